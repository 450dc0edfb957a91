/*
 * Renders each XyxxBean of a message detail list as a row, with the content from getXxnr in
 * tv_title and the date from getXxrq in tv_date. BaseQuickAdapter invokes convert for each item,
 * and convert forwards to bindMessageDetail.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MsgDetailListBean;

import java.util.List;

/**
 * 描述：
 * 信息列表详情界面适配器
 */
public class MsgListDetailAdapter extends BaseQuickAdapter<MsgDetailListBean.XyxxBean, BaseViewHolder> {


    public MsgListDetailAdapter(int layoutResId, List<MsgDetailListBean.XyxxBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDetailListBean.XyxxBean notAuditBean) {
        bindMessageDetail(helper, notAuditBean);
    }

    /**
     * 绑定消息详情
     */
    protected void bindMessageDetail(BaseViewHolder helper, MsgDetailListBean.XyxxBean item) {
        // Content and date are shown exactly as received, with no formatting, trimming or empty
        // check.
        helper.setText(R.id.tv_title, item.getXxnr());
        helper.setText(R.id.tv_date, item.getXxrq());
    }
}
