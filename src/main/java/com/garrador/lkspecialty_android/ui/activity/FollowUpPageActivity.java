/*
 * Loads a patient's follow-up indicator records, splits them by group code into tabbed entry
 * pages, and on commit validates each page and posts the collected values to the efficacy
 * endpoint. initData reads the intent extras first, because initWindow's load request and the
 * later submission both send them, along with the stored gh and deptcode preferences and the
 * serial number derived from the patient. The commit handler locks every page's input fields and
 * checks required items page by page. It merges parent and child values into one shared map, adds
 * instruments from groups 14 and 15, and adds the blood pressure text from group 14.
 * updateToolbarIcons makes the fields editable again after a failed check or any response, and the
 * screen closes on the close broadcast or a FinishBean event, both registered in initData and
 * released in onDestroy.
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
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.FollowUpPageOtherAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.FinishBean;
import com.garrador.lkspecialty_android.bean.FollowUpRecordBean;
import com.garrador.lkspecialty_android.bean.FollowUpRequestBean;
import com.garrador.lkspecialty_android.bean.FollowUpResultBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.fm.FollowUpEnteringFragment;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.JsonUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.PationInfoDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随访录入页：按指标分组显示各页，校验必填项后提交评估。
 */
public class FollowUpPageActivity extends LKBaseActivity {

    /**
     * Pages built by buildTabs in tab order; null until the load request succeeds. The commit loop
     * runs once per entry here while reading pages from the fragment manager's list, so both must
     * hold the same pages in the same order.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Taken from the "patient_kh" extra; sent as kh in both requests and passed to
     * CommonUtils2.getFollowUpSerialNo to get the jzlsh value.
     */
    private String patientKh;
    /**
     * From the "cdid" extra; sent with both requests and forwarded to the result screen.
     */
    private String cdId;
    /**
     * From the "bean" extra; used only by the patient info dialog.
     */
    private PatientDetailBean.HzlbBean patientBean;
    @BindView(R.id.stl_indicators)
    SlidingTabLayout mStl;
    @BindView(R.id.activity_follow_up_record_vp_content)
    ViewPager mVp;
    /**
     * Receiver and filter set up in bindToolbar for action "activity_close_activity"; the receiver
     * is unregistered in onDestroy.
     */
    private IntentFilter closeFilter;
    private BroadcastReceiver closeReceiver;
    /**
     * Holds the row list of the page last visited by the commit loop; used only inside that loop.
     */
    private RecyclerView recyclerView;
    /**
     * From the "cdname" extra; sent as cdname in both requests.
     */
    private String cdName;
    /**
     * From the "fzid" extra; sent as an empty string when it is null or empty.
     */
    private String fzId;
    /**
     * Created on the first tap of the right toolbar icon and reused for later taps.
     */
    private PationInfoDialog patientInfoDialog;


