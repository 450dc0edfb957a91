/*
 * Renders one MsgBean.NotesBean message row with a read or unread state. createView inflates
 * acitivity_message_item. bindData chooses a state label and a single color from getXxzt, applies
 * that color to all four text views, then fills the date, message and sub views from getXxsj,
 * getXxnr and getSourcexm.
 */
package com.garrador.lkspecialty_android.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.MsgBean;

public class MessageDetailHolder extends BaseListViewHolder<MsgBean.NotesBean> {
    private View itemView;
    @BindView(R.id.item_state)
    TextView itemState;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.item_message)
    TextView itemMessage;
    @BindView(R.id.item_sub)
    TextView itemSub;

    /**
     * bindData resolves colors through the inherited context, so this holder is built with a
     * context rather than with null.
     */
    public MessageDetailHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        itemView = View.inflate(context, R.layout.acitivity_message_item, null);
        return itemView;
    }

    @Override
    public void bindData(MsgBean.NotesBean item) {
        // Only the exact string "0" counts as unread. Any other value, such as "1" or "2", takes
        // the read branch.
        if (item.getXxzt().equals("0")) {
            itemState.setText("未读");
            // Each branch sets the color of all four views. A row first bound to an unread message
            // and then to a read one therefore keeps none of the old color.
            itemState.setTextColor(context.getResources().getColor(R.color.message_color_unread));
            itemDate.setTextColor(context.getResources().getColor(R.color.message_color_unread));
            itemMessage.setTextColor(context.getResources().getColor(R.color.message_color_unread));
            itemSub.setTextColor(context.getResources().getColor(R.color.message_color_unread));
        } else {
            itemState.setText("已读");
            itemState.setTextColor(context.getResources().getColor(R.color.message_color_read));
            itemDate.setTextColor(context.getResources().getColor(R.color.message_color_read));
            itemMessage.setTextColor(context.getResources().getColor(R.color.message_color_read));
            itemSub.setTextColor(context.getResources().getColor(R.color.message_color_read));
        }
        // These texts are set after the branch, so they apply in both states.
        itemDate.setText(item.getXxsj());
        itemMessage.setText(item.getXxnr());
        itemSub.setText(item.getSourcexm());
    }
}
