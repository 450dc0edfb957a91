/*
 * Binds one MsgItemBean to each message-category row, showing its icon, name, time and latest
 * content. A label image appears only when there is content; otherwise a "no messages" caption
 * replaces the description.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MsgItemBean;

import java.util.List;

/**
 * 描述：
 * 消息类型列表界面适配器
 */
public class MsgTypeListAdapter extends BaseQuickAdapter<MsgItemBean, BaseViewHolder> {


    public MsgTypeListAdapter(int layoutResId, List<MsgItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgItemBean notAuditBean) {
        bindMessageType(helper, notAuditBean);
    }

    /**
     * 绑定消息类型
     */
    protected void bindMessageType(BaseViewHolder helper, MsgItemBean item) {
        helper.setImageResource(R.id.img_head, item.getIcon());
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_desc, item.getContent());
        // tv_desc was set just above. When the content is empty or null, the else branch hides
        // img_label and overwrites tv_desc with 暂无消息.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setVisible(R.id.img_label, true);
        }else{
            helper.setVisible(R.id.img_label, false);
            helper.setText(R.id.tv_desc, "暂无消息");
        }

        // Only type 8 hides the divider line. Both branches set visibility explicitly, because
        // recycled rows would otherwise keep the previous item's state.
        if (item.getType()==8) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
    }
}
