/*
 * Hosts three tabs in a ViewPager, for subsequent visit, follow-up visit and audit, under a date
 * filter bar with finished, today (or a picked date) and tomorrow entries. Each filter choice
 * posts one shared ChooseTimeBean on EventBus with a type code: 111 for finished, 222 for today or
 * a picked date, 3 for tomorrow. The chosen entry is turned blue and the others greyed. createView
 * builds the views and tabs, and loadData fills in today's and tomorrow's dates. selectedDate
 * starts as today and is replaced by any date picked in the dialog.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.app.DatePickerDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseMainFragment;
import com.garrador.lkspecialty_android.base.MyVpFragmentAdapter;
import com.garrador.lkspecialty_android.bean.ChooseTimeBean;
import com.garrador.lkspecialty_android.utils.DateUtils2;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class AssignmentFragment extends BaseMainFragment implements View.OnClickListener {

    /**
     * tabTitles and tabIcons are read by tab position in createTabView, so their order must match
     * the tabs added in setupAdapter.
     */
    private String[] tabTitles = new String[]{"复诊", "随访", "续药审核"};
    private int[] tabIcons = {R.drawable.subsequen_visit, R.drawable.follow_up_visit, R.drawable.audit};

    private TextView finishText;
    private TextView todayText;
    private TextView todayTimeText;
    private TextView tomorrowText;
    private TextView tomorrowTimeText;
    /**
     * Sent as the time for type 222 and for the first finished post; it may hold a picked date
     * rather than today.
     */
    public String selectedDate;
    public String todayDate;
    public String tomorrowDate;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MyVpFragmentAdapter pagerAdapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fg_assignment, container, false);
        initView(view);
        return view;
    }


    /**
     * 初始化视图
     *
     * @param view
     */
    private void initView(View view) {
        finishText = view.findViewById(R.id.fg_assignment_finish);
        todayText = view.findViewById(R.id.fg_assignment_today);
        todayTimeText = view.findViewById(R.id.fg_assignment_today_time);
        LinearLayout llToday = view.findViewById(R.id.fg_assignment_ll_today);
        RelativeLayout datePickerBtn = view.findViewById(R.id.fg_assignment_btn_rl);
        LinearLayout llTomorrow = view.findViewById(R.id.fg_assignment_ll_tomorrow);
        tomorrowText = view.findViewById(R.id.fg_assignment_tomorrow);
        tomorrowTimeText = view.findViewById(R.id.fg_assignment_tomorrow_time);
        tabLayout = view.findViewById(R.id.tab);
        viewPager = view.findViewById(R.id.vp);
//使用适配器将ViewPager与Fragment绑定在一起
        pagerAdapter = new MyVpFragmentAdapter(getChildFragmentManager(), tabLayout, viewPager);
        setupAdapter(pagerAdapter);
        // Reads tabTitles and tabIcons by index i, so the tab count here must not exceed their
        // three entries.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab itemAt = tabLayout.getTabAt(i);
            itemAt.setCustomView(createTabView(i));
        }
        // Index 1, the follow-up tab, starts selected.
        tabLayout.getTabAt(1).select();
        finishText.setOnClickListener(this);
        llToday.setOnClickListener(this);
        llTomorrow.setOnClickListener(this);
        datePickerBtn.setOnClickListener(this);

    }

    public void setupAdapter(MyVpFragmentAdapter pagerAdapter) {
        pagerAdapter.addTab("复诊", SubsequentVisitFragment.class, null);
        pagerAdapter.addTab("随访", FollowUpVisitFragment.class, null);
        pagerAdapter.addTab("续药审核", AuditFragment.class, null);

    }

    /**
     * Keeps the last date chosen in the dialog so the picker reopens on it; until then it holds
     * the current date.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);


    @Override
    protected void loadData() {
        // Each run resets selectedDate to today, dropping any earlier picked date.
        todayDate = DateUtils2.formatNow(DateUtils2.dayFormat);
        selectedDate = todayDate;
        tomorrowDate = DateUtils2.formatDate(DateUtils2.getTomorrowMidnight(), DateUtils2.dayFormat);

        todayTimeText.setText(todayDate);
        tomorrowTimeText.setText(tomorrowDate);
    }

    @Override
    protected void onVisible() {
        mainActivity.titleText.setText(getString(R.string.fg_assignment_title));
    }

    /**
     * 渲染TabItem视图
     *
     * @param currentPosition
     * @return
     */
    public View createTabView(int currentPosition) {
        // Inflated with no parent; TabLayout attaches the view through setCustomView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab, null);
        TextView tv = view.findViewById(R.id.tab_tv_content);
        ImageView iv = view.findViewById(R.id.tab_iv);
        tv.setText(tabTitles[currentPosition]);
        iv.setImageResource(tabIcons[currentPosition]);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fg_assignment_ll_today:
                selectToday();
                break;
            case R.id.fg_assignment_btn_rl:
                showDatePicker();
                break;
            case R.id.fg_assignment_ll_tomorrow:
                selectTomorrow();
                break;
            case R.id.fg_assignment_finish:
                selectFinished();
                break;
            default:
                showToast(getString(R.string.not_have_you_need_operation));
                break;
        }
    }

    /**
     * One instance is reused and changed by every selector, so each post carries the same object
     * with its latest type and time.
     */
    private ChooseTimeBean chooseTimeBean;

    /**
     * The time is set only when this method creates the bean. After that, the finished post
     * carries whatever time another selector last set.
     */
    private void selectFinished() {
        if (this.chooseTimeBean == null) {
            chooseTimeBean = new ChooseTimeBean();
            this.chooseTimeBean.setTime(selectedDate);
        }
        this.chooseTimeBean.setType(111);
        EventBus.getDefault().post(this.chooseTimeBean);
        finishText.setTextColor(getContext().getResources().getColor(R.color.my_blue));
        todayText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
        todayTimeText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
        tomorrowText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));

        tomorrowTimeText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
    }

    /**
     * Posts type 222 with selectedDate, which after a dialog pick is that date rather than today.
     */
    private void selectToday() {
        if (this.chooseTimeBean == null) {
            chooseTimeBean = new ChooseTimeBean();
        }
        this.chooseTimeBean.setType(222);
        this.chooseTimeBean.setTime(selectedDate);
        EventBus.getDefault().post(this.chooseTimeBean);
        todayText.setTextColor(getContext().getResources().getColor(R.color.my_blue));
        todayTimeText.setTextColor(getContext().getResources().getColor(R.color.my_blue));
        finishText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));

        tomorrowText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
        tomorrowTimeText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
    }

    /**
     * 选择时间编辑
     */
    private void showDatePicker() {

        // Opens on the calendar's date: today at first, then the last date picked.
        new DatePickerDialog(getContext(), dateSetListener
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 选中结果： 今天
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int mYear, int mMonth, int mDay) {
            // 同步调用 传递时间
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonth);
            calendar.set(Calendar.DAY_OF_MONTH, mDay);

            // DatePicker months are 0-based, hence +1. Parts are zero-padded as in dayFormat:
            // mMonth 0 and mDay 7 end in "-01-07".
            String value = String.format(Locale.CHINA, "%d-%02d-%02d", mYear, mMonth + 1, mDay);
            onDateChosen(value);

        }
    };

    /**
     * The picked date replaces the text in the today slot. The "today" label stays visible only
     * when the string equals todayDate; for example, picking the current day keeps it shown. The
     * method then posts type 222 with the picked value and highlights the today entry.
     */
    private void onDateChosen(String value) {


        todayTimeText.setText(value);
        selectedDate = value;
        // Plain string equality; onDateSet builds the same form as dayFormat.
        if (this.selectedDate.equals(todayDate)) {
            todayText.setVisibility(View.VISIBLE);
        } else {
            todayText.setVisibility(View.GONE);
        }

        if (this.chooseTimeBean == null) {
            chooseTimeBean = new ChooseTimeBean();
        }
        this.chooseTimeBean.setType(222);
        this.chooseTimeBean.setTime(value);
        EventBus.getDefault().post(this.chooseTimeBean);
        todayText.setTextColor(getContext().getResources().getColor(R.color.my_blue));
        todayTimeText.setTextColor(getContext().getResources().getColor(R.color.my_blue));
        finishText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));

        tomorrowText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
        tomorrowTimeText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
    }

    /**
     * 选中结果： 明天
     */
    private void selectTomorrow() {
        if (this.chooseTimeBean == null) {
            this.chooseTimeBean = new ChooseTimeBean();
        }
        // No time is set here, so the bean keeps the last time set by another selector, or none if
        // it was created just now.
        this.chooseTimeBean.setType(3);

        EventBus.getDefault().post(this.chooseTimeBean);
        tomorrowText.setTextColor(getContext().getResources().getColor(R.color.my_blue));
        tomorrowTimeText.setTextColor(getContext().getResources().getColor(R.color.my_blue));

        finishText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
        todayText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
        todayTimeText.setTextColor(getContext().getResources().getColor(R.color.list_main_text_disabled));
    }
}
