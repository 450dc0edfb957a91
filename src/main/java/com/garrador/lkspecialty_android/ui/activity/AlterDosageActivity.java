/*
 * Lets the user pick a dosing period in whole weeks and returns it to the caller in days. onCreate
 * reads the current period from the "week" extra, binds views, registers with EventBus and posts
 * the "Instructions" list to the server. getMinDay, subscribed on the main thread for a
 * MinDayBean, stores the minimum days and builds the spinner options from it. The selection
 * listener keeps selectedDays and week in step, and OK returns week with result code 131.
 * Registration and binding are undone in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.MinDayBean;
import com.garrador.lkspecialty_android.callback2.OnRefreshListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.ui.view.NiceSpinner;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlterDosageActivity extends BaseActivity {

    private Unbinder unbinder;

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_settings)
    ImageView mTitleSettings;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.spinner_week)
    NiceSpinner mSpinner;
    @BindView(R.id.ok)
    Button mOk;
    @BindView(R.id.sl_all)
    ScrollView mSlAll;

    /**
     * The largest period offered: for every non-empty option list built in initSpinner, the last
     * option works out to 4 weeks.
     */
    private final int baseStep = 4;

    private int week;               //天数，选中的周数乘以7
    private int minDays;            //最小天数
    private int selectedDays = -1;  //选中的周数
    private boolean userSelected = false;
    private List<String> weekOptions;
    private ArrayList<String> instructions;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMinDay(MinDayBean data) {
        minDays = data.getMinDays();

        initSpinner();
    }

    @OnClick({R.id.title_back, R.id.ok, R.id.spinner_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ok:
                submitResult();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_dosage);
        Intent intent = getIntent();
        // The period arrives in days; 7 is used when the extra is absent.
        week = intent.getIntExtra("week", 7);
        instructions = intent.getStringArrayListExtra("Instructions");

        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        requestMinDays();

        initTitleBar();
    }

    private void requestMinDays() {
        // Integer division turns days into whole weeks, e.g. 14 → 2 and 10 → 1, so initSpinner can
        // match the current period against the options.
        selectedDays = week / 7;

        HashMap<String, Object> map = new HashMap<>();
        // The request body is a JSON object whose "entrusts" key holds the instruction strings
        // from the intent.
        map.put("entrusts", instructions);
        String json = HttpUtils.getInstance().toJson(map);

        HttpUtils.getInstance().postWithLoading(AlterDosageActivity.this, "https://api.clinic.example/ihealth/v1/entrust/prescriptdays", json
                , MinDayBean.class, AlterDosageActivity.this, mSlAll, new OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                    }
                });
    }

    private void initTitleBar() {
        mTitle.setText(R.string.alter_dosage_activity_title);
        mTitleBack.setVisibility(View.VISIBLE);
        mTitleSettings.setVisibility(View.GONE);
    }

    private void initSpinner() {
        // A minimum of 0 leaves the spinner unpopulated.
        if (minDays == 0) {
            return;
        }

        //根据最小周数确定选项个数和选项间隔的周数
        int weeks = Math.max(1, minDays / 7);
        // Integer division gives weeks 1 → 8, 2 → 4, 3 or 4 → 2, and 5 or more → 0. The switch
        // maps these to steps 1, 2 and 4, so the options are 1–4 weeks, 2 and 4 weeks, or only 4
        // weeks. With minDays of 35 or more, dataLen is 0 and the list is empty.
        int dataLen = baseStep / weeks * 2;
        int step = -1;
        switch (dataLen) {
            case 2:
                step = 4;
                break;
            case 4:
                step = 2;
                break;
            case 8:
                step = 1;
                break;
        }

        weekOptions = new ArrayList<>();
        for (int i = 1; i <= dataLen / 2; i++) {
            // Labels are the number followed by "周"; the parsing below and in the listener strips
            // that suffix, so the label format must stay the same.
            weekOptions.add(i * step + "周");
        }

        mSpinner.setItems(weekOptions);

        // Index 0 is kept when no option equals the incoming week count.
        int current = 0;
        for (int i = 0; i < weekOptions.size(); i++) {
            String num = weekOptions.get(i);
            int n = Integer.parseInt(num.replace("周", ""));
            if (n == selectedDays) {
                current = i;
                break;
            }
        }

        if (!weekOptions.isEmpty()) {
            int shownWeeks = Integer.parseInt(weekOptions.get(current).replace("周", ""));
            // When the incoming period is not offered, the first option is adopted so that the
            // returned week matches what the spinner shows. For example, selectedDays 1 against
            // options 2周 and 4周 becomes 2, and week becomes 14.
            if (shownWeeks != selectedDays) {
                selectedDays = shownWeeks;
                week = selectedDays * 7;
            }
        }

        LogUtils.logWithTagAndArgs("AlterDosage", "position=" + current);
        mSpinner.setSelectedIndex(current);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedDays = Integer.parseInt(weekOptions.get(i).replace("周", "").toString());
                week = selectedDays * 7;
                userSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The caller gets the period in days under "week": the intent value, the value adjusted in
     * initSpinner, or the user's choice.
     */
    private void submitResult() {
        Intent intent = new Intent();
        intent.putExtra("week", week);
        setResult(131, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
