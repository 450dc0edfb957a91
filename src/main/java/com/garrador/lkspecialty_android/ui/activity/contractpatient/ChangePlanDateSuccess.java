/*
 * Confirmation screen after a planned date is changed. It reads a patient name and an optional
 * code from the intent and picks one of two messages. OK opens the patient detail screen.
 * ButterKnife binds views after setContentView and unbinds in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;

public class ChangePlanDateSuccess extends Activity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title_back_text_style)
    TextView titleBackTextStyle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tx_sub)
    TextView txSub;
    @BindView(R.id.ok)
    Button ok;

    private Unbinder unbinder;
    private String visitCode="";
    //提示信息
    private String message ="";
    private String patientName = "";

    //用于解析数据 显示提示信息
    public void showTip() {
        Intent intent = getIntent();
        visitCode = intent.getStringExtra("0002");
        patientName = intent.getStringExtra("xm");
        // A non-empty "0002" extra selects the follow-up wording; null or empty selects the
        // revisit wording. A missing "xm" extra makes the message start with "null".
        if (visitCode!=null && !"".equals(visitCode)){
            message = patientName+"的计划随访时间修改成功！为了更好的管理患者的病情，请按时随访。";
        }else{
            message = patientName+"的计划复诊时间修改成功，请及时提醒患者。";
        }
        txSub.setText(message);
        //点击确定后跳转到患者详情页
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The detail screen is started without extras, and this screen stays on the back
                // stack.
                intent.setClass(ChangePlanDateSuccess.this, SignPatientDetailActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_fragment);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        titleBack.setVisibility(View.INVISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        showTip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
