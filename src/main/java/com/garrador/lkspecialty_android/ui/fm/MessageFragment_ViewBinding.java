/*
 * Finds the RecyclerView with id recycle_view_msg_type_list in the given root view and stores it
 * in the fragment's mRvMsgType; unbind nulls that field and throws IllegalStateException if called
 * a second time.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        target.mRvMsgType = Utils.findRequiredViewAsType(source, R.id.recycle_view_msg_type_list, "field 'mRvMsgType'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMsgType = null;
    }
}
