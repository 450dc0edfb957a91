/*
 * Lists ICD diagnoses as selectable cards, each showing the name followed by its code in brackets.
 * Selection is held outside the rows: setSelectedDiagnoses stores the caller's list and redraws
 * every row. bindDiagnosis then styles a row as checked when that list contains the item, so the
 * ticks follow the list and not the checkbox views.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.DiagnosisListBean;

import java.util.List;

public class AddDiagnosisAdapter extends BaseQuickAdapter {
    /**
     * Null until setSelectedDiagnoses is first called, and while null every row is drawn
     * unselected.
     */
    private List<DiagnosisListBean.RowsBean> selectedDiagnoses;

    public AddDiagnosisAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDiagnosis(helper, (DiagnosisListBean.RowsBean) item);
    }

    protected void bindDiagnosis(BaseViewHolder helper, DiagnosisListBean.RowsBean item) {
        // For a name X with id Y this produces "X 【Y】".
        String tvContent = String.format("%s 【%s】", item.getIcdname(), item.getIcdid());
        helper.setText(R.id.tv_item_diagnosis_name, tvContent);

        if (selectedDiagnoses != null && selectedDiagnoses.contains(item)) {
            // Each branch sets the background, the checkbox and the text colour, because a
            // recycled row view would otherwise keep the styling of the item it showed before.
            helper.itemView.setBackground(mContext.getDrawable(R.drawable.shape_prescription_card_bg_checked));
            helper.setChecked(R.id.cb_item_add_diagnosis, true);
            helper.setTextColor(R.id.tv_item_diagnosis_name, mContext.getColor(R.color.add_new_pre));
        } else {
            helper.itemView.setBackground(mContext.getDrawable(R.drawable.shape_prescription_card_bg));
            helper.setChecked(R.id.cb_item_add_diagnosis, false);
            helper.setTextColor(R.id.tv_item_diagnosis_name, mContext.getColor(R.color.lk_normal_title_left_text_color));
        }
    }

    /**
     * 设置已选诊断项
     *
     * @param list 已选诊断项列表
     */
    public void setSelectedDiagnoses(List<DiagnosisListBean.RowsBean> list) {
        this.selectedDiagnoses = list;
        // Rebinds all rows so the new selection shows at once.
        notifyDataSetChanged();
    }
}
