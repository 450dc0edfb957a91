/*
 * Renders each medicine-refill record as a card with its date, a status label and a nested
 * vertical list of its prescription entries. Every bind builds a fresh
 * AddMedicineRecordDetailAdapter and LinearLayoutManager for the inner RecyclerView. Touches on
 * that inner list are forwarded to the outer row.
 */
package com.garrador.lkspecialty_android.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.AddMedicineRecordBean;
import com.garrador.lkspecialty_android.utils.CommonUtils2;

import java.util.List;

public class AddMedicineRecordAdapter extends BaseQuickAdapter {
    public AddMedicineRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecord(helper, (AddMedicineRecordBean.JzlistBean) item);
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void bindRecord(BaseViewHolder helper, AddMedicineRecordBean.JzlistBean item) {
        helper.setText(R.id.tv_date, item.getJzrq());
        // The status label text is looked up from the record's xybz value by
        // CommonUtils2.getOrderStatusText.
        helper.setText(R.id.tv_label, CommonUtils2.getOrderStatusText(item.getXybz()));

        RecyclerView recyclerView = helper.getView(R.id.rv);
        // Turning off nested scrolling keeps the inner list from scrolling by itself inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);

        // A new inner adapter is created on each bind, so a recycled row always shows the cflb
        // entries of the record it is currently bound to.
        AddMedicineRecordDetailAdapter adapter = new AddMedicineRecordDetailAdapter(R.layout.item_medicine_name, item.getCflb());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // The row view handles each touch on the inner list, so touching the drug names acts like
        // touching the card. The listener returns the row's own result.
        recyclerView.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
    }
}
