/*
 * Runs the compliance-assessment screen for the patient described by the IntentBean passed in the
 * launching intent under "bean". initData binds the views and calls initSearch, which fires two
 * requests at once: one returns assessment items that setupViewPager groups into tabs of
 * EvaluateComplianceResultFragment, the other returns past results that showAssessResult shows as
 * this-time and last-time levels. Tapping complete calls bindToolbar, which rejects the submit
 * while any item is unfinished, copies the checked reasons into intentBean, and hands off to
 * initWindow to post them. Patient details are fetched only when the toolbar icon is tapped, then
 * cached in patientBean.
 */
package com.garrador.lkspecialty_android.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.SupportRequestManagerFragment;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.AssessmentResultBean;
import com.garrador.lkspecialty_android.bean.CompliancedexResultBean;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceResultBean;
import com.garrador.lkspecialty_android.bean.FinishBean;
import com.garrador.lkspecialty_android.bean.IntentBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.fm.EvaluateComplianceResultFragment;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.PationInfoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 依从性评估界面
 */
public class ComplianceAssessActivity extends LKBaseActivity {
    @BindView(R.id.stl_compliance_list)
    SlidingTabLayout mStlComplianceList;
    @BindView(R.id.vp_compliance_list)
    ViewPager mVpComplianceList;
    @BindView(R.id.last_assess_time)
    TextView mLastAssessTime;
    @BindView(R.id.this_time_assess_time)
    TextView mThisTimeAssessTime;
    @BindView(R.id.last_assess)
    TextView mLastAssess;
    @BindView(R.id.this_time_assess)
    TextView mThisTimeAssess;
    @BindView(R.id.tv_compliance_assess_title)
    TextView mComplianceAssessTitle;
    /**
     * Request body for the evaluate and submit calls and the source of gh, yljgdm and kh; null
     * until initData runs, and bindToolbar overwrites its reason list before each submit.
     */
    private IntentBean intentBean;
    /**
     * Obtained in initData and released in onDestroy; it clears the bound view fields.
     */
    private Unbinder unbinder;

    private void updateToolbarIcons() {
        /*患者资料*/
        setRightIcon1Resource(R.drawable.follow_up_visit_info_icon);
        /*标题*/
        setLeftTitle("依从性评估");
    }

    @Override
    protected void onRightIcon1Click(ImageView showImg) {
        super.onRightIcon1Click(showImg);
        // patientBean stays null until a fetch returns a non-empty hzlb, so the first tap sends a
        // request and later taps reuse the cached bean without one.
        if (patientBean == null) {
            loadPatientInfo(intentBean.getKh());
        } else {
            showPatientInfo(patientBean);
        }
    }

