/*
 * Binds one signed-doctor record into a list row. createView inflates the row, and
 * SignDoctorHolder_ViewBinding assigns the TextView fields from that row, so bindData must run
 * only after that binding is made. bindData then writes the record's name, title, phone, hospital,
 * department and time into those fields. The title arrives as a numeric code and is turned into a
 * Chinese title name; the other five values are copied as they are.
 */
package com.garrador.lkspecialty_android.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.MineSignDoctorBean;

/**
 * 签约医生列表项
 */

public class SignDoctorHolder extends BaseListViewHolder<MineSignDoctorBean.YsListBean> {


    /**
     * Holds the same row view that createView returns.
     */
    private View rootView;

    @BindView(R.id.mine_sign_name)
    TextView mineSignName;
    @BindView(R.id.mine_sign_position)
    TextView mineSignPosition;
    @BindView(R.id.mine_sign_phone)
    TextView mineSignPhone;
    @BindView(R.id.mine_sign_hospital)
    TextView mineSignHospital;
    @BindView(R.id.mine_sign_department)
    TextView mineSignDepartment;
    @BindView(R.id.mine_sign_time)
    TextView mineSignTime;

    @Override
    public View createView() {
        // The row is inflated with no parent view; context is not declared here and comes from
        // BaseListViewHolder.
        rootView = View.inflate(context, R.layout.activity_sign_doctor_list, null);
        return rootView;
    }

    /**
     * Each field is cleared first and written only when its value is non-empty. An empty or null
     * value leaves that TextView blank.
     */
    @Override
    public void bindData(MineSignDoctorBean.YsListBean data) {
        // The clearing matters when a row is reused: without it, a record with an empty value
        // would keep the text left by the record shown before.
        mineSignName.setText("");
        mineSignPosition.setText("");
        mineSignPhone.setText("");
        mineSignHospital.setText("");
        mineSignDepartment.setText("");
        mineSignTime.setText("");
        if (! TextUtils.isEmpty(data.getZysxm())) {
        mineSignName.setText(data.getZysxm());
        }
        // The codes are compared as exact strings, so "2" shows 副主任医师 but " 2" or "02" matches no
        // branch.
        if (!TextUtils.isEmpty(data.getZcfqx())){
            // 职称代码转为职称名称
            String zcfqx = data.getZcfqx();
            // Only codes 1 to 5 and 9 are mapped. Any other code leaves mineSignPosition
            // blank.
            if ("1".equals(zcfqx)) {
                mineSignPosition.setText("主任医师");
            } else if("2".equals(zcfqx)) {
                mineSignPosition.setText("副主任医师");
            } else if ("3".equals(zcfqx)) {
                mineSignPosition.setText("主治医师");
            } else if ("4".equals(zcfqx)) {
                mineSignPosition.setText("助理医师");
            } else if ("5".equals(zcfqx)) {
                mineSignPosition.setText("住院医师");
            } else if ("9".equals(zcfqx)) {
                mineSignPosition.setText("其他");
            }
        }

        if (! TextUtils.isEmpty(data.getZyssjhm())) {
            mineSignPhone.setText(data.getZyssjhm());
        }
          if (! TextUtils.isEmpty(data.getZyljgmc())) {
              mineSignHospital.setText(data.getZyljgmc());
          }
          if (! TextUtils.isEmpty(data.getZksmc())) {
              mineSignDepartment.setText(data.getZksmc());
          }
          if (! TextUtils.isEmpty(data.getWcsj())) {
              mineSignTime.setText(data.getWcsj());
          }
    }

    /**
     * Takes no arguments and hands null to the BaseListViewHolder constructor, whereas
     * VisitRecordHolder passes a Context.
     */
    protected SignDoctorHolder() {
        super(null);
    }
}
