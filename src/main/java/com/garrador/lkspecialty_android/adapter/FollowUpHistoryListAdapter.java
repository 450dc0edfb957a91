/*
 * Lists follow-up history rows with a type label, the doctor, the date and a status label,
 * translating the type and status codes through typeText and statusText. The date view is
 * registered as a clickable child for the host. Status here is read from getZxzt().
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.FollowUpHistoryListBean;

import java.util.List;

/**
 * description：随访历史的列表适配器
 */

public class FollowUpHistoryListAdapter extends BaseQuickAdapter<FollowUpHistoryListBean.HzlbBean.FzlbBean, BaseViewHolder> {

    public FollowUpHistoryListAdapter(int layoutResId, List<FollowUpHistoryListBean.HzlbBean.FzlbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpHistoryListBean.HzlbBean.FzlbBean item) {
        bindHistory(helper, item);
    }

    protected void bindHistory(BaseViewHolder holder, FollowUpHistoryListBean.HzlbBean.FzlbBean item) {
        holder.setText(R.id.tv_title, "类型：" + typeText(item.getFzlx()));
        holder.setText(R.id.tv_doctor, item.getJzysmc());
        holder.setText(R.id.tv_time, item.getFzrq());
        holder.setText(R.id.tv_status, statusText(item.getZxzt()));
        holder.addOnClickListener(R.id.tv_time);
    }

    //状态码    0计划中  1申请变更  2拒绝变更   3同意变更  4到诊  5爽约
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

    //fzlx    0 复诊 1 随访
    public String typeText(String data) {
        if ("0".equals(data)) {
            return "复诊";
        } else if ("1".equals(data)) {
            return "随访";
        }
        return "";
    }
}
