/*
 * Base for list row holders: it builds a row view once, binds annotated fields to it and stores
 * itself in the view's tag, where BaseListAdapter finds it for reuse.
 */
package com.garrador.lkspecialty_android.base;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseListViewHolder<T> {

    public Context context;

    private View rootView;

    public BaseListViewHolder(Context context) {
        this.context = context;
        // createView runs inside this constructor, before any subclass field initializers, so it
        // cannot rely on them.
        rootView = createView();
        ButterKnife.bind(this, rootView);
        rootView.setTag(this);
    }

    public abstract View createView();

    public abstract void bindData(T t);

    public View getRootView() {
        return rootView;
    }
}
