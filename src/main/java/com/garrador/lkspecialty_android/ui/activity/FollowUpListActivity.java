/*
 * Shows a patient's follow-up entries in a vertical list and lets the user open one or move its
 * date. initData decodes the entry list from a JSON intent extra and hands it to the adapter. A
 * row tap opens the record screen for that entry's fzid. A child-view tap remembers that TextView
 * and entry and opens a day picker, and onTimeSelect posts the chosen date, writing it into the
 * remembered view once the server accepts. A matching broadcast or an EventBus FinishBean closes
 * the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.FollowUpListAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.FinishBean;
import com.garrador.lkspecialty_android.bean.FollowUpListBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowUpListActivity extends LKBaseActivity implements TimePickerView.OnTimeSelectListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * The adapter is built over this same list, so adapter positions index straight into it in
     * onItemClick.
     */
    private List<FollowUpListBean.HzlbBean.FzlbBean> followUpList;
    private IntentFilter closeFilter;
    private BroadcastReceiver closeReceiver;
    /**
     * initData overwrites the empty default with the patient_kh extra, which may be null; the
     * value is forwarded to other screens and posted as kh.
     */
    private String patientKh = "";
    private String cdId;
    private String cdName;
    private PatientDetailBean.HzlbBean patientBean;

    /**
     * Attaches a FollowUpListAdapter over followUpList and routes row and child clicks here, so it
     * must run after the list is decoded.
     */
    private void updateToolbarIcons() {
        FollowUpListAdapter adapter = new FollowUpListAdapter(R.layout.followup_list_item, followUpList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }

    /**
     * Built on first use and then reused; later openings only reset its date.
     */
    private TimePickerView timePickerView;
    /**
     * Set in onItemChildClick before the picker opens and read again in onTimeSelect for its fzid.
     */
    private FollowUpListBean.HzlbBean.FzlbBean selectedItem;

    private void initSearch() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(DateUtils.parseDate(selectedItem.getFzrq(), "yyyy-MM-dd"));
        if (timePickerView == null) {
            // The range starts now with no upper bound, so days before today cannot be chosen.
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());
            //时间选择器
            timePickerView = new TimePickerView.Builder(this, this).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(Color.DKGRAY)
                    .setContentSize(25)
                    .isCenterLabel(true)
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setCancelColor(getResources().getColor(R.color.treatment_record_item))
                    .setSubmitColor(getResources().getColor(R.color.page_title_color))
                    .isDialog(true)
                    .setRangDate(startDate, null).build();
        }
        // Set on every call so a reused picker shows the newly tapped entry's fzrq, parsed as
        // yyyy-MM-dd, rather than the previous choice.
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    @Override
    protected void onRightTitleClick(TextView tv) {
        super.onRightTitleClick(tv);
        Intent intent = new Intent();
        intent.setClass(this, FollowUpHistoryListActivity.class);
        intent.putExtra("patient_kh", patientKh);
        startActivity(intent);
    }

    @Override
    public boolean shouldShowRightTitle() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_up_list;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        cdId = intent.getStringExtra("cdid");
        cdName = intent.getStringExtra("cdname");
        patientBean = (PatientDetailBean.HzlbBean) intent.getSerializableExtra("bean");
        patientKh = getIntent().getStringExtra("patient_kh");
        followUpList = new ArrayList<>();
        // A TypeToken is needed so Gson builds FzlbBean elements instead of generic maps; the
        // result replaces the empty ArrayList created above.
        String json = getIntent().getStringExtra("list");
        Type type = new TypeToken<ArrayList<FollowUpListBean.HzlbBean.FzlbBean>>() {
        }.getType();
        followUpList = new Gson().fromJson(json, type);
        setRightTitle("历史记录");
        setLeftTitle("慢病评估");
        updateToolbarIcons();
        // Any broadcast with this action finishes the screen; the receiver is unregistered in
        // onDestroy.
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
        // Paired with the unregister in onDestroy so onFinish stops receiving events once the
        // activity is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }
    }

    /**
     * Delivered on the main thread, so finish() runs there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishBean bean) {
        finish();
    }

    private TextView clickedView;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires every reported child view to be a TextView; it is kept so onTimeSelect
        // can write the new date into it.
        clickedView = (TextView) view;
        selectedItem = (FollowUpListBean.HzlbBean.FzlbBean) adapter.getItem(position);
        initSearch();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, FollowUpRecordActivity.class);
        intent.putExtra("patient_kh", patientKh);
        intent.putExtra("fzid", followUpList.get(position).getFzid());
        intent.putExtra("cdid", cdId);
        intent.putExtra("cdname", cdName);
        intent.putExtra("bean", patientBean);
        startActivity(intent);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        Map<String, Object> map = new HashMap<>(8);
        // deptcode and gh come from saved preferences; kh and fzid identify the patient and the
        // entry being moved.
        map.put("yljgdm", SpUtils.getString(this, "deptcode"));
        map.put("gh", SpUtils.getString(this, "gh"));

        map.put("kh", patientKh);
        map.put("fzzt", "0");

        map.put("fzlx", "1");
        map.put("fzid", selectedItem.getFzid());

        map.put("fzbz", "6");

        // Formatted once and captured as final so the callback shows exactly the yyyy-MM-dd text
        // sent as sqbgsj.
        final String formattedDate = DateUtils.formatDate(date, "yyyy-MM-dd");
        map.put("sqbgsj", formattedDate);
        hideKeyboard();
        ApiRequester.getInstance().postJson("followup/updatefollowup", (Object) map, SuccessBean.class, new ViewCallback<SuccessBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(SuccessBean successBean) {
                hideSoftKeyboard();
                // The row text changes only after success; on error it keeps the old date and a
                // toast shows the message.
                clickedView.setText(formattedDate);
            }

            @Override
            public void showError(String errorMessage) {
                showToast(errorMessage);
                hideSoftKeyboard();
            }
        });
    }
}
