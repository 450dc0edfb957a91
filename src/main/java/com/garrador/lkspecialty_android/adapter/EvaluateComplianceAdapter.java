/*
 * Builds a three-level compliance-assessment list in which view types 0, 1 and 2 each get their
 * own layout. Type 0 rows are top-level indicators showing current, target and result values. Type
 * 1 rows show second-level child titles, and type 2 rows show third-level reasons. Each item's
 * MultiItemEntity type must match the bean class cast in bindItem. Taps on a top-level row's
 * reason area go to the host's OnReasonClickListener.
 */
package com.garrador.lkspecialty_android.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceItem1Bean;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceItem2Bean;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceItem3Bean;

import java.util.List;

/**
 * description： 依从性评估 各项指标对应的选中原因的多type适配器
 */

public class EvaluateComplianceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * This field is public and may be null. Reason taps are ignored until a listener is assigned,
     * either directly or through setReasonClickListener.
     */
    public OnReasonClickListener reasonClickListener;
    private BaseViewHolder currentHolder;  //最近一次绑定的holder

    public EvaluateComplianceAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type numbers must equal what each bean's getItemType returns, because the holder's
        // view type selects both the layout and the cast below.
        addItemType(0, R.layout.evaluate_compliance_item1);
        addItemType(1, R.layout.evaluate_compliance_item2);
        addItemType(2, R.layout.evaluate_compliance_item3);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        bindItem(helper, item);
    }

    protected void bindItem(final BaseViewHolder holder, final MultiItemEntity item) {

        currentHolder = holder;
        // This branches on the holder's view type rather than inspecting the item. That relies on
        // the base class having created the holder from the same item's type.
        switch (holder.getItemViewType()) {

            case 0: {  // 第一级指标

                final EvaluateComplianceItem1Bean data = (EvaluateComplianceItem1Bean) item;
                holder.setText(R.id.first_title, data.getTitle())
                        .setText(R.id.current_value, data.getCurrent())
                        .setText(R.id.target_value, data.getTarget())
                        .setText(R.id.result_value, data.getResult());

                //是否显示选择原因
                holder.getView(R.id.rl_choose_reason).setVisibility(data.isVisible() ? View.VISIBLE : View.GONE);
                //设置选中原因的点击事件，回调处理
                holder.getView(R.id.rl_choose_reason).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener field is read when the click happens, not when the row is
                        // bound, so a listener set after binding still receives clicks.
                        if (reasonClickListener != null) {
                            // The position passed on comes from data.getPosition() on the bean,
                            // not from the holder. The bean's stored position must therefore be
                            // updated if rows move.
                            reasonClickListener.onReasonClick(holder.getView(R.id.rl_choose_reason), data.getNormen(), data.getPosition());
                        }
                    }
                });

                break;
            }
            case 1: { // 第二级指标
                EvaluateComplianceItem2Bean data = (EvaluateComplianceItem2Bean) item;
                holder.setText(R.id.second_title, data.getChild());
                break;
            }
            case 2: { // 第三级指标
                EvaluateComplianceItem3Bean data = (EvaluateComplianceItem3Bean) item;
                holder.setText(R.id.third_title, data.getReason());
                break;
            }
        }
    }

    public void setReasonClickListener(OnReasonClickListener listener) {
        this.reasonClickListener = listener;
    }

    public interface OnReasonClickListener {
        /**
         * anchor is the reason container view, id is the indicator's getNormen value, and
         * parentLevelPos is the position stored on the first-level bean.
         */
        void onReasonClick(View anchor, String id, int parentLevelPos);
    }
}
