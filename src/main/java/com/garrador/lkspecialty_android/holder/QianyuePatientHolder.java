/*
 * Shows one QianyuePatientBean.HzlbBean as a patient row with a call button. bindData fills the
 * name, sex, phone and type views, using CommonUtils.getSexLabel for the sex value. It then sets a
 * click listener on img_call that opens the dialer with the patient's getSjhm number.
 */
package com.garrador.lkspecialty_android.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.QianyuePatientBean;
import com.garrador.lkspecialty_android.utils.CommonUtils;

public class QianyuePatientHolder extends BaseListViewHolder<QianyuePatientBean.HzlbBean> {
    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @Override
    public View createView() {
        return View.inflate(context, R.layout.qianyue_patient_left_item, null);
    }

    /**
     * The parameter is final so the click listener below can capture it.
     */
    @Override
    public void bindData(final QianyuePatientBean.HzlbBean hzlbBean) {
        tv_name.setText(hzlbBean.getXm());
        tv_sex.setText(CommonUtils.getSexLabel(hzlbBean.getXb()));
        tv_phoneNum.setText(hzlbBean.getSjhm());
        tv_type.setText(hzlbBean.getMbmc());
        // A new listener is set on each bind and replaces the one before it, so the button always
        // dials the patient bound most recently.
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read from the captured bean when the button is clicked, not taken
                // from the text shown in tv_phoneNum.
                String phoneNum = hzlbBean.getSjhm();
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call,
                // so it does not need the call-phone permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For example, a number of 12345 becomes the URI tel:12345.
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                context.startActivity(intent);
            }
        });
    }

    protected QianyuePatientHolder() {
        super(null);
    }
}
