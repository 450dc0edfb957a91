/*
 * Shows a multi-select list of chronic disease types in a dialog and hands the confirmed choices
 * to a listener. The caller's bean list backs the adapter, and onCreate binds views before
 * initDiseaseType builds the list. Taps only toggle checkboxes and track beans in rowsCheckedList;
 * the beans' own checked flags change only when the confirm button is pressed. Dismissing clears
 * the tracked selection, and notifyAdapter rebuilds it from the beans' flags.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.DiseaseTypeDialogAdapter;
import com.garrador.lkspecialty_android.bean.DiseaseTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 病种选择对话框
 */
public class DiseaseTypeDialog extends AlertDialog implements BaseQuickAdapter.OnItemClickListener {
    private Context mContext;
    @BindView(R.id.rv_dialog_disease_type)
    RecyclerView mRvDialogDiseaseType;
    private DiseaseTypeDialogAdapter mDiseaseTypeDialogAdapter;
    /**
     * Holds the caller's list itself, not a copy, so the confirm button's flag changes reach the
     * caller's beans.
     */
    private List<DiseaseTypeBean.ChronicDiseaseVoListBean> rowsBeanList;//适配器展示数据
    /**
     * Pending selection; beans move in and out on each tap and are written back to the beans only
     * on confirm.
     */
    private List<DiseaseTypeBean.ChronicDiseaseVoListBean> rowsCheckedList = new ArrayList<>();//存放选中的数据
    private OnSureClickListener mOnSureClickListener;

    public DiseaseTypeDialog(Context context, List<DiseaseTypeBean.ChronicDiseaseVoListBean> rowsBeanList) {
        super(context, R.style.SignStatusDialog);
        this.rowsBeanList = rowsBeanList;
        this.mContext = context;
    }


    /**
     * 初始化病种信息，绑定适配器
     */
    private void initDiseaseType() {
        // With a null list no adapter is created, so notifyAdapter later does nothing.
        if (rowsBeanList != null) {
            mDiseaseTypeDialogAdapter = new DiseaseTypeDialogAdapter(R.layout.item_disease_type, rowsBeanList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvDialogDiseaseType.setLayoutManager(linearLayoutManager);
            mRvDialogDiseaseType.setAdapter(mDiseaseTypeDialogAdapter);
            mDiseaseTypeDialogAdapter.setOnItemClickListener(this);
            // Binding lets the adapter look up item views by position, which onItemClick needs to
            // reach the row's checkbox.
            mDiseaseTypeDialogAdapter.bindToRecyclerView(mRvDialogDiseaseType);
        }


    }

    /**
     * dialog关闭的时候将列表清除，下次重新获取选中数据
     */
    @Override
    public void dismiss() {
        super.dismiss();
        rowsCheckedList.clear();
    }

    /**
     * Refreshes the rows and then refills the pending selection from the beans' checked flags, so
     * the dialog starts from the last confirmed state.
     */
    public void notifyAdapter() {
        if (mDiseaseTypeDialogAdapter != null) {
            mDiseaseTypeDialogAdapter.notifyDataSetChanged();
            for (DiseaseTypeBean.ChronicDiseaseVoListBean beanByServer : rowsBeanList) {
                if (beanByServer.isChecked()) {
                    rowsCheckedList.add(beanByServer);
                }
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disease_type);
        // Must follow setContentView so the recycler view and confirm button exist when looked up.
        ButterKnife.bind(this);
        initDiseaseType();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The checkbox is toggled by hand here and its new state decides whether the bean joins or
        // leaves the pending selection.
        CheckBox itemView = (CheckBox) adapter.getViewByPosition(position, R.id.cb_item_disease_type);
        itemView.setChecked(!itemView.isChecked());
        DiseaseTypeBean.ChronicDiseaseVoListBean bean = rowsBeanList.get(position);

        if (itemView.isChecked()) {//状态为选中的时候
            if (!rowsCheckedList.contains(bean)) {
                rowsCheckedList.add(bean);
            }


        } else {//状态为非选中的时候
            if (rowsCheckedList.contains(bean)) {
                rowsCheckedList.remove(bean);
            }

        }
    }

    @OnClick(R.id.btn_dialog_sign_status_sure)
    public void onViewClicked() {
        if (mOnSureClickListener != null) {
            // Built in display order, not tap order: rows A, B, C with C then A tapped gives [A,
            // C].
            List<DiseaseTypeBean.ChronicDiseaseVoListBean> sendServerList = new ArrayList<>();
            for (DiseaseTypeBean.ChronicDiseaseVoListBean beanByServer : rowsBeanList) {
                // Every bean's flag is overwritten, so beans left unselected are reset to false.
                if (rowsCheckedList.contains(beanByServer)) {
                    beanByServer.setChecked(true);
                    sendServerList.add(beanByServer);
                } else {
                    beanByServer.setChecked(false);
                }

            }
            mOnSureClickListener.onSureClick(sendServerList);
        }
        // Runs even with no listener set, which also clears the pending selection.
        dismiss();
    }

    public interface OnSureClickListener {
        void onSureClick(List<DiseaseTypeBean.ChronicDiseaseVoListBean> sendServerList);
    }

    public void setOnSureClickListener(OnSureClickListener mOnSureClickListener) {
        this.mOnSureClickListener = mOnSureClickListener;
    }
}
