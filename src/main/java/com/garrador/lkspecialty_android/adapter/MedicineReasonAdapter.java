/*
 * Presents medicine-reason constants in a list through the shared BaseListAdapter, which stores
 * the context and the items; this subclass only chooses the holder.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;

import com.garrador.lkspecialty_android.base.BaseListAdapter;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.FrequencyChangListBean;
import com.garrador.lkspecialty_android.holder.MedicineResonHolder;

import java.util.List;

public class MedicineReasonAdapter extends BaseListAdapter<FrequencyChangListBean.ConstantsBean> {


    public MedicineReasonAdapter(Context context, List<FrequencyChangListBean.ConstantsBean> list) {
        super(context, list);
    }

    @Override
    public BaseListViewHolder createViewHolder() {
        return new MedicineResonHolder(context);

    }
}
