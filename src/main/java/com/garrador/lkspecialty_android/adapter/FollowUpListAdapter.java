/*
 * Lists follow-up and return-visit entries with a type label, the doctor, the date and a status
 * label, converting the code strings through typeText and statusText. The date view is exposed as
 * a clickable child for the host. Status here is read from getFzzt().
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.FollowUpListBean;

import java.util.List;

/**
 * description：随访和复诊的列表适配器
 */

public class FollowUpListAdapter extends BaseQuickAdapter<FollowUpListBean.HzlbBean.FzlbBean, BaseViewHolder> {

    public FollowUpListAdapter(int layoutResId, List<FollowUpListBean.HzlbBean.FzlbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpListBean.HzlbBean.FzlbBean item) {
        bindFollowUpItem(helper, item);
    }

    protected void bindFollowUpItem(BaseViewHolder holder, FollowUpListBean.HzlbBean.FzlbBean item) {
        holder.setText(R.id.tv_title, "类型：" + typeText(item.getFzlx()));
        holder.setText(R.id.tv_doctor, item.getJzysmc());
        holder.setText(R.id.tv_time, item.getFzrq());
        holder.setText(R.id.tv_status, statusText(item.getFzzt()));
        holder.addOnClickListener(R.id.tv_time);
    }

    //fzzt    0计划中  1申请变更  2拒绝变更   3同意变更  4到诊  5爽约
    public String statusText(String data) {
        if ("0".equals(data)) {
            return "计划中";
        } else if ("1".equals(data)) {
            return "申请变更";
        } else if ("2".equals(data)) {
            return "拒绝变更";
        } else if ("3".equals(data)) {
            return "同意变更";
        } else if ("4".equals(data)) {
            return "到诊";
        } else if ("5".equals(data)) {
            return "爽约";
        }
        return "";
    }

    /**
     * Type "0" maps to 复诊 and "1" to 随访. Any other value yields "", so a code of "2" makes the
     * title read just "类型：".
     */
    public String typeText(String data) {
        if ("0".equals(data)) {
            return "复诊";
        } else if ("1".equals(data)) {
            return "随访";
        }
        return "";

    }
}
