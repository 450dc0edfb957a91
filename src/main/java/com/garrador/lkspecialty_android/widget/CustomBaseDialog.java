/*
 * Shows a white dialog with rounded corners at 85% width, listing tree items in a flexbox
 * RecyclerView. Taps on item child views are forwarded to an OnCustomItemClickListener. The base
 * dialog calls onCreateView to build the layout, which in turn sets up the list. It then calls
 * setUiBeforShow, which wires the cancel text to dismiss.
 */
package com.garrador.lkspecialty_android.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.FollowUpPageBooleanAdapter;
import com.garrador.lkspecialty_android.bean.FollowUpRecordBean;

import java.util.List;

public class CustomBaseDialog extends BaseDialog<CustomBaseDialog> implements BaseQuickAdapter.OnItemChildClickListener {
    private FollowUpPageBooleanAdapter mAdapter;
    private OnCustomItemClickListener mListener;

    private TextView tv_cancel;
    private RecyclerView rv_not_choose;

    private List<FollowUpRecordBean.TreeBean> datas;

    public CustomBaseDialog(Context context, List<FollowUpRecordBean.TreeBean> datas) {
        super(context);
        this.datas = datas;
    }

    /**
     * Must run after rv_not_choose is looked up, since it sets the layout manager and adapter on
     * that view. The raw ints set flex direction, wrap, item alignment and content justification
     * in that order.
     */
    private void initFl() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setAlignItems(4);
        flexboxLayoutManager.setJustifyContent(3);

        // The adapter gets the list passed to the constructor as is.
        mAdapter = new FollowUpPageBooleanAdapter(R.layout.flexbox_item, datas);

        rv_not_choose.setLayoutManager(flexboxLayoutManager);
        rv_not_choose.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_custom_base, null);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        rv_not_choose = inflate.findViewById(R.id.rv_not_choose);

        // White background with a corner radius of 5 dp, converted to pixels.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        initFl();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only clicks on child views registered by the adapter arrive here, and with no listener set
     * they are dropped.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (mListener != null)
            mListener.onItemClick(adapter, view, position);
    }

    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnCustomItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