    @Override
    public boolean shouldShowRightIcon1() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_compliance_assess;
    }

    /**
     * 加载显示依从性评估结果
     */
    private void showAssessResult(AssessmentResultBean resultBean) {
        List<AssessmentResultBean.HistoryComplianceBean> historyCompliance = resultBean.getHistoryCompliance();
        if (historyCompliance == null || historyCompliance.isEmpty()) {
            return;
        }
        int k = historyCompliance.size();
        if (k == 1) {
            mThisTimeAssess.setText(resultBean.getHistoryCompliance().get(0).getCompliancelevel());
            mThisTimeAssessTime.setText(resultBean.getHistoryCompliance().get(0).getYcxpgsj());
        } else {
            mThisTimeAssess.setText(resultBean.getHistoryCompliance().get(0).getCompliancelevel());
            mThisTimeAssessTime.setText(resultBean.getHistoryCompliance().get(0).getYcxpgsj());
            mLastAssess.setText(resultBean.getHistoryCompliance().get(1).getCompliancelevel());
            mLastAssessTime.setText(resultBean.getHistoryCompliance().get(1).getYcxpgsj());
            // Only the three level values pick a background; any other value keeps whatever
            // background the view already has.
            switch (resultBean.getHistoryCompliance().get(1).getCompliancelevel()) {
                case "低":
                    mLastAssess.setBackground(getResources().getDrawable(R.drawable.flamenco_radius));
                    break;
                case "中":
                    mLastAssess.setBackground(getResources().getDrawable(R.drawable.yellow_radius));
                    break;
                case "高":
                    mLastAssess.setBackground(getResources().getDrawable(R.drawable.green_radius));
                    break;
            }
        }
        // Runs for both branches, so this time's badge is colored whether the history has one
        // entry or several.
        switch (resultBean.getHistoryCompliance().get(0).getCompliancelevel()) {
            case "低":
                mThisTimeAssess.setBackground(getResources().getDrawable(R.drawable.flamenco_radius));
                break;
            case "中":
                mThisTimeAssess.setBackground(getResources().getDrawable(R.drawable.yellow_radius));
                break;
            case "高":
                mThisTimeAssess.setBackground(getResources().getDrawable(R.drawable.green_radius));
                break;
        }

    }

    /**
     * 初始化Tab数据
     *
     * @param bean
     */
    private void setupViewPager(EvaluateComplianceResultBean bean) {
        List<EvaluateComplianceResultBean.EvaluateComplianceListBean> evaluateComplianceList = bean.getEvaluateComplianceList();
        List<List<EvaluateComplianceResultBean.EvaluateComplianceListBean>> list = new ArrayList<>();
        //生成Tab个数
        List<EvaluateComplianceResultBean.EvaluateComplianceListBean> one = null;
        List<EvaluateComplianceResultBean.EvaluateComplianceListBean> two = null;
        List<EvaluateComplianceResultBean.EvaluateComplianceListBean> three = null;
        for (int i = 0; i < evaluateComplianceList.size(); i++) {
            switch (evaluateComplianceList.get(i).getCdnormgroup()) {
                case "1":
                    if (one == null) {
                        one = new ArrayList<>();
                        list.add(one);
                    }
                    one.add(evaluateComplianceList.get(i));
                    break;
                case "2":
                case "3":
                    if (two == null) {
                        two = new ArrayList<>();
                        list.add(two);
                    }
                    two.add(evaluateComplianceList.get(i));
                    break;
                case "4":
                    if (three == null) {
                        three = new ArrayList<>();
                        list.add(three);
                    }
                    three.add(evaluateComplianceList.get(i));
                    break;
            }
        }
        ArrayList<Fragment> evaluateComplianceResultFragments = new ArrayList<>();
        // Each group holds at least one item because it is created only when adding one, so get(0)
        // always finds a bean to take the tab title from.
        String[] mTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mTitles[i] = list.get(i).get(0).getCdnormgroupname();
            EvaluateComplianceResultFragment evaluateComplianceResultFragment = new EvaluateComplianceResultFragment();
            // 传值
            ArrayList<EvaluateComplianceResultBean.EvaluateComplianceListBean> beans = (ArrayList<EvaluateComplianceResultBean.EvaluateComplianceListBean>) list.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", beans);
            evaluateComplianceResultFragment.setArguments(bundle);
            evaluateComplianceResultFragments.add(evaluateComplianceResultFragment);
        }
        // A limit equal to the tab count keeps every page alive rather than only its neighbours,
        // so every group's fragment exists when bindToolbar reads them all.
        mVpComplianceList.setOffscreenPageLimit(list.size());
        mStlComplianceList.setViewPager(mVpComplianceList, mTitles, this, evaluateComplianceResultFragments);
    }

    @Override
    public void initData() {
        // Must run before initSearch, which reads intentBean at once.
        intentBean = (IntentBean) getIntent().getSerializableExtra("bean");
        // Views are bound before the toolbar setup and before any request callback can touch them.
        unbinder = ButterKnife.bind(this);
        updateToolbarIcons();//标题栏
        initSearch();
    }

    /**
     * 加载评估项和评估结果
     */
    private void initSearch() {
        // Both requests share this one loading dialog, and whichever reply arrives first dismisses
        // it.
        LoadingDialogUtils.showLoading(this);
        ApiRequester.getInstance().postJson("therapeuticEffectEvaluation/evaluateCompliance", intentBean, EvaluateComplianceResultBean.class, new ViewCallback<EvaluateComplianceResultBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(EvaluateComplianceResultBean bean) {
                LoadingDialogUtils.dismissLoading();
                // With a null or empty item list, the title stays in its layout state and no tabs
                // are built.
                if (bean.getEvaluateComplianceList() != null && !bean.getEvaluateComplianceList().isEmpty()) {
                    mComplianceAssessTitle.setVisibility(View.VISIBLE);
                    setupViewPager(bean);
                }
            }

            @Override
            public void showError(String msg) {
                showToast(msg);
                LoadingDialogUtils.dismissLoading();
            }
        });
        // The result request carries only the three identifying fields, not the whole intentBean.
        Map<String, String> params = new HashMap<>();
        params.put("gh", intentBean.getGh());
        params.put("yljgdm", intentBean.getYljgdm());
        params.put("kh", intentBean.getKh());
        /*评估结果*/
        ApiRequester.getInstance().postJson("slowDiseaseManagements/patientInfoReq", params, AssessmentResultBean.class, new ViewCallback<AssessmentResultBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(AssessmentResultBean bean) {
                LoadingDialogUtils.dismissLoading();
                showAssessResult(bean);
            }

            @Override
            public void showError(String msg) {
                showToast(msg);
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    /**
     * 检查填写情况并提交评估原因
     */
    private void bindToolbar() {
        // When the manager holds no fragments, the screen posts FinishBean and closes without
        // submitting anything.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.isEmpty()) {//判断是否为空，处理空指针
            EventBus.getDefault().post(new FinishBean());
            finish();
            return;
        }
        //删除不需要的fragment
        for (Iterator<Fragment> iterator = fragments.iterator(); iterator.hasNext(); ) {
            Fragment fragment = iterator.next();
            if (fragment instanceof SupportRequestManagerFragment) {
                iterator.remove();
            }
        }
        // 检查字段是否都输入数据
        for (int i = 0; i < fragments.size(); i++) {
            EvaluateComplianceResultFragment evaluateComplianceResultFragment = (EvaluateComplianceResultFragment) fragments.get(i);
            List<EvaluateComplianceResultBean.EvaluateComplianceListBean> beens = evaluateComplianceResultFragment.getBeans();
            for (int j = 0; j < beens.size(); j++) {
                if (beens.get(j).isVisible()) {
                    showToast(beens.get(j).getCdnormgroupname() + "还有未填写项！请全部填完后再来提交吧");
                    return;
                }
            }
        }
        List<IntentBean.EvaluateReasonListBean> lists = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            EvaluateComplianceResultFragment evaluateComplianceResultFragment = (EvaluateComplianceResultFragment) fragments.get(i);
            List<EvaluateComplianceResultBean.EvaluateComplianceListBean> beans = evaluateComplianceResultFragment.getBeans();


            // Each checked reason becomes one EvaluateReasonListBean holding its reason, its
            // reasonid and the owning item's normen. For example, an item with three reasons, two
            // of them checked, adds two entries.
            for (int j = 0; j < beans.size(); j++) {
                List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean> reasonList = beans.get(j).getReasonList();
                EvaluateComplianceResultBean.EvaluateComplianceListBean bean = beans.get(j);
                for (int k = 0; k < reasonList.size(); k++) {
                    if (bean.getReasonList().get(k).isChecked()) {
                        IntentBean.EvaluateReasonListBean intentListBean = new IntentBean.EvaluateReasonListBean();
                        intentListBean.setReason(reasonList.get(k).getReason());
                        intentListBean.setReasonid(reasonList.get(k).getReasonid());
                        intentListBean.setNormen(beans.get(j).getNormen());
                        lists.add(intentListBean);
                    }
                }
            }
        }
        // The list is rebuilt from scratch on every call, so retrying after a failed submit does
        // not duplicate entries.
        intentBean.setEvaluateReasonList(lists);
        // The map is cleared before intentBean goes out as the submit body.
        intentBean.setMap(null);
        initWindow();
    }

    /**
     * 提交评估结果
     */
    private void initWindow() {
        LoadingDialogUtils.showLoading(this);
        ApiRequester.getInstance().postJson("therapeuticEffectEvaluation/lowEvaluateCompliance", intentBean, CompliancedexResultBean.class, new ViewCallback<CompliancedexResultBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(CompliancedexResultBean bean) {
                LoadingDialogUtils.dismissLoading();
                showToast("评估成功");
                // The success path notifies EventBus subscribers, sends two broadcasts under one
                // action and closes this screen; the second broadcast differs only by its extra
                // "tag" = true.
                EventBus.getDefault().post(new FinishBean());
                sendBroadcast(new Intent("activity_close_activity"));
                finish();
                sendBroadcast(new Intent("activity_close_activity").putExtra("tag", true));
            }

            @Override
            public void showError(String msg) {
                showToast(msg);
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    /**
     * 患者基本信息及其弹窗
     */
    private PatientDetailBean.HzlbBean patientBean;
    /**
     * Created on the first showPatientInfo call and reused after that.
     */
    private PationInfoDialog infoDialog;

    /**
     * 加载患者基础信息
     */
    public void loadPatientInfo(String kh) {
        LoadingDialogUtils.showLoading(this);
        Map<String, String> params = new HashMap<>();
        params.put("gh", SpUtils.getString(this, "gh"));
        params.put("yljgdm", SpUtils.getString(this, "deptcode"));
        params.put("kh", kh);
        ApiRequester.getInstance().postJson("slowDiseaseManagements/patientInfos", params, PatientDetailBean.class, new ViewCallback<PatientDetailBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(PatientDetailBean bean) {
                LoadingDialogUtils.dismissLoading();
                List<PatientDetailBean.HzlbBean> hzlb = bean.getHzlb();
                if (hzlb == null || hzlb.isEmpty()) {
                    return;
                }
                // Only the first hzlb entry is kept, and it is cached for later icon taps.
                patientBean = hzlb.get(0);
                showPatientInfo(patientBean);
            }

            @Override
            public void showError(String msg) {
                showToast(msg);
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    /**
     * 显示出用户信息
     */
    public void showPatientInfo(PatientDetailBean.HzlbBean patientBean) {
        // The dialog is built once with the bean given on the first call, so a different bean
        // passed later is not shown.
        if (infoDialog == null) {
            infoDialog = new PationInfoDialog(this, patientBean);
        }
        infoDialog.show();
    }

    @Override
    @OnClick({R.id.complete})
    public void onClick(View view) {
        // Only the complete button is wired to this handler.
        switch (view.getId()) {
            case R.id.complete:
                bindToolbar();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and clears the view fields, so callbacks arriving after
        // this point must not touch the views.
        unbinder.unbind();
    }
}
