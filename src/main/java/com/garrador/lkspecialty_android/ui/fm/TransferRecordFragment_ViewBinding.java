package com.garrador.lkspecialty_android.ui.fm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;

/**
 * Copies the fragment's ListView and SwipeRefreshLayout into its fields from the inflated view,
 * and sets both back to null in unbind.
 */
public class TransferRecordFragment_ViewBinding implements Unbinder {
    private TransferRecordFragment target;

    public TransferRecordFragment_ViewBinding(TransferRecordFragment target, View source) {
        this.target = target;

        target.mLv = Utils.findRequiredViewAsType(source, R.id.fg_the_transfer_lv, "field 'mLv'", ListView.class);
        target.mSl = Utils.findRequiredViewAsType(source, R.id.activity_msg_add_swiperefreshlayout, "field 'mSl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TransferRecordFragment target = this.target;
        // Because the target is nulled first, only the first unbind clears the fields; a repeat
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLv = null;
        target.mSl = null;
    }
}
