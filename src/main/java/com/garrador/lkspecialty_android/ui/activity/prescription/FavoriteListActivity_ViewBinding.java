/*
 * Binds FavoriteListActivity's mRvFavorite field to the rv_favorite view and clears it on unbind.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity_ViewBinding;

public class FavoriteListActivity_ViewBinding extends LKBaseActivity_ViewBinding {
    private FavoriteListActivity target;

    public FavoriteListActivity_ViewBinding(FavoriteListActivity target, View source) {

        super(target, source);
        this.target = target;
        target.mRvFavorite = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'mRvFavorite'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavoriteListActivity target = this.target;
        // A second unbind throws instead of clearing again, and the base class's bindings are
        // released last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvFavorite = null;
        super.unbind();
    }

}
