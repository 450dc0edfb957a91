/*
 * Shows a patient's follow-up evaluation form as tabbed pages and submits the answers. initData
 * reads the patient and category identifiers from the launching intent, then initWindow posts them
 * to the diseaseevalute endpoint. setupTabs sorts the returned tree items by group code into up to
 * six FollowUpPageFragment pages and records where the inspection and lab pages sit. On the commit
 * button, onViewClicked locks every page's inputs, checks required items with isRequiredFilled,
 * gathers values into one name-to-value map through the fill methods, reformats the blood pressure
 * pair and hands it all to submitEvaluation. updateToolbarIcons unlocks the inputs after a failed
 * check or once the efficacy request returns, and the screen closes on a FinishBean event or the
 * activity_close_activity broadcast.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.SupportRequestManagerFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.adapter.FollowUpPageOtherAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.FinishBean;
import com.garrador.lkspecialty_android.bean.FollowUpRecordBean;
import com.garrador.lkspecialty_android.bean.FollowUpRequestBean;
import com.garrador.lkspecialty_android.bean.FollowUpResultBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.ui.fm.FollowUpPageFragment;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.JsonUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.widget.PationInfoDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 随访评估
 */
public class FollowUpRecordActivity extends LKBaseActivity {
    /**
     * Assigned by FollowUpRecordActivity_ViewBinding; setupTabs attaches the tab strip to the
     * pager once the pages exist.
     */
    @BindView(R.id.stl_indicators)
    SlidingTabLayout mStl;
    @BindView(R.id.activity_follow_up_record_vp_content)
    ViewPager mVp;
    /**
     * Holds the input list of whichever page onViewClicked visited last; it is reassigned only
     * there.
     */
    private RecyclerView listView;
    /**
     * Created on the first info-icon tap and reused afterwards, so it shows the patientBean read
     * in initData.
     */
    private PationInfoDialog patientInfoDialog;
    private BroadcastReceiver closeReceiver;//接收器的回调
    private IntentFilter closeFilter;
    private String patientKh;
    private String cdId;
    private String cdName;
    /**
     * Pages built by setupTabs in tab order; onViewClicked uses its size as the number of pages to
     * validate.
     */
    private ArrayList<Fragment> fragments;
    private String fzId;
    private PatientDetailBean.HzlbBean patientBean;
    /**
     * Tab position of the inspection page, or -1 when the response had no group 14 items and so no
     * such page exists; set in setupTabs and read on commit to fetch that page's instrument
     * readings.
     */
    private int inspectionIndex = -1;
    /**
     * Same as inspectionIndex but for the lab page built from group 15 items.
     */
    private int labIndex = -1;

    /**
     * The first right toolbar icon opens the patient info dialog.
     */
    @Override
    protected void onRightIcon1Click(ImageView iv_right_icon1) {
        super.onRightIcon1Click(iv_right_icon1);
        initSearch();
    }


    /**
     * 是否显示右侧按钮1
     *
     * @return true 显示 false 不显示
     */

    @Override
    public boolean shouldShowRightIcon1() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_up_record;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();/*沉浸式设配*/
        // Paired with the unregister in onDestroy; onFinish receives FinishBean posts only while
        // registered.
        EventBus.getDefault().register(this);

        bindToolbar();//注册关闭页面的广播

        setLeftTitle("随访");

        setRightIcon1Resource(R.drawable.follow_up_visit_info_icon);

        // The caller supplies four string extras and the serializable bean; patientKh, cdId and
        // cdName go into both the load and the submit request, and fzId is only used on submit.
        Intent intent = getIntent();

        patientKh = intent.getStringExtra("patient_kh");
        cdId = intent.getStringExtra("cdid");
        cdName = intent.getStringExtra("cdname");
        fzId = intent.getStringExtra("fzid");

