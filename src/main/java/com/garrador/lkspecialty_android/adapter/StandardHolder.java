/*
 * Row holder for the spec list: createView inflates item_medicine_bottle_change_list, and bindData
 * writes the bean's getChar_spec value into mTv.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.StandardBean;

public class StandardHolder extends BaseListViewHolder<StandardBean.TBSDRUGBean> {

    /**
     * Assigned by StandardHolder_ViewBinding from the inflated row. bindData needs that binding
     * done before it runs.
     */
    @BindView(R.id.item_medicine_bottle_change_tv)
    TextView mTv;

    public StandardHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return View.inflate(context,R.layout.item_medicine_bottle_change_list, null);
    }

    @Override
    public void bindData(StandardBean.TBSDRUGBean bean) {

        mTv.setText(bean.getChar_spec());

    }
}
