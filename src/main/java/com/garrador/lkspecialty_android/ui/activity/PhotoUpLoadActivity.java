/*
 * Shows the chronic-condition evidence menu, opens a child screen for each row, and shows or hides
 * a marker image on three rows depending on whether tasks are pending. updateToolbarIcons,
 * initSearch and bindToolbar each post the stored employee id and department code to the same
 * task-selection endpoint. They send the type values 4, 2 and 5 and name MbzdBean, MbpgBean and
 * ScbsBean as the response class. The three onSuccess overloads receive those bean types as
 * EventBus events on the main thread and set img_mbzd, img_mbpg or img_scbs. Within this class the
 * requests are sent only from onActivityResult, after the matching child screen returns data.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MbpgBean;
import com.garrador.lkspecialty_android.bean.MbzdBean;
import com.garrador.lkspecialty_android.bean.ScbsBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils2;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PhotoUpLoadActivity extends LKBaseActivity {

    @BindView(R.id.rl_mbzd)
    RelativeLayout mRlMbzd;
    @BindView(R.id.rl_wlcf)
    RelativeLayout mRlWlcf;
    @BindView(R.id.rl_fzxx)
    RelativeLayout mRlFzxx;


    @BindView(R.id.rl_mbpg)
    RelativeLayout mRlMbpg;
    @BindView(R.id.rl_scbs)
    RelativeLayout mRlScbs;

    @BindView(R.id.img_mbzd)
    ImageView img_mbzd;
    @BindView(R.id.img_mbpg)
    ImageView img_mbpg;
    @BindView(R.id.img_scbs)
    ImageView img_scbs;
    /**
     * Read from SpUtils under "gh" in initData and sent as plangh in every task query; it is an
     * empty string until then.
     */
    String employeeId="";
    /**
     * Read under "deptcode" in initData and sent as planorgid.
     */
    String deptCode="";

   //慢病诊断
    public void updateToolbarIcons() {
        // Type 4 query for the diagnosis row, naming MbzdBean, whose subscriber sets img_mbzd.
        final HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("plangh", employeeId);
        paramsMap.put("planorgid", deptCode);
        paramsMap.put("type", "4");
        String json = HttpUtils.getInstance().toJson(paramsMap);
        LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","json---"+json);
        new HttpUtils().postWithToken(this,"https://api.example/ihealth/v1/taskInfo/selectTask",
                json,
                MbzdBean.class,
                new OnCancelListener(){

                    // Only logs and shows a network-error toast, so the marker keeps its previous
                    // visibility.
                    @Override
                    public void onCancel() {
                        LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","获取数据失败");
                        ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_photoupload;
    }

    @Override
    public void initData() {
        // Registers the onSuccess subscribers for bean events; the registration is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        setLeftTitle("慢诊依据");
        employeeId=SpUtils.getString(this,"gh");
        deptCode=SpUtils.getString(this,"deptcode");

    }
    public  void   initSearch(){
        // Type 2 query for the assessment row, naming MbpgBean, whose subscriber sets img_mbpg.
        final HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("plangh", employeeId);
        paramsMap.put("planorgid", deptCode);
        paramsMap.put("type", "2");
        String json = HttpUtils.getInstance().toJson(paramsMap);
        LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","json---"+json);
        new HttpUtils().postWithToken(this,"https://api.example/ihealth/v1/taskInfo/selectTask",
                json,
                MbpgBean.class,
                new OnCancelListener(){

                    @Override
                    public void onCancel() {
                        LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","获取数据失败");
                        ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
                    }
                });
    }
    public  void bindToolbar(){
        // Type 5 query for the screening row, naming ScbsBean, whose subscriber sets img_scbs.
        final HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("plangh", employeeId);
        paramsMap.put("planorgid", deptCode);
        paramsMap.put("type", "5");
        String json = HttpUtils.getInstance().toJson(paramsMap);
        LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","json---"+json);
        new HttpUtils().postWithToken(this,"https://api.example/ihealth/v1/taskInfo/selectTask",
                json,
                ScbsBean.class,
                new OnCancelListener(){
                    @Override
                    public void onCancel() {
                        LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","获取数据失败");
                        ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A child screen that returns no Intent triggers no refresh, whatever its result code;
        // resultCode itself is never checked.
        if (data==null){
            return;
        }

        // These codes match those used in onClick: 100 refreshes img_mbzd, 200 refreshes img_mbpg
        // and 300 refreshes img_scbs; any other code is ignored.
        switch (requestCode) {
            case 100:
                updateToolbarIcons();
                break;
            case 200:
                initSearch();
                break;
            case 300:
                bindToolbar();
                break;
        }

    }

    /**
     * Handles all five rows. The three rows whose marker can change are opened with
     * startActivityForResult, while rl_wlcf and rl_fzxx open through ToastUtils2.jumpTo and never
     * cause a refresh.
     */
    @Override
    @OnClick({R.id.rl_mbzd, R.id.rl_wlcf, R.id.rl_fzxx, R.id.rl_mbpg, R.id.rl_scbs})
    public void onClick(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.rl_mbzd:
                intent.setClass(PhotoUpLoadActivity.this, DiagnosisOfChronicDiseasesActivity.class);
                startActivityForResult(intent,100);
                break;
            case R.id.rl_wlcf:
                ToastUtils2.jumpTo(this,ExternalPrescriptionActivity.class);
                break;
            case R.id.rl_fzxx:
                ToastUtils2.jumpTo(this,TriageInformationActivity.class);
                break;
            case R.id.rl_mbpg:
                intent.setClass(PhotoUpLoadActivity.this,ChronicDiseaseAssessmentActivity.class);
                startActivityForResult(intent,200);
                break;
            case R.id.rl_scbs:
                intent.setClass(PhotoUpLoadActivity.this,ScreeningHistoryActivity.class);
                startActivityForResult(intent,300);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(final MbpgBean bean) {
        // A non-empty task list shows the marker and an empty one hides it; for example 3 tasks
        // make img_mbpg visible and 0 tasks set it to GONE.
        if (bean.getTasks().size()!=0){
            LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","慢病评估有任务");
            img_mbpg.setVisibility(View.VISIBLE);
        }else {
            img_mbpg.setVisibility(View.GONE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(final MbzdBean bean) {
        // Same rule, applied to the diagnosis marker.
        if (bean.getTasks().size()!=0){
            LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","慢病诊断有任务");
            img_mbzd.setVisibility(View.VISIBLE);
        }else {
            img_mbzd.setVisibility(View.GONE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(final ScbsBean bean) {
        // Same rule, applied to the screening marker.
        if (bean.getTasks().size()!=0){
            LogUtils.logWithTagAndArgs("PhotoUpLoadActivity","筛查有任务");
            img_scbs.setVisibility(View.VISIBLE);
        }else {
            img_scbs.setVisibility(View.GONE);
        }
    }
}
