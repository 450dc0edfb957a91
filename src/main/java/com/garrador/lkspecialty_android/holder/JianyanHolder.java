/*
 * Shows one JylbBean as a list row. createView inflates jianyan_item, and bindData copies getJysj,
 * getYljgmc and getJymc into the time, name and type text views.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.JianyanBean;

public class JianyanHolder extends BaseListViewHolder<JianyanBean.JylbBean> {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @Override
    public View createView() {
        // This is the same layout JianchaHolder inflates, so any change to jianyan_item affects
        // both rows and must keep the tv_time, tv_name and tv_type ids.
        return View.inflate(context, R.layout.jianyan_item, null);
    }

    @Override
    public void bindData(JianyanBean.JylbBean jylbBean) {
        tv_time.setText(jylbBean.getJysj());
        tv_name.setText(jylbBean.getYljgmc());
        tv_type.setText(jylbBean.getJymc());
    }

    protected JianyanHolder() {
        super(null);
    }
}
