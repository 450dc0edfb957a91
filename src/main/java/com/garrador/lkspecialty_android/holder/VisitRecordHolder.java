/*
 * Fills a visit-record row with the institution name, the visit date and the doctor name of one
 * follow-up entry, copying each value straight into its TextView.
 */
package com.garrador.lkspecialty_android.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.VisitRecordListBean;

public class VisitRecordHolder extends BaseListViewHolder<VisitRecordListBean.HzlbBean.FzlbBean> {

    /**
     * Holds the same view that createView returns.
     */
    private View rootView;

    @BindView(R.id.item_visit_mechanism)
    TextView itemVisitMechanism;
    @BindView(R.id.item_visit_date)
    TextView itemVisitDate;
    @BindView(R.id.item_doctor)
    TextView itemDoctor;

    /**
     * Unlike the other holders here, this one receives a Context and passes it to
     * BaseListViewHolder; createView then inflates with the inherited context.
     */
    public VisitRecordHolder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        rootView = View.inflate(context, R.layout.activity_visit_record, null);
        return rootView;
    }

    @Override
    public void bindData(VisitRecordListBean.HzlbBean.FzlbBean data) {
        // There is no empty check here: a null value leaves that TextView with no text.
        itemVisitMechanism.setText(data.getYljgmc());
        itemVisitDate.setText(data.getJzrq());
        itemDoctor.setText(data.getJzysmc());
    }
}
