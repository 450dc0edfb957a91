/*
 * Shows the signed-in doctor's name and masked phone number and serves as a menu that opens
 * related screens or signs the user out. When the base fragment calls loadData, loadDoctorInfo
 * posts the values stored under the preference keys gh and deptcode. The reply is passed to
 * showDoctorInfo, which fills the two text views bound through ButterKnife in createView. The
 * sign-out button opens a confirmation dialog whose confirm path calls the logout service, clears
 * the push alias and restarts at LoginActivity. Page-view tracking is started in onResume and
 * ended in onPause.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseMainFragment;
import com.garrador.lkspecialty_android.bean.DoctorDetaliBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.callback2.OnLoadStateListener;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.MineInfoActivity;
import com.garrador.lkspecialty_android.ui.activity.MineSignDoctorActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralServiceActivity;
import com.garrador.lkspecialty_android.ui.activity.SettingActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.PersonalMedicalRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientActivity;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QueryFragment extends BaseMainFragment {

    @BindView(R.id.activity_mine_info_sv)
    LinearLayout activity_mine_info_sv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.msv)
    ScrollView msv;
    com.flyco.a.a.a cancellationDialogBuilder;
    com.flyco.a.b.a trendDialogBuilder;



    /**
     * 注销
     */
    private void showLogoutDialog() {
        cancellationDialogBuilder = new com.flyco.a.a.a();
        trendDialogBuilder = new com.flyco.a.b.a();

        // The dialog is shown before its listeners are attached. The first listener only closes
        // it. The second starts the sign-out request and then closes the dialog without waiting
        // for any reply.
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.content("是否确定注销当前账户")
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // The token stored under login_token is appended to the query. All
                        // sign-out work happens in onStart and onFinish is empty, so nothing here
                        // depends on what the server returns.
                        HttpUtils.getInstance().logout(getContext(), "https://uac.server.example/uac/v1/uac/logout?token=" + SpUtils.getString(getContext(),"login_token"), new OnLoadStateListener() {
                            @Override
                            public void onStart() {
                                // Ends the analytics user session and sets the isloginout
                                // preference flag before the push alias is touched.
                                MobclickAgent.onProfileSignOff();
                                SpUtils.putBoolean(getContext(),"isloginout",true);
                                // 恢复推送
                                if (JPushInterface.isPushStopped(GarraDorApp.instance)){
                                    JPushInterface.resumePush(GarraDorApp.instance);
                                }
                                // 空字符串表示取消绑定别名
                                JPushInterface.setAlias(GarraDorApp.instance, "", new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int code, String alias, Set<String> tags) {
                                        // This runs for whatever result code the push service
                                        // reports, so the user reaches the login screen even if
                                        // clearing the alias failed. Activities tracked by
                                        // AppActivityStack are finished before LoginActivity is
                                        // started.
                                        showToast("注销成功");
                                        LoadingDialogUtils.dismissLoading();
                                        AppActivityStack.getInstance().finishAllActivities();
                                        Intent intent = new Intent(getContext(),LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });

                            }
                            @Override
                            public void onFinish() {
                            }
                        });
                        // The dialog closes right after the request is issued, before any of its
                        // callbacks have run.
                        dialog.dismiss();
                    }
                });

    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fg_select_information, container, false);
        // Binding must follow inflation because ButterKnife looks up the annotated ids inside this
        // view; the bound fields stay null until then.
        ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Called with each successful doctor lookup. A null or empty mobile leaves the phone view as
     * it was. Otherwise each run of eleven digits is masked in the middle, e.g. 12345678901
     * becomes 123****8901, and a number with no such run is shown unchanged.
     */
    public void showDoctorInfo(DoctorDetaliBean doctorDetaliBean) {
        String mobile = doctorDetaliBean.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            tv_phone.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        tv_name.setText(doctorDetaliBean.getXm());

    }


    @Override
    protected void loadData() {
        // Delegates to loadDoctorInfo so the same request can also be made from outside the
        // fragment.
        loadDoctorInfo();

    }

    @Override
    protected void onVisible() {
        // Sets the host activity's title each time this tab becomes visible, since that title view
        // belongs to mainActivity and not to this fragment.
        mainActivity.titleText.setText(getString(R.string.fg_query_title));
    }

    /**
     * Posts to practitioner/onepractitioner, sending the preference values gh and deptcode as qqgh
     * and qqyljgdm. A success goes to showDoctorInfo, an error message is shown as a toast, and
     * showLoading does nothing.
     */
    public void loadDoctorInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("qqgh", SpUtils.getString(getContext(), "gh"));
        map.put("qqyljgdm", SpUtils.getString(getContext(), "deptcode"));
        ApiRequester.getInstance().postJson("practitioner/onepractitioner", map, DoctorDetaliBean.class
                , new ViewCallback<DoctorDetaliBean>() {
                    @Override
                    public void showLoading() {
                    }
                    @Override
                    public void showData(DoctorDetaliBean doctorDetaliBean) {
                        showDoctorInfo(doctorDetaliBean);
                    }

                    @Override
                    public void showError(String errorMsg) {
                        showToast(errorMsg);
                    }
                });
    }
    @OnClick({R.id.fg_mine_patient_info, R.id.fg_mine_doctor_info, R.id.fg_visit_list_info, R.id.fg_referral_service_info, R.id.fg_main_center_info, R.id.fg_main_center_setting, R.id.btn_cancellation})
    public void onClick(View view) {
        Intent intent;
        // Each id handled here must also be listed in the @OnClick annotation, because the
        // generated binding attaches listeners only to those views; an id without a case is
        // ignored.
        switch (view.getId()) {
            case R.id.fg_mine_patient_info:
                intent = new Intent(getContext(), SignPatientActivity.class);
                startActivity(intent);
                break;
            case R.id.fg_mine_doctor_info:
                intent = new Intent(getContext(), MineSignDoctorActivity.class);
                startActivity(intent);
                break;
            case R.id.fg_visit_list_info:
                intent = new Intent(getContext(), PersonalMedicalRecordActivity.class);
                // The visit-record screen is opened with skipType 10001 in its extras; the other
                // entries pass no extras.
                intent.putExtra("skipType", 10001);
                startActivity(intent);
                break;
            case R.id.fg_referral_service_info:
                //跳转到转诊服务
                startActivity(new Intent(getContext(), ReferralServiceActivity.class));
                break;
            case R.id.fg_main_center_info:
                intent = new Intent(getContext(), MineInfoActivity.class);
                startActivity(intent);

                break;
            case R.id.fg_main_center_setting:
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_cancellation:
                // Signing out always goes through the confirmation dialog rather than logging out
                // directly.
                showLogoutDialog();
                break;

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracking is keyed by the class name and must stay paired with onPageStart in onResume.
        MobclickAgent.onPageEnd(getClass().getName());
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }
}
