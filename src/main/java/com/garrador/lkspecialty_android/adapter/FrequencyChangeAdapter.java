/*
 * Adapts frequency-change constants to a list through the shared BaseListAdapter, which takes the
 * context and the list; this subclass only supplies the row holder.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;

import com.garrador.lkspecialty_android.base.BaseListAdapter;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.FrequencyChangListBean;
import com.garrador.lkspecialty_android.holder.FrequencyChangListHolder;

import java.util.List;

public class FrequencyChangeAdapter extends BaseListAdapter<FrequencyChangListBean.ConstantsBean> {


    public FrequencyChangeAdapter(Context context, List<FrequencyChangListBean.ConstantsBean> list) {
        super(context, list);
    }

    @Override
    public BaseListViewHolder createViewHolder() {
        return new FrequencyChangListHolder(context);

    }
}
