/*
 * Drives the login screen through a chain of requests that each start the next. A click on the
 * login button validates the trimmed account and password and posts them as JSON. The EventBus
 * subscriber for LoginBean stores the token and requests the user info by token. The subscriber
 * for DoctorInfoBean then requests the practitioner detail, and saveDoctorDetail copies that
 * detail into SharedPreferences and the shared User, sets the push alias, saves the User to the
 * database and moves on to MainActivity. The User object is filled step by step across the chain
 * and is only saved at the end.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garrador.generaldoctor.R;
import com.garrador.greendaogenerate.User;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.DoctorDetaliBean;
import com.garrador.lkspecialty_android.bean.DoctorInfoBean;
import com.garrador.lkspecialty_android.bean.LoginBean;
import com.garrador.lkspecialty_android.bean.LoginUserReqBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.DeviceUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.UserDbManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录 页面
 *
 */
public class LoginActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * These view fields are assigned by the generated binding when onCreate calls
     * ButterKnife.bind, and they are set to null again when onDestroy unbinds.
     */
    @BindView(R.id.activity_login_et_name)
    EditText mEtName;
    @BindView(R.id.activity_login_et_pwd)
    EditText mEtPwd;
    @BindView(R.id.activity_login_bt_login)
    Button mBtLogin;
    @BindView(R.id.cb_psd)
    CheckBox mCbPsd;

    /**
     * Both hold the trimmed input from the latest attemptLogin call.
     */
    private String userName;
    private String password;
    /**
     * Created once in onCreate and filled in stages: account, password and token in loginSuccess,
     * login name and user ID in getInfoSuccess, and doctor details in saveDoctorDetail, which also
     * saves it. A second attempt in the same activity writes into the same object.
     */
    private User user;

    /**
     * Device fingerprint set in onCreate and sent as the appid query parameter of the login
     * request.
     */
    private String appId;
    private Unbinder unbinder;

    /**
     * 登录
     */
    private void login(String json) {
        LoadingDialogUtils.showLoading(this);
        // loginSuccess is this class's subscriber for LoginBean, and the flow continues there once
        // the parsed response is delivered.
        HttpUtils.getInstance().postForResult(this,
                "https://auth.example/uac/v1/uac/login?appid=" + appId, json, LoginBean.class);
    }

    /**
     * 校验账号密码
     */
    private void attemptLogin() {
        // Trimming makes whitespace-only input count as empty, so "   " as the account gives the
        // account prompt and sends no request.
        userName = mEtName.getText().toString().trim();
        password = mEtPwd.getText().toString().trim();

        // The account is checked first, so with both fields empty only the account prompt appears.
        if (TextUtils.isEmpty(userName)) {
            showToast(getString(R.string.activity_login_sub_userName));
        } else if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.activity_login_sub_password));
        } else {
            LoginUserReqBean loginBean = new LoginUserReqBean(userName, password);
            login(HttpUtils.getInstance().toJson(loginBean));
        }
    }

    /**
     * Prefills the fields from the "user_name" and "user_pwd" keys, which saveDoctorDetail writes
     * after a completed login.
     */
    protected void restoreSavedAccount() {
        //默认加载账号
        mEtName.setText(SpUtils.getString(this, "user_name"));
        mEtPwd.setText(SpUtils.getString(this, "user_pwd"));
    }

    /**
     * Last step of the chain, called from the detail request's showData. It mirrors each detail
     * field into both the User and preferences, so later screens can read either copy.
     */
    public void saveDoctorDetail(DoctorDetaliBean bean) {

        user.setGh(bean.getGh());
        user.setYljgdm(bean.getYljgdm());
        user.setPhone(bean.getMobile());
        user.setXm(bean.getXm());
        user.setYljgPhone(bean.getLxdh());
        user.setShengBm(bean.getShengbm());
        user.setShiBm(bean.getShibm());
        user.setXianBm(bean.getXianbm());
        user.setShengMc(bean.getSheng());
        user.setShiMc(bean.getShi());
        user.setXianMc(bean.getXian());
        user.setXxdz(bean.getDizhi());
        // These store the field text without trimming, while loginSuccess trims the same text
        // before putting it on the User.
        SpUtils.putString(this, "user_name", mEtName.getText().toString());
        SpUtils.putString(this, "user_pwd", mEtPwd.getText().toString());
        SpUtils.putString(this, "gh", bean.getGh());
        SpUtils.putString(this, "deptcode", bean.getYljgdm());
        SpUtils.putString(this, "phone", bean.getMobile());
        SpUtils.putString(this, "doctor_name", bean.getXm());
        SpUtils.putString(this, "yljg_phone", bean.getLxdh());
        SpUtils.putString(this, "sheng_dm", bean.getShengbm());
        SpUtils.putString(this, "shi_dm", bean.getShibm());
        SpUtils.putString(this, "xian_dm", bean.getXianbm());
        SpUtils.putString(this, "sheng_mc", bean.getSheng());
        SpUtils.putString(this, "shi_mc", bean.getShi());
        SpUtils.putString(this, "xian_mc", bean.getXian());
        SpUtils.putString(this, "xxdz", bean.getDizhi());
        //重置当前账号退出状态
        SpUtils.putBoolean(this, "isloginout", false);
        //医疗机构名称
        SpUtils.putString(this,"medicalOrganizationName",bean.getYljgmc());
        // 设置权限
        if (bean.getSfcfqx()!=null&&bean.getSfcfqx().equals("1")){
            // Only the exact string "1" grants authority. A null, "0" or any other value takes the
            // else branch and stores false, which overwrites a true left by an earlier login.
            user.setAuthority(true);
            SpUtils.putBoolean(this, "authority", true);
        }else {

            user.setAuthority(false);
            SpUtils.putBoolean(this, "authority", false);
        }
        //统计登录用户
        MobclickAgent.onProfileSignIn(mEtName.getText().toString());
        // The alias is the institution code followed by the staff number, e.g. "A01" and "007"
        // give "A01007". The callback only logs the result code and message.
        JPushInterface.setAlias(getApplicationContext(), bean.getYljgdm() + bean.getGh(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                LogUtils.logWithTagAndArgs("jiguang", i + "." + s);
            }
        });

        //存储到数据库
        UserDbManager.getInstance().saveUser(user);
        showToast("登录成功");
        openActivity(MainActivity.class);
        // Finishing removes the login screen, so pressing back in MainActivity does not return
        // here.
        finish();
    }

    /**
     * Takes the staff number and department code from the user info as the request keys "qqgh" and
     * "qqyljgdm".
     */
    public void fetchDoctorDetail(DoctorInfoBean doctorInfoBean) {
        Map map = new HashMap();
        map.put("qqgh", doctorInfoBean.getUserMap().getGh());
        map.put("qqyljgdm", doctorInfoBean.getUserMap().getDeptcode());
        HttpUtils.getInstance().toJson(map);
        // On success the detail goes straight to saveDoctorDetail. On failure the error text is
        // shown as a toast and the chain stops without saving. showLoading does nothing here.
        ApiRequester.getInstance().postJson("practitioner/onepractitioner", map
                , DoctorDetaliBean.class
                , new ViewCallback<DoctorDetaliBean>() {
                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void showData(DoctorDetaliBean doctorDetaliBean) {
                        saveDoctorDetail(doctorDetaliBean);
                    }

                    @Override
                    public void showError(String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * 根据token获取userinfo
     */
    public void fetchUserInfo() {
        // The token is read back from preferences, so loginSuccess must store "login_token" before
        // it calls this method.
        String url = "https://auth.example/uac/v1/userManage/token/" + SpUtils.getString(this, "login_token");
        LoadingDialogUtils.showLoading(this);
        // If the request is cancelled, the user gets a prompt to log in again.
        HttpUtils.getInstance().fetchJson(this, url, DoctorInfoBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                showToast("登录异常,请重新登录");
            }
        });
    }


    /**
     * Runs on the main thread. It records the login name and user ID, then starts the detail
     * request that ends the chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfoSuccess(DoctorInfoBean doctorInfoBean) {
        user.setLoginName(doctorInfoBean.getUserMap().getUserName());
        user.setUserId(doctorInfoBean.getUserMap().getUserID());
        SpUtils.putString(this, "login_name", doctorInfoBean.getUserMap().getUserName());
        SpUtils.putString(this, "user_id", doctorInfoBean.getUserMap().getUserID());
        fetchDoctorDetail(doctorInfoBean);

    }

    /**
     * 登录成功 获取相应响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginBean loginBean) {
        // Stores the token on the User and in preferences before fetchUserInfo, which reads it
        // from preferences.
        user.setAccount(mEtName.getText().toString().trim());
        user.setPassword(mEtPwd.getText().toString().trim());
        user.setToken(loginBean.getToken());
        SpUtils.putString(this, "login_token", loginBean.getToken());
        fetchUserInfo();
    }


    /**
     * A checked box masks the password with dots. An unchecked box shows the text in plain form.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {

            mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }


    @OnClick(R.id.activity_login_bt_login)
    public void onClick(View view) {
        // Only the login button is routed here, and the generated binding sends its clicks to this
        // method.
        switch (view.getId()) {
            case R.id.activity_login_bt_login:
                attemptLogin();
                break;
        }
    }

    /**
     * 绑定View
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Registering before any request is sent means the LoginBean and DoctorInfoBean
        // subscribers are in place when results arrive.
        EventBus.getDefault().register(this);
        // Binding must come before restoreSavedAccount and the checkbox listener, because both use
        // the bound views.
        unbinder = ButterKnife.bind(this);
        appId = DeviceUtils.getDeviceFingerprint(this);
        // A fresh User for this screen. The login chain fills it in stages.
        user = new User();
        restoreSavedAccount();
        JPushInterface.setAlias(getApplicationContext(), "", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.e("jiguang", i + "." + s);
            }
        });
        // The listener is attached after binding, so mCbPsd is not null here.
        mCbPsd.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops subscriber calls into a destroyed activity. Unbinding then clears
        // the view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * 统计页面 ———— onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the push library, paired with onResume below.
        JPushInterface.onPause(this);
    }

    /**
     * 统计页面 ———— onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the push library, paired with onPause above.
        JPushInterface.onResume(this);
    }
}