    @Override
    protected void onRightIcon1Click(ImageView rightIcon1) {
        super.onRightIcon1Click(rightIcon1);
        initSearch();
    }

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
        // Registration lets a posted FinishBean close this screen through onFinish; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        bindToolbar();
        setLeftTitle("随访");
        setRightIcon1Resource(R.drawable.follow_up_visit_info_icon);
        Intent intent = getIntent();
        patientKh = intent.getStringExtra("patient_kh");
        cdId = intent.getStringExtra("cdid");
        cdName = intent.getStringExtra("cdname");
        fzId = intent.getStringExtra("fzid");
        patientBean = (PatientDetailBean.HzlbBean) intent.getSerializableExtra("bean");
        // Must come after the extras are read, since the load request sends patientKh, cdId and
        // cdName.
        initWindow();
    }

    public void initSearch() {
        if (patientInfoDialog == null) {
            patientInfoDialog = new PationInfoDialog(this, patientBean);
        }
        patientInfoDialog.show();
    }

    /**
     * Builds one tab per indicator group in the fixed order 10, 14, 12, 13, 11, 15. Groups with no
     * records get no tab, and group codes outside these six are dropped. Submission finds the
     * instrument pages by group, not by position.
     */
    private void buildTabs(FollowUpRecordBean followUpRecords) {
        fragments = new ArrayList<>();
        List<String> tabs = new ArrayList<>();

        List<FollowUpRecordBean.TreeBean> list_10 = new ArrayList<>();
        List<FollowUpRecordBean.TreeBean> list_14 = new ArrayList<>();
        List<FollowUpRecordBean.TreeBean> list_12 = new ArrayList<>();
        List<FollowUpRecordBean.TreeBean> list_13 = new ArrayList<>();
        List<FollowUpRecordBean.TreeBean> list_11 = new ArrayList<>();
        List<FollowUpRecordBean.TreeBean> list_15 = new ArrayList<>();

        // Each record's parent must carry a non-null group code, because a switch on a null String
        // throws NullPointerException; a null or empty tree yields no pages at all.
        List<FollowUpRecordBean.TreeBean> tree = followUpRecords.getTree();
        if (tree != null && !followUpRecords.getTree().isEmpty()) {
            for (int position = 0; position < followUpRecords.getTree().size(); position++) {
                FollowUpRecordBean.TreeBean treeBean = followUpRecords.getTree().get(position);
                switch (treeBean.getParent().getCdnormgroup()) {
                    case "10":
                        list_10.add(treeBean);
                        break;
                    case "14":
                        list_14.add(treeBean);
                        break;
                    case "12":
                        list_12.add(treeBean);
                        break;
                    case "13":
                        list_13.add(treeBean);
                        break;
                    case "11":
                        list_11.add(treeBean);
                        break;
                    case "15":
                        list_15.add(treeBean);
                        break;
                }
            }
        }
        // These six calls fix the tab order regardless of the order records arrive in; for
        // example, records of group 11 arriving before group 10 still show the group 10 tab first.
        addTabFragment(list_10, tabs, fragments);
        addTabFragment(list_14, tabs, fragments);
        addTabFragment(list_12, tabs, fragments);
        addTabFragment(list_13, tabs, fragments);
        addTabFragment(list_11, tabs, fragments);
        addTabFragment(list_15, tabs, fragments);

        // SlidingTabLayout takes titles as an array, copied here in the same order addTabFragment
        // appended them.
        String[] strings = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            strings[i] = tabs.get(i);
        }
        // A limit equal to the page count keeps every page created and retained, so the commit
        // handler and updateToolbarIcons can reach every page and its rows through the fragment
        // manager.
        mVp.setOffscreenPageLimit(fragments.size());
        // Pages and titles are handed over together, so title i labels page i.
        mStl.setViewPager(mVp, strings, this, fragments);
    }


    /**
     * 获取ChildBeans 里的默认值
     *
     * @param key
     * @param map
     * @param childBeans
     */
    private void fillChildDefaults(String key, Map<String, String> map, List<FollowUpRecordBean.TreeBean.ChildBean> childBeans, FollowUpPageOtherAdapter mAdapter, int index) {
        // Counts the filled children. The parent flag "1" is written when the first filled child
        // is found. For example, with children [empty, "5"] the child value and the parent key are
        // both set.
        int validKeyCount = 0; //已填写的子项个数
        // Children are visited in list order, so the flag is written by whichever filled child
        // comes first; if no child is filled, the parent key is not written at all.
        for (int i = 0; i < childBeans.size(); i++) {
            String normType = childBeans.get(i).getNormtype();
            // Child types other than 1, 2, 3, 6 and 7 are skipped and never count toward the flag.
            // A null type throws, as a String switch dereferences it.
            switch (normType) {
                case "1":
                case "2":
                case "6":
                case "7": {
                    String childKey = childBeans.get(i).getNormenname();
                    String defaultvalue = childBeans.get(i).getDefaultvalue();
                    // TextUtils.isEmpty treats null and "" alike, so neither is written nor
                    // counted.
                    if (!TextUtils.isEmpty(defaultvalue)) {
                        map.put(childKey, defaultvalue);
                        if (validKeyCount == 0) {
                            map.put(key, "1");
                        }
                        validKeyCount++;
                    }
                    break;
                }
                // Type 3 children follow the same rule as types 1, 2, 6 and 7.
                case "3": {
                    String childKey = childBeans.get(i).getNormenname();
                    String defaultvalue = childBeans.get(i).getDefaultvalue();
                    if (!TextUtils.isEmpty(defaultvalue)) {
                        map.put(childKey, defaultvalue);
                        if (validKeyCount == 0) {
                            map.put(key, "1");
                        }
                        validKeyCount++;
                    }
                    break;
                }
            }
        }
    }

    /**
     * 把父项的默认值写进map
     *
     * @param map
     * @param childBeans
     */
    private void fillParentDefaults(Map<String, String> map, List<FollowUpRecordBean.TreeBean> childBeans) {
        // Used for boolean records: each parent's value is copied under its normenname. Only null
        // is skipped, so an empty string is still sent, and a key already in the shared map from
        // an earlier page is overwritten.
        for (int i = 0; i < childBeans.size(); i++) {
            String key = childBeans.get(i).getParent().getNormenname();
            String defaultvalue = childBeans.get(i).getParent().getDefaultvalue();
            if (defaultvalue != null) {
                map.put(key, defaultvalue);
            }
        }
    }

    /**
     * Turns a page's non-boolean records into map entries. Types 1, 2, 3, 6 and 7 copy the
     * parent's value when it is not null, empty strings included; type 5 ignores the parent value
     * and writes its children plus a "1" flag through fillChildDefaults; any other type adds
     * nothing. For example, a type 2 parent with value "3" yields one entry, while a type 5 parent
     * with children ["", "7"] yields the child entry and its parent key set to "1".
     */
    private void fillNormMap(Map<String, String> map, List<FollowUpRecordBean.TreeBean> childBeans, FollowUpPageOtherAdapter mAdapter) {
        for (int i = 0; i < childBeans.size(); i++) {
            FollowUpRecordBean.TreeBean treeBean = childBeans.get(i);
            String normType = treeBean.getParent().getNormtype();
            switch (normType) {
                case "1":

                    String key_1 = treeBean.getParent().getNormenname();
                    String defaultvalue_1 = treeBean.getParent().getDefaultvalue();
                    if (defaultvalue_1 != null) {
                        map.put(key_1, defaultvalue_1);
                    }
                    break;
                case "2":
                    String key_2 = treeBean.getParent().getNormenname();
                    String defaultvalue_2 = treeBean.getParent().getDefaultvalue();
                    if (defaultvalue_2 != null) {
                        map.put(key_2, defaultvalue_2);
                    }
                    break;
                case "6":
                    String key_6 = treeBean.getParent().getNormenname();

                    String defaultvalue_6 = treeBean.getParent().getDefaultvalue();

                    if (defaultvalue_6 != null) {
                        map.put(key_6, defaultvalue_6);
                    }
                    break;
                case "7":
                    String key_7 = treeBean.getParent().getNormenname();
                    String defaultvalue_7 = treeBean.getParent().getDefaultvalue();
                    if (defaultvalue_7 != null) {
                        map.put(key_7, defaultvalue_7);
                    }
                    break;
                case "3":
                    String key_3 = treeBean.getParent().getNormenname();
                    String defaultvalue_3 = treeBean.getParent().getDefaultvalue();
                    if (defaultvalue_3 != null) {
                        map.put(key_3, defaultvalue_3);
                    }
                    break;
                case "5":
                    // The parent key becomes the flag key, so a type 5 record's own value never
                    // reaches the map.
                    String key = treeBean.getParent().getNormenname();
                    fillChildDefaults(key, map, treeBean.getChild(), mAdapter, i);
                    break;
            }
        }
    }


    /**
     * 提交评估
     *
     * @param normMap
     * @param instrumentListResult
     */
    private void submitEvaluation(Map<String, String> normMap, List<FollowUpRequestBean.InstrumentsBean> instrumentListResult) {
        // Built from the same identifiers as the load request, plus the values gathered from all
        // pages.
        FollowUpRequestBean followUpRequestBean = new FollowUpRequestBean();
        followUpRequestBean.setGh(SpUtils.getString(this, "gh"));
        followUpRequestBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        followUpRequestBean.setKh(patientKh);
        // The serial number is derived from the patient here and again in showData for the result
        // screen.
        followUpRequestBean.setJzlsh(CommonUtils2.getFollowUpSerialNo(this, patientKh));
        followUpRequestBean.setCdid(cdId);
        followUpRequestBean.setCdname(cdName);
        followUpRequestBean.setNormList(normMap);
        followUpRequestBean.setFzid(!TextUtils.isEmpty(fzId) ? fzId : "");
        List<FollowUpRequestBean.InstrumentsBean> instrumentList = new ArrayList<>();
        // A null list sends an empty instrument list; otherwise the list goes through
        // CommonUtils.distinctInstruments first.
        if (instrumentListResult != null && instrumentListResult.size() >= 0) {
            LogUtils.logWithTag("position", "" + instrumentListResult.size());
            instrumentList = CommonUtils.distinctInstruments(instrumentListResult);
        }
        followUpRequestBean.setInstruments(instrumentList);
        Log.e("position", "入参" + followUpRequestBean.toString());


        // Each of the three callbacks dismisses this dialog and calls updateToolbarIcons, so the
        // fields locked by the commit handler become editable again however the request ends.
        LoadingDialogUtils.showLoading(this);
        ApiRequester.getInstance().postJson("diseaseevalutes/efficacy", followUpRequestBean, FollowUpResultBean.class, new ViewCallback<FollowUpResultBean>() {
            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();
                updateToolbarIcons();
            }

            @Override
            public void showData(FollowUpResultBean followUpResultBean) {
                LoadingDialogUtils.dismissLoading();
                updateToolbarIcons();
                // The result is passed on as JSON with the same kh, cdid, jzlsh and fzid, so the
                // result screen refers to the same visit. This activity stays open; it finishes
                // only on the close broadcast or a FinishBean event.
                Intent intent = new Intent(FollowUpPageActivity.this, AssessmentResultActivity.class);
                intent.putExtra("json", JsonUtils.toJson(followUpResultBean));
                intent.putExtra("kh", patientKh);
                intent.putExtra("cdid", cdId);
                intent.putExtra("jzlsh", CommonUtils2.getFollowUpSerialNo(FollowUpPageActivity.this, patientKh));
                intent.putExtra("fzid", !TextUtils.isEmpty(fzId) ? fzId : "");
                startActivity(intent);
            }

            @Override
            public void showError(String msg) {
                LoadingDialogUtils.dismissLoading();
                // The server message is shown as given.
                showToast(msg);
                updateToolbarIcons();
            }
        });

    }

    /**
     * 校验必填项
     *
     * @param otherBeans 除了binary类型的所有
     */
    private boolean checkRequiredFilled(List<FollowUpRecordBean.TreeBean> records, List<FollowUpRecordBean.TreeBean> booleanBeans, List<FollowUpRecordBean.TreeBean> otherBeans) {
        //得到必填项的key
        List<FollowUpRecordBean.TreeBean> existedBeans = new ArrayList<>();
        // Stays false unless every required record is found in the two lists, so the method can
        // return false even when no checked value was empty.
        boolean checkState = false;
        // A record is required when its parent notNull is "1"; matching below is by parent
        // normenname.
        for (int i = 0; i < records.size(); i++) {
            if ("1".equals(records.get(i).getParent().getNotNull())) {
                existedBeans.add(records.get(i));
            }
        }
        // A page with no required record passes at once, and the type 5 pair rule at the end is
        // then not applied.
        if (existedBeans.isEmpty()) {
            return true;
        }
        //检查必填项有没有填写
        int count = 0;
        if (otherBeans != null) {
            for (int i = 0; i < otherBeans.size(); i++) {
                FollowUpRecordBean.TreeBean map = otherBeans.get(i);
                String otherNormenname = map.getParent().getNormenname();
                for (int j = 0; j < existedBeans.size(); j++) {
                    FollowUpRecordBean.TreeBean map2 = existedBeans.get(j);
                    String existedNormenname = map2.getParent().getNormenname();
                    if (otherNormenname.equals(existedNormenname)) {
                        count++;
                        // Types 1, 2, 3, 6 and 7 need a non-empty parent value and then non-empty
                        // children; type 5 skips the parent value and checks only its children;
                        // any other type is counted without any value check.
                        switch (map2.getParent().getNormtype()) {
                            case "1":
                            case "2":
                            case "6":
                            case "7":
                            case "3":
                                String defaultvalue = map.getParent().getDefaultvalue();
                                if (TextUtils.isEmpty(defaultvalue)) {
                                    return false;
                                }
                                break;

                            case "5":
                                break;

                            // This continue moves to the next required record, so such a match
                            // skips the child check below.
                            default:
                                continue;
                        }
                        //子项也都需要有值
                        List<FollowUpRecordBean.TreeBean.ChildBean> childBeans = map.getChild();
                        // Every child must be non-empty; for example, children ["120", ""] fail
                        // the page.
                        for (int k = 0; k < childBeans.size(); k++) {
                            FollowUpRecordBean.TreeBean.ChildBean childBean = childBeans.get(k);
                            String defaultValue = childBean.getDefaultvalue();
                            if (TextUtils.isEmpty(defaultValue)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }


        //布尔
        if (booleanBeans != null) {
            for (int i = 0; i < booleanBeans.size(); i++) {
                FollowUpRecordBean.TreeBean map = booleanBeans.get(i);
                String otherNormenname = map.getParent().getNormenname();
                for (int j = 0; j < existedBeans.size(); j++) {
                    FollowUpRecordBean.TreeBean map2 = existedBeans.get(j);
                    String existedNormenname = map2.getParent().getNormenname();
                    if (otherNormenname.equals(existedNormenname)) {
                        count++;
                    }
                }
            }
        }
        // Example: three required keys, two matched in the other list and one in the boolean list,
        // give count 3, so the check passes; a key matched in both lists counts twice and the
        // totals no longer agree.
        if (count == existedBeans.size()) {
            checkState = true;
        }

        //有两个子项的类型5：要么都填，要么都不填
        for (int i = 0; otherBeans != null && i < otherBeans.size(); i++) {
            FollowUpRecordBean.TreeBean map = otherBeans.get(i);
            if (map.getParent().getNormtype().equals("5")) {
                List<FollowUpRecordBean.TreeBean.ChildBean> childBeans = map.getChild();
                if (childBeans.size() == 2) {
                    int count_xy = 0;
                    for (int j = 0; j < childBeans.size(); j++) {
                        FollowUpRecordBean.TreeBean.ChildBean childBean = childBeans.get(j);
                        String defaultValue = childBean.getDefaultvalue();
                        if (!TextUtils.isEmpty(defaultValue)) {
                            count_xy++;
                        }
                    }
                    if (count_xy != 0 && count_xy != childBeans.size()) {
                        return false;
                    }
                }
            }
        }
        return checkState;
    }

    /**
     * Registers a receiver that finishes this activity on any broadcast with action
     * "activity_close_activity"; it sets no toolbar state. onDestroy unregisters it, so this must
     * run once before onDestroy.
     */
    private void bindToolbar() {
        closeFilter = new IntentFilter("activity_close_activity");
        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                finish();
            }
        };
        registerReceiver(closeReceiver, closeFilter);
    }

    private void initWindow() {
        // Whichever callback runs dismisses the loading dialog.
        LoadingDialogUtils.showLoading(this);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("gh", SpUtils.getString(this, "gh"));
        stringMap.put("yljgdm", SpUtils.getString(this, "deptcode"));
        stringMap.put("kh", patientKh);
        stringMap.put("jzlsh", CommonUtils2.getFollowUpSerialNo(this, patientKh));
        stringMap.put("cdid", cdId);
        stringMap.put("cdname", cdName);
        stringMap.put("normtype", "0");

        ApiRequester.getInstance().postJson("diseaseevalutes/diseaseevalute", stringMap, FollowUpRecordBean.class, new ViewCallback<FollowUpRecordBean>() {
            @Override
            public void showData(FollowUpRecordBean followUpRecordBean) {
                // Tabs are built only on success; after showError no pages exist and the fragments
                // field stays null.
                buildTabs(followUpRecordBean);
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showLoading() {
                LoadingDialogUtils.dismissLoading();

            }

            @Override
            public void showError(String msg) {
                showToast(msg);
                LoadingDialogUtils.dismissLoading();

            }
        });
    }

    /**
     * 恢复各页输入框的可编辑状态
     */
    public void updateToolbarIcons() {
        int length;
        // Every fragment in the manager is cast to FollowUpEnteringFragment, so the manager must
        // hold only such pages. This local list shadows the fragments field.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        length = fragments.size();
        for (int i = 0; i < length; i++) {
            FollowUpEnteringFragment followUpEnteringFragment = (FollowUpEnteringFragment) fragments.get(i);
            FollowUpPageOtherAdapter otherAdapter = followUpEnteringFragment.getOtherAdapter();
            RecyclerView otherRecyclerView = followUpEnteringFragment.getOtherRecyclerView();
            List<FollowUpRecordBean.TreeBean> recordList = followUpEnteringFragment.getOtherRecords();
            // Rows are addressed by their index in getOtherRecords, the same index the commit
            // handler used when locking them.
            for (int j = 0; recordList != null && j < recordList.size(); j++) {
                FollowUpRecordBean.TreeBean treeBean = recordList.get(j);
                String name = treeBean.getParent().getNormenname();
                // The BMI_v2 row is not restored here, while the commit handler locks it with the
                // rest, so after a failed check or a response it stays non-focusable.
                if ("BMI_v2".equals(name)) continue;
                // Each row is expected to expose all five input ids: the main field, the two
                // pressure fields and the two child fields.
                View findViewById = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.et_content);

                findViewById.setFocusable(true);
                View findViewById2 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_systolic_pressure_et);
                findViewById2.setFocusable(true);
                View findViewById3 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_diastolic_pressure_et);
                findViewById3.setFocusable(true);
                View findViewById4 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_one_et_content);
                findViewById4.setFocusable(true);
                View findViewById5 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_two_et_content);
                findViewById5.setFocusable(true);
                View findViewById1 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.et_content);
                findViewById1.setEnabled(true);
                View findViewById6 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_systolic_pressure_et);
                findViewById6.setEnabled(true);
                View findViewById7 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_diastolic_pressure_et);
                findViewById7.setEnabled(true);
                View findViewById8 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_one_et_content);
                findViewById8.setEnabled(true);
                View findViewById9 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_two_et_content);
                findViewById9.setEnabled(true);
                // On a View, setFocusable(false) also clears focusable-in-touch-mode, so
                // setFocusable(true) alone leaves a field unable to take focus from a tap; this
                // third pass restores that.
                View findViewById11 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.et_content);
                findViewById11.setFocusableInTouchMode(true);

                View findViewById12 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_systolic_pressure_et);
                findViewById12.setFocusableInTouchMode(true);

                View findViewById13 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_diastolic_pressure_et);
                findViewById13.setFocusableInTouchMode(true);

                View findViewById14 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_one_et_content);
                findViewById14.setFocusableInTouchMode(true);

                View findViewById15 = otherAdapter.getViewByPosition(otherRecyclerView, j, R.id.child_two_et_content);
                findViewById15.setFocusableInTouchMode(true);
            }
        }

    }

    /**
     * 按分组生成标签页标题和对应的 fragment
     *
     * @param recordList
     * @param rbList
     * @param fragmentList
     */
    public void addTabFragment(List<FollowUpRecordBean.TreeBean> recordList, List<String> rbList, List<Fragment> fragmentList) {
        // An empty group produces neither a page nor a title, which keeps the title list and the
        // page list the same length.
        if (!recordList.isEmpty()) {
            Bundle bundle = new Bundle();
            // The records travel in the page's arguments under "bean", where findGroupFragment
            // reads them back to find a page by group. The cast holds because buildTabs passes
            // ArrayLists.
            bundle.putSerializable("bean", (Serializable) recordList);
            FollowUpEnteringFragment followUpEnteringFragment = new FollowUpEnteringFragment();
            followUpEnteringFragment.setArguments(bundle);
            // All records here share one group, as buildTabs bucketed them, so the first record
            // names the tab; only the six codes below ever arrive.
            String cdNormGroup = recordList.get(0).getParent().getCdnormgroup();
            switch (cdNormGroup) {
                case "10":
                    rbList.add("基础指标");
                    break;
                case "11":
                    rbList.add("病史");
                    break;
                case "12":
                    rbList.add("生活习惯");
                    break;
                case "13":
                    rbList.add("临床病症");
                    break;
                case "14":
                    rbList.add("查体");
                    break;
                case "15":
                    rbList.add("实验室检查");
                    break;
            }
            fragmentList.add(followUpEnteringFragment);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations made in initData are released here.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(closeReceiver);
    }


    /**
     * A FinishBean posted anywhere on the default bus finishes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishBean finishBean) {
        finish();
    }

    /**
     * Returns the first page whose "bean" argument starts with a record of the given group, or
     * null when none does; pages without arguments or with an empty list are passed over.
     */
    @SuppressWarnings("unchecked")
    private FollowUpEnteringFragment findGroupFragment(List<Fragment> pages, String group) {
        for (Fragment page : pages) {
            Bundle args = page.getArguments();
            List<FollowUpRecordBean.TreeBean> records = args == null ? null : (List<FollowUpRecordBean.TreeBean>) args.getSerializable("bean");
            if (records != null && !records.isEmpty() && group.equals(records.get(0).getParent().getCdnormgroup())) {
                return (FollowUpEnteringFragment) page;
            }
        }
        return null;
    }

    @Override
    @OnClick({R.id.activity_follow_up_record_btn_commit})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // Only the commit button's id is handled, after the base class has seen the click.
        if (view.getId() == R.id.activity_follow_up_record_btn_commit) {
            // The manager's list is read rather than the fragments field, so pages are taken as
            // they are currently attached.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Map<String, String> followUpRequestMap = new HashMap<>();
            List<FollowUpRecordBean.TreeBean> followBooleanList = new ArrayList<>();
            List<FollowUpRecordBean.TreeBean> followOtherList = new ArrayList<>();

            // Instruments come only from the pages of groups 14 and 15, found by group so that a
            // missing group neither shifts nor breaks the lookup.
            FollowUpEnteringFragment followUpEnteringFragment = findGroupFragment(fragments, "14");
            // The group 15 page's instruments are appended to this list in place, so it must be a
            // mutable list.
            List<FollowUpRequestBean.InstrumentsBean> instrumentListResult = followUpEnteringFragment != null ? followUpEnteringFragment.getInstruments() : new ArrayList<FollowUpRequestBean.InstrumentsBean>();
            // The group 15 page is optional; without it only the group 14 instruments are sent.
            FollowUpEnteringFragment followUpEnteringFragment1 = findGroupFragment(fragments, "15");
            List<FollowUpRequestBean.InstrumentsBean> instrumentListResult1 = followUpEnteringFragment1 != null ? followUpEnteringFragment1.getInstruments() : null;
            // Blood pressure text is read only from the group 14 page.
            String pressureText = followUpEnteringFragment != null ? followUpEnteringFragment.getPressureText() : null;
            if (instrumentListResult1 != null && instrumentListResult1.size() >= 0) {
                // Group 15 entries follow the group 14 entries in the submitted list.
                instrumentListResult.addAll(instrumentListResult1);
            }
            // Pages are processed in order and the first failing page stops the commit, so values
            // merged from earlier pages are dropped along with the unsent map.
            for (int i = 0; i < this.fragments.size(); i++) {
                FollowUpEnteringFragment followUpEnteringFragment2 = (FollowUpEnteringFragment) fragments.get(i);
                followBooleanList = followUpEnteringFragment2.getBooleanRecords();
                followOtherList = followUpEnteringFragment2.getOtherRecords();
                FollowUpPageOtherAdapter otherAdapter = followUpEnteringFragment2.getOtherAdapter();
                List<FollowUpRecordBean.TreeBean> recordList = followUpEnteringFragment2.getRecordList();
                recyclerView = followUpEnteringFragment2.getOtherRecyclerView();

                // All five input views of every non-boolean row are made non-focusable before
                // validation, page by page; updateToolbarIcons makes them focusable and enabled
                // again after a failed check or a response.
                if (followOtherList != null) {
                    for (int j = 0; j < followOtherList.size(); j++) {
                        View findViewById = otherAdapter.getViewByPosition(recyclerView, j, R.id.et_content);
                        findViewById.setFocusable(false);
                        View findViewById2 = otherAdapter.getViewByPosition(recyclerView, j, R.id.child_systolic_pressure_et);
                        findViewById2.setFocusable(false);
                        View findViewById3 = otherAdapter.getViewByPosition(recyclerView, j, R.id.child_diastolic_pressure_et);
                        findViewById3.setFocusable(false);
                        View findViewById4 = otherAdapter.getViewByPosition(recyclerView, j, R.id.child_one_et_content);
                        findViewById4.setFocusable(false);
                        View findViewById5 = otherAdapter.getViewByPosition(recyclerView, j, R.id.child_two_et_content);
                        findViewById5.setFocusable(false);
                    }
                }
                // A page without a record list ends the commit with an error toast.
                if (recordList == null) {
                    showToast("出错了，请重试");
                    return;
                }
                // On failure the pager jumps to page i, the failing page, and its fields are
                // restored so they can be corrected.
                boolean isAllFilled = checkRequiredFilled(recordList, followBooleanList, followOtherList);
                if (!isAllFilled) {
                    showToast("还有未填写的选项，请重新填写后再来提交!");
                    mVp.setCurrentItem(i);
                    if (followOtherList != null) {
                        updateToolbarIcons();
                    }
                    return;
                }

                // Values are merged only after the page passes, into one map shared by all pages,
                // so a key repeated on a later page keeps the later value.
                if (followBooleanList != null) {
                    fillParentDefaults(followUpRequestMap, followBooleanList);
                }
                if (followOtherList != null) {
                    fillNormMap(followUpRequestMap, followOtherList, otherAdapter);
                }


            }
            LogUtils.logWithTag("position", "" + instrumentListResult.size());
            LogUtils.logWithTag("position", "收缩压" + pressureText);
            // pressureText must hold two parts separated by a comma, or reading split[1] throws.
            // At most one leading zero is removed from each part: "090,060" becomes "90" and "60",
            // while "0090" becomes "090".
            if (pressureText != null && pressureText.length() > 1) {
                String[] split = pressureText.split(",");
                //收缩压 ,舒张压
                String substring = split[0];
                String substring1 = split[1];
                //去掉开头的 0
                String substring2 = "";
                String substring3 = "";
                if (substring.startsWith("0")) {
                    substring2 = substring.substring(1, substring.length());
                } else {
                    substring2 = substring;
                }
                if (substring1.startsWith("0")) {
                    substring3 = substring1.substring(1, substring1.length());
                } else {
                    substring3 = substring1;
                }

                // Written after all pages are merged, so these two entries replace any same-named
                // values collected from the pages.
                followUpRequestMap.put("systolic_pressure_v2", substring2);
                followUpRequestMap.put("diastolic_pressure_v2", substring3);
            }
            submitEvaluation(followUpRequestMap, instrumentListResult);
        }
    }
}
