/*
 * Launch screen that checks the storage, phone-state and camera permissions. After a one-second
 * delay it routes to the guide screen, the login screen, or an automatic login with the stored
 * token. Automatic login is a chain: validateToken and loadUserByToken start requests through
 * HttpUtils, and the EventBus subscribers here each take one bean type and start the next step.
 * ValidateTokenBean leads to loadUserByToken, DoctorInfoBean to loadDoctorDetail, and
 * DoctorDetaliBean to storing the profile and opening MainActivity. A VersionBean subscriber
 * separately offers an update download when the server version is higher.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.DoctorDetaliBean;
import com.garrador.lkspecialty_android.bean.DoctorInfoBean;
import com.garrador.lkspecialty_android.bean.ValidateTokenBean;
import com.garrador.lkspecialty_android.bean.VersionBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.callback2.OnLoadStateListener;
import com.garrador.lkspecialty_android.utils.ApkDownloader;
import com.garrador.lkspecialty_android.utils.PermissionUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用加载页面
 */
public class SplashActivity extends BaseActivity {
    /**
     * Read from preferences in gotoNextPage just before validateToken appends it to the request.
     */
    private String loginToken;
    /**
     * Delay in milliseconds before gotoNextPage when the permissions are already granted.
     */
    private long splashDelay = 1000; // 闪屏加载时间
    /**
     * Filled by getData from the matching version entry and read again when the update dialog's
     * confirm button is pressed.
     */
    private String downloadUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // 沉浸式状态栏
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        MobclickAgent.a(true);
        // Registered before any request starts so the subscribers below can receive their beans;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        // With all three permissions granted, navigation waits splashDelay. Otherwise the user is
        // sent to system settings, and onActivityResult with code 101 checks again.
        if (checkPermissions()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoNextPage();
                }
            }, splashDelay);
        }else {
            final NormalDialog dialog = new NormalDialog(SplashActivity.this);
            dialog.content("未获取到您的【相机】、【电话】和【存储】权限,医生助手无法启动,请到设置中开启").btnNum(1).btnText("去设置").show();
            // The dialog cannot be dismissed by back or outside taps, so the settings button is
            // the only way forward.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    Uri packageURI = Uri.parse("package:" + getApplication().getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivityForResult(intent, 101);
                    dialog.dismiss();
                }
            });
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the destroyed activity would stay registered and keep receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录成功后处理登录逻辑:获取账号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(DoctorDetaliBean bean) {
        Log.e("ContentValues", bean.toString());

        // Each profile field is stored in preferences under its own key, overwriting any value
        // left from an earlier login.
        SpUtils.putString(this,"gh",bean.getGh());

        SpUtils.putString(this,"deptcode",bean.getYljgdm());

        SpUtils.putString(this,"phone",bean.getMobile());

        SpUtils.putString(this,"doctor_name",bean.getXm());

        SpUtils.putString(this,"yljg_phone",bean.getLxdh());

        SpUtils.putString(this, "sheng_dm", bean.getShengbm());
        SpUtils.putString(this, "shi_dm", bean.getShibm());
        SpUtils.putString(this, "xian_dm", bean.getXianbm());
        SpUtils.putString(this, "sheng_mc", bean.getSheng());
        SpUtils.putString(this, "shi_mc", bean.getShi());
        SpUtils.putString(this, "xian_mc", bean.getXian());
        SpUtils.putString(this, "xxdz", bean.getDizhi());

        SpUtils.putString(this,"medicalOrganizationName",bean.getYljgmc());

        // Clearing this flag means the next gotoNextPage will not force the login screen.
        SpUtils.putBoolean(this, "isloginout", false);

        // Only the exact string "1" grants authority; null or any other value stores false.
        if(bean.getSfcfqx()!=null && bean.getSfcfqx().equals("1")){

            SpUtils.putBoolean(this, "authority", true);

        }else {

            SpUtils.putBoolean(this, "authority", false);

        }

        showToast("登录成功");
        openActivity(MainActivity.class);
        finish();


    }
    /**
     * Continues the chain by loading the user for the stored token; the bean's contents are not
     * inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getValidateToken(ValidateTokenBean bean){

        loadUserByToken();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(VersionBean versionBean) {
       // The installed int versionCode is widened to float, so 12 becomes 12.0f for the comparison
       // below.
       float versionCode = getVersionCode(this);

        List<VersionBean.VersionListBean> list = versionBean.getVersionList();
        String socket = "";
        // If several entries have the description "linkondoctor", the last one wins, because each
        // match overwrites downloadUrl and socket.
        if (list.size() > 0) {
            for (VersionBean.VersionListBean bean : list) {
                if (bean.getDescription().equals("linkondoctor")) {
                   downloadUrl = bean.getAddress();
                    socket = bean.getVersion();
                }
            }
        }

        Map<String, String> data = new HashMap<>();
        data.put("name", "doctorapp.apk");
        // With no matching entry, socket stays empty and the method does nothing: it neither
        // offers an update nor navigates.
        if (!socket.equals("")) {
            data.put("android_link", downloadUrl);
           // Parsed as a decimal. With versionCode 12, "13" gives 13.0 > 12.0 and shows the
           // dialog, while "12" or "11.5" takes the else branch. A non-numeric string makes
           // parseDouble throw.
           Double  nextVersionCode = Double.valueOf(Double.parseDouble(socket));
            if (nextVersionCode > versionCode) {
                //下载新版本
                final NormalDialog dialog = new NormalDialog(this);
                dialog
                        .title(getString(R.string.soft_update_title))
                        .content(getString(R.string.soft_update_info))
                        .btnText("取消", "确定")
                        .show();

                // The first listener belongs to the cancel button and closes the splash screen.
                // The second belongs to confirm: it downloads downloadUrl as doctorapp.apk and
                // leaves the activity open.
                dialog.setOnBtnClickL(new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                finish();
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                ApkDownloader apkDownloader = new ApkDownloader(SplashActivity.this);
                                apkDownloader.download(downloadUrl, "doctorapp.apk");
                            }
                        });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

            } else {
                // No newer version, so the usual navigation continues after one second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gotoNextPage();
                    }
                }, 1000);
            }
        }
    }

    private float getVersionCode(Context ctx) {
        int VersionCode = getPackageInfo2(ctx).versionCode;
        return VersionCode;
    }

    private PackageInfo getPackageInfo2(Context ctx) {

        String packageName = ctx.getPackageName();
        PackageInfo pInfo = null;

        // A lookup failure is only printed, and null is returned in that case.
        try {
            pInfo = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pInfo;
    }

    /**
     * 处理接口成功的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfoSuccess(DoctorInfoBean bean) {
        // Stores the user name and id before requesting the doctor detail that onSuccess consumes.
        SpUtils.putString(this, "login_name", bean.getUserMap().getUserName());
        SpUtils.putString(this, "user_id", bean.getUserMap().getUserID());

        loadDoctorDetail(bean);

    }

    /**
     * 跳转界面
     */
    private void gotoNextPage() {
        // The flag defaults to true, so with no stored value the guide screen opens; this method
        // never clears it.
        if (SpUtils.getBoolean(this, "first_lanch", true)) {
            // 第一次登录 进入引导界面
            startActivity(new Intent(this, NavigationActivity.class));

        }
        else if(SpUtils.getBoolean(this,"isloginout",false)){
            startActivity(new Intent(this, LoginActivity.class));
        }
        else {

            loginToken = SpUtils.getString(this, "login_token");

            if (!TextUtils.isEmpty(loginToken)) {

                validateToken();

                // Returns before finish so the splash stays open while the token chain runs.
                // onSuccess and the failure paths that open the login screen finish it later.
                return;

            }

            // 否则进入登录界面
            startActivity(new Intent(this, LoginActivity.class));

        }
        finish();

    }

    private void validateToken(){
        StringBuilder sb = new StringBuilder();
        sb.append("https://uac.health.example/uac/v1/uac/validate")
                .append("?token=")
                .append(loginToken);

        HttpUtils.getInstance().fetchJson(this, sb.toString(), ValidateTokenBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                // On cancel, HttpUtils.login is tried. Its onStart continues with the token
                // lookup, and its onFinish reports failure and opens the login screen.
                HttpUtils.getInstance().login(SplashActivity.this, new OnLoadStateListener() {
                    @Override
                    public void onStart() {

                        loadUserByToken();

                    }

                    @Override
                    public void onFinish() {
                        showToast("登录异常,请尝试重新登录!");
                        openActivity(LoginActivity.class);
                        finish();

                    }
                });
            }
        });
    }
    /**
     * 根据缓存的token获取个人信息
     */
    public void loadUserByToken() {
        StringBuilder sb = new StringBuilder();
        sb.append("https://uac.health.example/uac/v1/userManage/token/")
                //取出缓存中的token值
                .append(SpUtils.getString(this, "login_token"));

        // getInfoSuccess is the subscriber for DoctorInfoBean. On cancel only a toast is shown and
        // the splash screen stays open.
        HttpUtils.getInstance().fetchJson(this, sb.toString(), DoctorInfoBean.class, new OnCancelListener() {

            @Override
            public void onCancel() {
                showToast("登录异常,请重新登录");
            }

        });

    }
    /**
     * Sends the user's gh and deptcode as JSON under the keys qqgh and qqyljgdm. onSuccess
     * subscribes to the DoctorDetaliBean type, and cancellation sends the user to the login
     * screen.
     */
    public void loadDoctorDetail(DoctorInfoBean bean) {

        Map<String, String> data = new HashMap<>();
        data.put("qqgh", bean.getUserMap().getGh());
        data.put("qqyljgdm", bean.getUserMap().getDeptcode());
        String json = HttpUtils.getInstance().toJson(data);

        HttpUtils.getInstance().postWithToken(this, "https://api.health.example/ihealth/v1/practitioner/onepractitioner", json, DoctorDetaliBean.class, new OnCancelListener() {

            @Override
            public void onCancel() {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();

            }
        });


    }
    /**
     * True only when the storage write, phone-state and camera permissions are all granted.
     */
    public boolean checkPermissions() {
        return PermissionUtils.areAllPermissionsGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            // The user may return from settings without granting, so the same blocking dialog
            // reappears until all three are granted.
            if (checkPermissions()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gotoNextPage();
                    }
                }, 1000);
            } else {

                final NormalDialog dialog = new NormalDialog(SplashActivity.this);
                dialog.content("未获取到您的【相机】、【电话】和【存储】权限,医生助手无法启动,请到设置中开启").btnNum(1).btnText("去设置").show();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        Uri packageURI = Uri.parse("package:" + getApplication().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivityForResult(intent, 101);
                        dialog.dismiss();
                    }
                });
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call below so the push library sees each pause and resume of
        // this screen.
        JPushInterface.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

}
