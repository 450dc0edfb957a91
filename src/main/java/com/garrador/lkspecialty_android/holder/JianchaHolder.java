/*
 * Shows one JclbBean as a list row. createView inflates jianyan_item, and bindData copies getJcsj,
 * getYljgmc and getJcmc into the time, name and type text views.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.JianchaBean;

public class JianchaHolder extends BaseListViewHolder<JianchaBean.JclbBean> {
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @Override
    public View createView() {
        // With a null root, the layout's own root layout params are not applied; the list that
        // adds this view supplies them.
        return View.inflate(context, R.layout.jianyan_item, null);
    }

    @Override
    public void bindData(JianchaBean.JclbBean jclbBean) {
        tv_time.setText(jclbBean.getJcsj());
        tv_name.setText(jclbBean.getYljgmc());
        tv_type.setText(jclbBean.getJcmc());
    }

    protected JianchaHolder() {
        super(null);
    }
}
