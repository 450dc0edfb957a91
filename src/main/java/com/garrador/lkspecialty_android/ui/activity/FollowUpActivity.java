/*
 * Shows a follow-up entry web page for one patient, identified by the "patient_kh" intent extra.
 * onCreate binds views, registers with EventBus, prepares the WebView, then posts a patient-info
 * request. The PatientDetailBean subscriber onSuccess stores the disease fields and sends message
 * 1000 to handler2. handler2 checks the stored login values, builds the page URL, loads it and
 * attaches AssessmentJsBridge. WebView load progress goes through the same handler to the progress
 * bar. The screen closes on an "activity_close_activity" broadcast, a FinishBean event or the back
 * area.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.FinishBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.AssessmentJsBridge;
import com.garrador.lkspecialty_android.utils.DateUtils2;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.widget.PationInfoDialog;
import com.garrador.generaldoctor.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowUpActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Set in onCreate and released last in onDestroy, after super.onDestroy().
     */
    private Unbinder unbinder;
    @BindView(R.id.rel_right)
    RelativeLayout relRight;
    @BindView(R.id.seller_details_prob)
    ProgressBar sellerDetailsProb;
    @BindView(R.id.webview_release)
    WebView webviewRelease;
    @BindView(R.id.title_settings)
    ImageView titleSettings;
    /**
     * Overwritten in initView from the "patient_kh" extra, so it is null if the extra is absent;
     * used in both request bodies, the page URL and the bridge.
     */
    private String patientKh = "";
    private WebSettings webSettings;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_back_ll)
    RelativeLayout titleBackLl;
    /**
     * Message code for load progress in handler2; code 1000 is the other case it handles, meaning
     * patient info has arrived.
     */
    private final int progressWhat = 200;
    /**
     * Chosen once in initView and passed unchanged to the page URL and to AssessmentJsBridge.
     */
    String jzlsh = "";
    /**
     * Filled by onSuccess from the first patient entry; while empty, message 1000 shows a toast
     * instead of loading the page.
     */
    private String diseaseTypeId = "";
    private String diseaseName = "";
    private String fzid = "";
    private PationInfoDialog patientInfoDialog;
    private IntentFilter closeFilter;
    private BroadcastReceiver closeReceiver;
    /**
     * Empty until message 1000 builds it; PageWebViewClient compares every link's host against
     * this value.
     */
    private String webUrl="";

    /**
     * Must run after ButterKnife.bind because it uses the bound views, and before
     * requestPatientInfo because it sets patientKh.
     */
    protected void initView() {
        mTitle.setText("随访-信息填写");
        patientKh = getIntent().getStringExtra("patient_kh");
        fzid = getIntent().getStringExtra("fzid");
        relRight.setVisibility(View.VISIBLE);
        // Keeps the right title button requesting patient info until onSuccess stores an entry.
        patientHzlb = null;
        titleBack.setVisibility(View.VISIBLE);
        String followUpStartTime = SpUtils.getString(this, "first_followup_time");
        // Compared below against 30: a result of 45 forces a new number, while 10 reuses the
        // stored one if the "follow_kh" value equals patientKh.
        long followUpTimes = DateUtils2.getMinutesBetween(followUpStartTime, DateUtils2.getCurrentDateTime());
        String kh = SpUtils.getString(this, "follow_kh");
        // Either generate a new visit serial number or reuse the stored one
        if (TextUtils.isEmpty(followUpStartTime) || "".equals(followUpStartTime) || "null".equals(followUpStartTime)
                || followUpTimes > 30 || !TextUtils.equals(kh, patientKh)) {
            // A random UUID has 36 characters including 4 hyphens, so this gives 32 uppercase
            // hexadecimal characters.
            jzlsh = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        } else {
            // This class never writes "jzlsh", "first_followup_time" or "follow_kh"; it only reads
            // them.
            jzlsh = SpUtils.getString(FollowUpActivity.this, "jzlsh");
        }
        titleSettings.setBackgroundResource(R.drawable.perconpic);
        titleSettings.setImageResource(R.drawable.perconpic);
        webSettings = webviewRelease.getSettings();
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        // Needed by the follow-up page and by the "AndroidWebView" interface added in handler2.
        webSettings.setJavaScriptEnabled(true);
        //设置WebView的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // 设置  页面的编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置在浏览器中视图大小
        webSettings.setUseWideViewPort(true);
        //设置网页在加载的时候适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webviewRelease.setWebViewClient(new PageWebViewClient());
        webviewRelease.setWebChromeClient(new ProgressWebChromeClient());
    }

    /**
     * The dialog is built only on the first call, so later calls show the same dialog with the
     * first bean, whatever bean they pass.
     */
    public void showPatientInfo(PatientDetailBean.HzlbBean hzlbBean) {
        if (patientInfoDialog == null) {
            patientInfoDialog = new PationInfoDialog(this, hzlbBean);
        }
        patientInfoDialog.show();
    }

    /**
     * Posts gh, yljgdm and kh as JSON with the login token in the query string. It returns
     * nothing; onSuccess is the subscriber for PatientDetailBean events.
     */
    public void requestPatientInfo(String patientKh) {
        Map<String, String> tokenParam = new HashMap<>();
        tokenParam.put("gh", SpUtils.getString(this, "gh"));
        tokenParam.put("yljgdm", SpUtils.getString(this, "deptcode"));
        tokenParam.put("kh", patientKh);
        String json = HttpUtils.getInstance().toJson(tokenParam);
        String url = "https://api.health.example/ihealth/v1/slowDiseaseManagements/patientInfos"
                + "?token=" + SpUtils.getString(this, "login_token");
        new HttpUtils().postWithToken(this, url, json, PatientDetailBean.class, new OnCancelListener() {
            // Only shows a network-error toast; the page stays unloaded until the right button
            // retries.
            @Override
            public void onCancel() {
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration comes before requestPatientInfo, so the activity already
        // subscribes when the response event is posted.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_up);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        requestPatientInfo(patientKh);
        closeFilter = new IntentFilter("activity_close_activity");
        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent is ignored; any non-null broadcast with this action closes the
                // screen.
                if (intent == null) {
                    return;
                }
                FollowUpActivity.this.finish();
            }
        };
        registerReceiver(closeReceiver, closeFilter);
    }

    /**
     * Built with no Looper argument while the activity is created, so it runs on the main thread.
     * That lets progress updates from the WebView touch views safely.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case progressWhat:
                    // msg.obj holds the boxed progress value; at exactly 100 the bar hides, and
                    // any other value shows it again.
                    int newProgress = (int) msg.obj;
                    sellerDetailsProb.setProgress(newProgress);
                    if (newProgress == 100) {
                        sellerDetailsProb.setVisibility(View.GONE);
                    } else {
                        sellerDetailsProb.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1000:
                    // Patient info loaded: build the follow-up page url and open it
                    String tokenFromSp = SpUtils.getString(FollowUpActivity.this, "login_token");
                    String gFromSp = SpUtils.getString(FollowUpActivity.this, "gh");
                    String deptcodeFromSp = SpUtils.getString(FollowUpActivity.this, "deptcode");
                    // Each missing stored value shows its own toast and stops here, without
                    // loading the page.
                    if (TextUtils.isEmpty(tokenFromSp)) {
                        showToast("登录会话失效，请重新登录");
                        return;
                    }
                    if (TextUtils.isEmpty(gFromSp)) {
                        showToast("工号为空，请重新登录");
                        return;
                    }
                    if (TextUtils.isEmpty(deptcodeFromSp)) {
                        showToast("医疗机构为空，请重新登录");
                        return;
                    }
                    if (!TextUtils.isEmpty(diseaseTypeId)) {
                        // Only diseaseName is URL-encoded; the token, gh, yljgdm, kh and jzlsh
                        // values are appended as they are.
                        webUrl = "https://tasks.health.example/scheduler/followUpRecord" + "?" +
                                "cdid=" + diseaseTypeId +
                                "&cdname=" + Uri.encode(diseaseName) +
                                "&token=" + tokenFromSp +
                                "&gh=" + gFromSp +
                                "&yljgdm=" + deptcodeFromSp +
                                "&kh=" + patientKh +
                                "&jzlsh=" + jzlsh;
                        // The token is replaced with asterisks before logging.
                        LogUtils.logWithTag("position", "访问的" + webUrl.replace(tokenFromSp, "***"));
                        webviewRelease.loadUrl(webUrl);
                        webviewRelease.addJavascriptInterface(new AssessmentJsBridge(FollowUpActivity.this, patientKh, jzlsh, diseaseTypeId, fzid), "AndroidWebView");
                    } else {
                        showToast("慢病类型为空，请重新登录");
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending progress and 1000 messages so none reach the WebView after it is
        // destroyed.
        handler2.removeCallbacksAndMessages(null);
        if (webviewRelease != null) {
            webviewRelease.setVisibility(View.GONE);
            webviewRelease.destroy();
        }
        EventBus.getDefault().unregister(this);
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Any FinishBean posted while this activity is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishBean finishBean) {
        finish();
    }

    /**
     * Null until onSuccess; onViewClicked uses it to choose between requesting info and showing
     * the dialog.
     */
    PatientDetailBean.HzlbBean patientHzlb;

    /**
     * Uses only the first entry of the list. handler2 gets message 1000 before patientHzlb is set,
     * but both run on the main thread, so the handler runs only after this method returns and the
     * field is already set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(PatientDetailBean event) {
        List<PatientDetailBean.HzlbBean> hzlbBeanList = event.getHzlb();
        if (hzlbBeanList == null || hzlbBeanList.size() == 0) {
            showToast("未查询到患者信息");
            return;
        }
        diseaseTypeId = hzlbBeanList.get(0).getMblx();
        diseaseName = hzlbBeanList.get(0).getMbmc();
        handler2.sendEmptyMessage(1000);
        patientHzlb = hzlbBeanList.get(0);
    }

    /**
     * If the right button is pressed before info arrives, it requests again. A successful reply
     * then sends message 1000 and reloads the page.
     */
    @OnClick({R.id.rel_right, R.id.title_back_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_right:
                if (patientHzlb == null) {
                    requestPatientInfo(patientKh);
                } else {
                    showPatientInfo(patientHzlb);
                }
                break;
            case R.id.title_back_ll:
                finish();
                break;
        }
    }

    /**
     * Calculate the loading progress class
     */
    private class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Message msg = Message.obtain();
            msg.what = progressWhat;
            msg.obj = newProgress;
            handler2.sendMessage(msg);
        }

    }

    /**
     * web page jump
     */
    private class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri target = Uri.parse(url);
            if (!TextUtils.equals(target.getHost(), Uri.parse(webUrl).getHost())) {
                return true;
            }
            webviewRelease.loadUrl(url);
            Log.e("position", "url----" + url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
    }
}
