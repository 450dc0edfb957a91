/*
 * Lists advice detail entries through the shared BaseListAdapter, which holds the context and the
 * list; this subclass supplies only the row holder type.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;

import com.garrador.lkspecialty_android.base.BaseListAdapter;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.AdviceBean;
import com.garrador.lkspecialty_android.holder.InstructionsChangeListHolder;

import java.util.List;

/**
 * 医嘱调整
 */

public class InstructionsChangeAdapter  extends BaseListAdapter<AdviceBean.TBSWORDDATADTLBean> {


    public InstructionsChangeAdapter(Context context, List<AdviceBean.TBSWORDDATADTLBean> list) {
        super(context, list);
    }

    @Override
    public BaseListViewHolder createViewHolder() {
        return new InstructionsChangeListHolder(context);

    }
}
