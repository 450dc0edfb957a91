/*
 * Draws each drug box as a bottle tile. One selected position is drawn at full opacity and the
 * others are dimmed. A colour scheme is chosen by comparing sjsyl with ypsyl, and a fill bar's
 * height is scaled by sjsyl over qysl. setSelectedPosition stores the index and rebinds every row,
 * so the highlight moves on the next draw.
 */
package com.garrador.lkspecialty_android.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.YaopingBean;

import java.util.List;

public class MedicineBottleAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first tile is highlighted before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;
    public MedicineBottleAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * notifyDataSetChanged rebinds every row, which is needed because both the old and the new
     * selected tile change alpha. An index outside the list dims every tile.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBottle(helper, (YaopingBean.HzlbBean.DrugboxBean) item);
    }

    protected void bindBottle(BaseViewHolder helper, YaopingBean.HzlbBean.DrugboxBean drugboxBean){
        // Uses the holder's layout position, so the highlight follows the tile's current place in
        // the list.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.itemView.setAlpha(1);
        } else {
            helper.itemView.setAlpha(0.4f);
        }
        helper.setText(R.id.tv_medicine_name, drugboxBean.getSdrugcommonname());
        helper.setText(R.id.tv_residue_days, String.valueOf(drugboxBean.getSjsyl()));

        int sjsyl = drugboxBean.getSjsyl();
        int ypsyl = drugboxBean.getYpsyl();
        int qysl = drugboxBean.getQysl();
        // Equal counts choose green, a larger sjsyl chooses orange and a smaller one chooses blue.
        // For example, sjsyl 10 and ypsyl 8 give orange. Each branch sets all four styled parts,
        // so a recycled tile keeps no colour from its earlier item.
        if (sjsyl == ypsyl) {
            helper.itemView.setBackground(mContext.getDrawable(R.drawable.drug_green));
            helper.setImageResource(R.id.iv_medicine_bottle_bg, R.drawable.center_drug_green);
            helper.setBackgroundRes(R.id.view_medicine_height, R.drawable.shape_medicine_bottle_height_green);
            helper.setTextColor(R.id.tv_residue_days, mContext.getColor(R.color.medicine_bottle_green));
        } else if (sjsyl > ypsyl) {
            helper.itemView.setBackground(mContext.getDrawable(R.drawable.drug_orange));
            helper.setImageResource(R.id.iv_medicine_bottle_bg, R.drawable.center_drug_orange);
            helper.setBackgroundRes(R.id.view_medicine_height, R.drawable.shape_medicine_bottle_height_orange);
            helper.setTextColor(R.id.tv_residue_days, mContext.getColor(R.color.medicine_bottle_orange));
        } else {
            helper.itemView.setBackground(mContext.getDrawable(R.drawable.drug_blue));
            helper.setImageResource(R.id.iv_medicine_bottle_bg, R.drawable.center_drug_blue);
            helper.setBackgroundRes(R.id.view_medicine_height, R.drawable.shape_medicine_bottle_height_blue);
            helper.setTextColor(R.id.tv_residue_days, mContext.getColor(R.color.medicine_bottle_blue));
        }
        // The bar's LayoutParams are written back with setLayoutParams so the new height takes
        // effect.
        View view = helper.getView(R.id.view_medicine_height);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The bar height is dp2px(42f) scaled by sjsyl/qysl and truncated toward zero. For example,
        // sjsyl 21 and qysl 42 give half of dp2px(42f). The +0f forces float division. If qysl is 0,
        // the ratio is Infinity or NaN, and the int cast turns it into an int extreme or 0.
        layoutParams.height = (int) (SizeUtils.dp2px(42f) * ((sjsyl + 0f) / qysl));
        view.setLayoutParams(layoutParams);
    }
}