        patientBean = (PatientDetailBean.HzlbBean) intent.getSerializableExtra("bean");
        // Loading the form last means the request is sent only after every identifier above is
        // set.
        initWindow();
    }

    /**
     * Builds the dialog lazily on first use and shows the same instance on later taps.
     */
    public void initSearch() {
        if (patientInfoDialog == null) {
            patientInfoDialog = new PationInfoDialog(this, patientBean);
        }
        patientInfoDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregistering requires that bindToolbar ran in initData, because unregisterReceiver
        // rejects a receiver that is not registered.
        unregisterReceiver(closeReceiver);
    }

    /*
     * 注册关闭页面的广播
     */
    private void bindToolbar() {
        closeFilter = new IntentFilter("activity_close_activity");
        closeReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent is ignored; any broadcast with the registered action closes this
                // screen.
                if (intent == null) {
                    return;
                }
                finish();
            }
        };
        registerReceiver(closeReceiver, closeFilter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishBean finishBean) {
        finish();
    }

    private void initWindow() {
        // The loading dialog is dismissed in all three callbacks, so it closes whether the request
        // succeeds or fails.
        LoadingDialogUtils.showLoading(this);
        Map<String, String> listRequestBody = new HashMap<>();
        // gh and deptcode come from stored preferences and jzlsh is derived from the patient card
        // value by CommonUtils2; submitEvaluation sends the same fields, so both requests refer to
        // the same record.
        listRequestBody.put("gh", SpUtils.getString(this, "gh"));
        listRequestBody.put("yljgdm", SpUtils.getString(this, "deptcode"));
        listRequestBody.put("kh", patientKh);
        listRequestBody.put("jzlsh", CommonUtils2.getFollowUpSerialNo(this, patientKh));
        listRequestBody.put("cdid", cdId);
        listRequestBody.put("cdname", cdName);
        listRequestBody.put("normtype", "0");
        ApiRequester.getInstance().postJson("diseaseevalutes/diseaseevalute", listRequestBody, FollowUpRecordBean.class, new ViewCallback<FollowUpRecordBean>() {

            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(FollowUpRecordBean bean) {
                //显示请求数据
                setupTabs(bean);
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showError(String errorMsg) {
                //显示请求出错信息
                showToast(errorMsg);
                LoadingDialogUtils.dismissLoading();
            }
        });
    }

    /**
     * Starts a new fragments list on each call, and fills the six group lists from the response
     * tree before turning the non-empty ones into pages.
     */
    private void setupTabs(FollowUpRecordBean datas) {
        fragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();

        //基础指标
        List<FollowUpRecordBean.TreeBean> basicTarget = new ArrayList<>();
        //查体
        List<FollowUpRecordBean.TreeBean> inspectionTarget = new ArrayList<>();
        //生活习惯
        List<FollowUpRecordBean.TreeBean> lifeHabits = new ArrayList<>();
        //临床病症
        List<FollowUpRecordBean.TreeBean> symptomsAndSigns = new ArrayList<>();
        //病史
        List<FollowUpRecordBean.TreeBean> history = new ArrayList<>();
        //实验室检查
        List<FollowUpRecordBean.TreeBean> labCheck = new ArrayList<>();
        // With no tree items all six lists stay empty and the pager gets zero pages.
        if (datas.getTree() == null || datas.getTree().isEmpty()) {

        } else {
            for (int i = 0; i < datas.getTree().size(); i++) {
                FollowUpRecordBean.TreeBean treeBean = datas.getTree().get(i);
                // Items are bucketed by their parent's group code; a code outside 10 to 15 matches
                // no case and the item is dropped.
                switch (treeBean.getParent().getCdnormgroup()) {
                    case "10":
                        basicTarget.add(treeBean);
                        break;
                    case "11":
                        history.add(treeBean);
                        break;
                    case "12":
                        lifeHabits.add(treeBean);
                        break;
                    case "13":
                        symptomsAndSigns.add(treeBean);
                        break;
                    case "14":
                        inspectionTarget.add(treeBean);
                        break;
                    case "15":
                        labCheck.add(treeBean);
                        break;
                }

            }
        }
        // Tab order is fixed here and differs from the code order: basic, inspection, lifestyle,
        // symptoms, history, lab.
        addTabPage(basicTarget, mTitles, fragments);
        // The index is the page count before the inspection page is added. Example: a non-empty
        // basic group gives one page, so inspection lands at 1; with basic empty it lands at 0.
        inspectionIndex = inspectionTarget.isEmpty() ? -1 : fragments.size();
        addTabPage(inspectionTarget, mTitles, fragments);
        addTabPage(lifeHabits, mTitles, fragments);
        addTabPage(symptomsAndSigns, mTitles, fragments);
        addTabPage(history, mTitles, fragments);
        // Counted the same way: if all five earlier groups have items labIndex is 5; if only basic
        // and history do, it is 2.
        labIndex = labCheck.isEmpty() ? -1 : fragments.size();
        addTabPage(labCheck, mTitles, fragments);
        String[] titles = new String[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            titles[i] = mTitles.get(i);
        }
        // Keeping every page within the offscreen limit keeps each FollowUpPageFragment and its
        // input list created, which onViewClicked relies on when it reads all of them by position.
        mVp.setOffscreenPageLimit(fragments.size());
        mStl.setViewPager(mVp, titles, this, fragments);
    }


    /**
     * Adds at most one page per call and nothing for an empty list. The title comes from the first
     * item's group code, which works because setupTabs puts only one group in each list; titles
     * and fragments grow together so their positions match.
     */
    public void addTabPage(List<FollowUpRecordBean.TreeBean> datas, List<String> mTitles, List<Fragment> fragments) {

        if (!(datas.isEmpty())) {
            Bundle bundle = new Bundle();
            // The list is passed whole as the fragment's "bean" argument; the cast relies on
            // ArrayList being Serializable.
            bundle.putSerializable("bean", (Serializable) datas);
            FollowUpPageFragment fragment = new FollowUpPageFragment();
            fragment.setArguments(bundle);
            switch (datas.get(0).getParent().getCdnormgroup()) {
                case "10":
                    mTitles.add("基础指标");
                    break;
                case "11":
                    mTitles.add("病史");
                    break;
                case "12":
                    mTitles.add("生活习惯");
                    break;
                case "13":
                    mTitles.add("临床病症");
                    break;
                case "14":
                    mTitles.add("查体");
                    break;
                case "15":
                    mTitles.add("实验室检查");
                    break;
            }
            fragments.add(fragment);
        }
    }

    @Override
    @OnClick({R.id.activity_follow_up_record_btn_commit})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.activity_follow_up_record_btn_commit:
                // The manager's list is used rather than the fragments field; entries of
                // ImmersionBar's SupportRequestManagerFragment type are removed from it first so
                // positions line up with tab positions before the casts below.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                Iterator<Fragment> iterator = fragments.iterator();
                while (iterator.hasNext()) {
                    Fragment item = iterator.next();
                    if (item instanceof SupportRequestManagerFragment) {
                        iterator.remove();
                    }
                }

                Map<String, String> commitMaps = new HashMap<>();

                List<FollowUpRequestBean.InstrumentsBean> list = new ArrayList<>();
                List<FollowUpRequestBean.InstrumentsBean> list1 = new ArrayList<>();
                // The inspection and lab page positions are recorded in setupTabs; a missing
                // group has no page.
                FollowUpPageFragment datas1 = inspectionIndex >= 0 ? (FollowUpPageFragment) fragments.get(inspectionIndex) : null;
                // Inspection readings come first and the lab page's are appended; with no
                // inspection page the list starts empty, and with no lab page nothing is appended.
                list = datas1 != null ? datas1.getInstrumentList() : new ArrayList<FollowUpRequestBean.InstrumentsBean>();
                list1 = labIndex >= 0 ? ((FollowUpPageFragment) fragments.get(labIndex)).getInstrumentList() : null;
                // The blood pressure pair is read only from the inspection page; without that page
                // it stays null and no pressure keys are sent.
                String measuredPressure = datas1 != null ? datas1.getMeasuredPressure() : null;
                if (list1 != null && list1.size() >= 0) {
                    list.addAll(list1);
                }
                // Pages are checked in tab order and the first failing page stops the commit, so
                // values from later pages are never collected.
                for (int i = 0; i < this.fragments.size(); i++) {
                    FollowUpPageFragment fragment = (FollowUpPageFragment) fragments.get(i);
                    List<FollowUpRecordBean.TreeBean> boolList = fragment.getBooleanList();
                    List<FollowUpRecordBean.TreeBean> otherList = fragment.getOtherList();
                    FollowUpPageOtherAdapter otherAdapter = fragment.getOtherAdapter();
                    List<FollowUpRecordBean.TreeBean> datas = fragment.getRecords();
                    listView = fragment.getOtherRecyclerView();

                    if (otherList != null) {
                        // Each input in every row is made non-focusable before validation and
                        // submission; updateToolbarIcons reverses this on failure or once the
                        // request returns.
                        for (int j = 0; j < otherList.size(); j++) {
                            otherAdapter.getViewByPosition(listView, j, R.id.et_content).setFocusable(false);
                            otherAdapter.getViewByPosition(listView, j, R.id.child_systolic_pressure_et).setFocusable(false);
                            otherAdapter.getViewByPosition(listView, j, R.id.child_diastolic_pressure_et).setFocusable(false);
                            otherAdapter.getViewByPosition(listView, j, R.id.child_one_et_content).setFocusable(false);
                            otherAdapter.getViewByPosition(listView, j, R.id.child_two_et_content).setFocusable(false);
                        }
                    }


                    // A page without its records cannot be validated, so the whole commit is
                    // abandoned.
                    if (datas == null) {
                        showToast("出错了，请重试");
                        return;
                    }
                    // On a missing required value the pager jumps to the failing page so the user
                    // sees it; inputs are unlocked again only when this page has a row list.
                    if (!isRequiredFilled(datas, boolList, otherList)) {
                        showToast("还有未填写的选项，请重新填写后再来提交!");
                        this.mVp.setCurrentItem(i);
                        if (otherList != null) {
                            updateToolbarIcons();
                        }
                        return;
                    }
                    // Values from boolean rows and other rows share one map keyed by item name, so
                    // a later page with the same name overwrites an earlier one.
                    if (boolList != null) {
                        fillParentDefaults(commitMaps, boolList);
                    }
                    if (otherList != null) {
                        fillDefaultValues(commitMaps, otherList, otherAdapter);
                    }

                }
                LogUtils.logWithTag("position", list.size() + "");
                LogUtils.logWithTag("position", "收缩压" + measuredPressure);
                // Expects "systolic,diastolic" and cuts one leading zero from each part. Example:
                // "0120,080" becomes 120 and 80, while a part "0080" would become "080" since only
                // the first character is removed.
                if (measuredPressure != null && measuredPressure.length() > 1) {
                    String[] split = measuredPressure.split(",");
                    String systolicPressure = split[0];
                    String diastolicPressure = split[1];
                    String substring1;
                    String substring2;
                    if (systolicPressure.startsWith("0")) {
                        substring1 = systolicPressure.substring(1, systolicPressure.length());
                    } else {
                        substring1 = systolicPressure;
                    }
                    if (diastolicPressure.startsWith("0")) {
                        substring2 = diastolicPressure.substring(1, diastolicPressure.length());
                    } else {
                        substring2 = diastolicPressure;
                    }

                    // Stored in the same map as the item values, so these entries replace any item
                    // with the same names.
                    commitMaps.put("systolic_pressure_v2", substring1);
                    commitMaps.put("diastolic_pressure_v2", substring2);

                }
                submitEvaluation(commitMaps, list);
                break;
            default:
                break;
        }
    }

    /**
     * Types 1, 2, 3, 6 and 7 send the parent's value under its name whenever it is not null, so an
     * empty string is still sent; type 5 sends its children instead; any other type sends nothing.
     */
    private void fillDefaultValues(Map<String, String> commitMap, List<FollowUpRecordBean.TreeBean> otherList, FollowUpPageOtherAdapter otherAdapter) {
        for (int i = 0; i < otherList.size(); i++) {
            String datas = "";
            String key = "";
            switch (otherList.get(i).getParent().getNormtype()) {
                case "1":
                case "2":
                case "7":
                case "6":
                    key = otherList.get(i).getParent().getNormenname();
                    datas = otherList.get(i).getParent().getDefaultvalue();
                    if (datas != null) {
                        commitMap.put(key, datas);
                    }
                    break;
                case "3":
                    key = otherList.get(i).getParent().getNormenname();
                    datas = otherList.get(i).getParent().getDefaultvalue();
                    if (datas != null) {
                        commitMap.put(key, datas);
                    }
                    break;
                case "5":
                    //子项分别提交
                    fillChildDefaults(otherList.get(i).getParent().getNormenname(), commitMap, otherList.get(i).getChild(), otherAdapter, i);
                    break;
            }

        }
    }

    /**
     * Sends each non-empty child value of a type 5 row under the child's own name. num counts
     * every type 1, 2, 3, 6 or 7 child whether filled or not, so the parent key gets "1" only when
     * the first such child has a value. Example: children empty then "5" send only the second
     * child's value and no parent mark.
     */
    private void fillChildDefaults(String key, Map<String, String> commitMap, List<FollowUpRecordBean.TreeBean.ChildBean> child, FollowUpPageOtherAdapter otherAdapter, int group) {
        int num = 0;
        for (int i = 0; i < child.size(); i++) {
            String datas = "";
            String key1 = "";
            switch (child.get(i).getNormtype()) {
                case "6":
                case "1":
                case "7":
                case "2":
                    key1 = child.get(i).getNormenname();
                    datas = child.get(i).getDefaultvalue();
                    if (!TextUtils.isEmpty(datas)) {
                        commitMap.put(key1, datas);
                        if (num == 0) {
                            commitMap.put(key, "1");//只在第一个子项时标记父项
                        }
                    }
                    num++;
                    break;
                case "3":
                    key1 = child.get(i).getNormenname();
                    datas = child.get(i).getDefaultvalue();
                    if (!TextUtils.isEmpty(datas)) {
                        commitMap.put(key1, datas);
                        if (num == 0) {
                            commitMap.put(key, "1");
                        }
                    }
                    num++;
                    break;
                case "5":
                    break;
            }
        }
    }

    /**
     * Boolean rows keep their answer in the parent's default value; null answers are left out of
     * the map rather than sent empty.
     */
    private void fillParentDefaults(Map<String, String> commitMaps, List<FollowUpRecordBean.TreeBean> boolList) {
        for (int i = 0; i < boolList.size(); i++) {
            String key = boolList.get(i).getParent().getNormenname();
            String defaultvalue = boolList.get(i).getParent().getDefaultvalue();
            if (defaultvalue != null) {
                commitMaps.put(key, defaultvalue);
            }
        }
    }

    /**
     * Returns true when every required item of the page (parent notNull equal to "1") is found
     * among the boolean or other rows and its other-row values are filled; a page with no required
     * items passes at once.
     */
    private boolean isRequiredFilled(List<FollowUpRecordBean.TreeBean> beans, List<FollowUpRecordBean.TreeBean> boolList, List<FollowUpRecordBean.TreeBean> otherList) {
        String key;
        List<FollowUpRecordBean.TreeBean> list = new ArrayList<>();
        boolean status = false;
        for (int i = 0; i < beans.size(); i++) {
            if ("1".equals(beans.get(i).getParent().getNotNull())) {
                list.add(beans.get(i));
            }
        }
        if (list.isEmpty()) {
            return true;
        }
        //必填项须已填写
        int notNullNum = 0;
        // For each required match a plain type needs a non-empty parent value while type 5 skips
        // that check; both then reach the child loop, which needs every child filled. An unknown
        // type moves straight on to the next required item.
        if (otherList != null) {
            for (int i = 0; i < otherList.size(); i++) {
                key = otherList.get(i).getParent().getNormenname();

                for (int j = 0; j < list.size(); j++) {
                    String key1 = list.get(j).getParent().getNormenname();
                    if (key.equals(key1)) {
                        notNullNum++;
                        switch (list.get(j).getParent().getNormtype()) {
                            case "3":
                            case "1":
                            case "2":
                            case "7":
                            case "6":
                                if (TextUtils.isEmpty(otherList.get(i).getParent().getDefaultvalue())) {
                                    return false;
                                }
                                break;
                            case "5":
                                break;
                            default:
                                continue;
                        }
                        for (int i2 = 0; i2 < otherList.get(i).getChild().size(); i2++) {
                            if (TextUtils.isEmpty(otherList.get(i).getChild().get(i2).getDefaultvalue())) {
                                return false;
                            }

                        }
                    }
                }
            }
        }
        // Boolean rows only add to the match count; their answers are not checked here.
        if (boolList != null) {
            for (int i = 0; i < boolList.size(); i++) {
                key = boolList.get(i).getParent().getNormenname();
                for (int j = 0; j < list.size(); j++) {
                    String key1 = list.get(j).getParent().getNormenname();
                    if (key.equals(key1)) {
                        notNullNum++;
                    }
                }
            }
        }
        //类型为5且有两个子项时，子项要么都不填，要么都填完
        for (int i = 0; otherList != null && i < otherList.size(); i++) {
            FollowUpRecordBean.TreeBean treeBean = otherList.get(i);
            if (treeBean.getParent().getNormtype().equals("5")) {
                int timeFillNum = 0;
                // Example: a two-child row with one child filled gives timeFillNum 1, neither 0
                // nor 2, so the page fails even when the row is not required.
                if (treeBean.getChild().size() == 2) {
                    for (int i2 = 0; i2 < treeBean.getChild().size(); i2++) {
                        if (!TextUtils.isEmpty((treeBean.getChild().get(i2).getDefaultvalue()))) {
                            timeFillNum++;
                        }
                    }
                    if (timeFillNum != 0 && timeFillNum != treeBean.getChild().size()) {
                        return false;
                    }
                }

            }
        }
        // Example: three required items matched by two other rows and one boolean row give 3 and
        // pass; if one required item is in neither list the count is 2 and the page fails.
        if (notNullNum == list.size()) {
            status = true;
        }
        return status;
    }

    /**
     * Builds the efficacy request from the same identifiers used when loading plus the collected
     * map, and runs the instruments through CommonUtils.distinctInstruments before attaching them.
     */
    private void submitEvaluation(Map<String, String> commitMap, List<FollowUpRequestBean.InstrumentsBean> instrumentList) {
        FollowUpRequestBean followUpRequestBean = new FollowUpRequestBean();
        followUpRequestBean.setGh(SpUtils.getString(this, "gh"));
        followUpRequestBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        followUpRequestBean.setKh(patientKh);
        followUpRequestBean.setJzlsh(CommonUtils2.getFollowUpSerialNo(this, patientKh));
        followUpRequestBean.setCdid(cdId);
        followUpRequestBean.setCdname(cdName);
        followUpRequestBean.setNormList(commitMap);
        // A null or empty fzId is sent as an empty string.
        followUpRequestBean.setFzid(TextUtils.isEmpty(fzId) ? "" : fzId);

        List<FollowUpRequestBean.InstrumentsBean> distinctInstruments = new ArrayList<>();
        if (instrumentList != null && instrumentList.size() >= 0) {

            LogUtils.logWithTag("position", instrumentList.size() + "");
            distinctInstruments = CommonUtils.distinctInstruments(instrumentList);

        }
        followUpRequestBean.setInstruments(distinctInstruments);

        Log.e("position", "入参" + followUpRequestBean.toString());
        LoadingDialogUtils.showLoading(this);
        ApiRequester.getInstance().postJson("diseaseevalutes/efficacy", followUpRequestBean, FollowUpResultBean.class, new ViewCallback<FollowUpResultBean>() {
            // All three callbacks dismiss the loader and unlock the inputs, so the form is
            // editable again whatever the outcome.
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
                updateToolbarIcons();
            }

            @Override
            public void showData(FollowUpResultBean followUpResultBean) {
                LoadingDialogUtils.dismissLoading();
                updateToolbarIcons();
                // On success the response goes on as JSON together with the identifiers the result
                // screen needs; this screen is not finished here.
                Intent intent = new Intent(FollowUpRecordActivity.this, AssessmentResultActivity.class);
                intent.putExtra("json", JsonUtils.toJson(followUpResultBean));
                intent.putExtra("kh", patientKh);
                intent.putExtra("cdid", cdId);
                intent.putExtra("jzlsh", CommonUtils2.getFollowUpSerialNo(FollowUpRecordActivity.this, patientKh));
                intent.putExtra("fzid", TextUtils.isEmpty(fzId) ? "" : fzId);
                startActivity(intent);
            }

            @Override
            public void showError(String errorMsg) {
                LoadingDialogUtils.dismissLoading();
                showToast(errorMsg);
                updateToolbarIcons();
            }
        });
    }


    //表单的光标 焦点
    public void updateToolbarIcons() {

        // Undoes the locking done in onViewClicked: for each row of each page the five input
        // fields become focusable, enabled and focusable in touch mode again. The list is filtered
        // as in onViewClicked so every remaining entry can be cast to FollowUpPageFragment.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        Iterator<Fragment> iterator = fragmentList.iterator();
        while (iterator.hasNext()) {
            Fragment item = iterator.next();
            if (item instanceof SupportRequestManagerFragment) {
                iterator.remove();
            }
        }

        for (int i = 0; i < fragmentList.size(); i++) {
            FollowUpPageFragment fragment = (FollowUpPageFragment) fragmentList.get(i);
            FollowUpPageOtherAdapter otherAdapter = fragment.getOtherAdapter();
            RecyclerView otherRecyclerView = fragment.getOtherRecyclerView();
            List<FollowUpRecordBean.TreeBean> datas = fragment.getOtherList();
            //恢复输入框的焦点和可编辑状态
            for (int j = 0; datas != null && j < datas.size(); j++) {

                // Rows named BMI_v2 are skipped, so after a commit attempt they stay
                // non-focusable.
                if (!("BMI_v2".equals(datas.get(j).getParent().getNormenname()))) {

                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.et_content).setFocusable(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_systolic_pressure_et).setFocusable(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_diastolic_pressure_et).setFocusable(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_one_et_content).setFocusable(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_two_et_content).setFocusable(true);

                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.et_content).setEnabled(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_systolic_pressure_et).setEnabled(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_diastolic_pressure_et).setEnabled(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_one_et_content).setEnabled(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_two_et_content).setEnabled(true);

                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.et_content).setFocusableInTouchMode(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_systolic_pressure_et).setFocusableInTouchMode(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_diastolic_pressure_et).setFocusableInTouchMode(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_one_et_content).setFocusableInTouchMode(true);
                    otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_two_et_content).setFocusableInTouchMode(true);
                }
            }

        }
    }
}
