/*
 * Lists StandardBean.TBSDRUGBean items through BaseListAdapter, which receives the context and the
 * list. Whenever a row view is needed, createViewHolder supplies a new StandardHolder, and that
 * holder renders the spec text.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;

import com.garrador.lkspecialty_android.base.BaseListAdapter;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.StandardBean;

import java.util.List;

public class StandardAdapter extends BaseListAdapter<StandardBean.TBSDRUGBean> {


    public StandardAdapter(Context context, List<StandardBean.TBSDRUGBean> list) {
        super(context, list);
    }

    @Override
    public BaseListViewHolder createViewHolder() {
        return new StandardHolder(context);
    }
}
