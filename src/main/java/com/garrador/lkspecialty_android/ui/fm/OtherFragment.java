/*
 * Shows one measurement series as a line chart, with the latest record's time, name and value
 * above it. onCreate reads the series index from the "type" argument, initData takes the data list
 * from the parent QueryMedicalHistoryFragment's otherList, and loadData fills the text views and
 * then calls loadChartData. loadChartData derives six month labels from the first and last record
 * dates, rebuilds the month and hour axes, plots the points by timestamp and pins the viewport to
 * the label range. A receiver for "action_time_change" either hides the whole layout when the
 * "noDate" extra is true or rereads the parent's list and runs loadData again.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseFragment;
import com.garrador.lkspecialty_android.bean.EvaluateTrendDiagramBean;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class OtherFragment extends BaseFragment {

    @BindView(R.id.fg_sytolic_diastalic_last_time)
    TextView mLastTime;
    @BindView(R.id.fg_sytolic_diastalic_last_value)
    TextView mFLastValue;
    @BindView(R.id.fg_sytolic_diastalic_chart)
    LineChartView mChart;
    @BindView(R.id.fg_sytolic_diastalic_thelast_measure_value)
    TextView mName;

    @BindView(R.id.lin_allView)
    LinearLayout lin_allView;

    /**
     * Holds six "year-month" strings with unpadded months, such as "2021-3". fillMonthAxis and
     * setViewport both read it, so loadChartData must fill it before either runs.
     */
    String[] monthLabels = new String[6];

    /**
     * This list is owned by the parent fragment. loadData expects index typeIndex to exist and its
     * record list to be non-empty, or get throws.
     */
    private ArrayList<EvaluateTrendDiagramBean.ChartListBean> chartList;
    private int typeIndex;
    private List<AxisValue> monthAxisValues = new ArrayList<>();
    /**
     * Rebuilt by fillHourAxis as the left-axis ticks 0, 2, …, 22.
     */
    private List<AxisValue> hourAxisValues = new ArrayList<>();
    private List<Line> lineList = new ArrayList<>();
    private QueryMedicalHistoryFragment queryFragment;
    private BroadcastReceiver timeChangeReceiver;
    private IntentFilter timeChangeFilter;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fg_sytolic_diastalic, container, false);
        // Registered on the host activity here and unregistered in onDestroy, so the receiver
        // outlives view recreation but not the fragment.
        timeChangeFilter = new IntentFilter("action_time_change");
        timeChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.log("获取到数据" + chartList.toString());
                //是否没有数据
                boolean noDate = intent.getBooleanExtra("noDate", false);
                if (noDate) {
                    lin_allView.setVisibility(View.GONE);
                } else {
                    lin_allView.setVisibility(View.VISIBLE);
                    // Rereads the parent's field rather than reusing the old reference, so a list
                    // assigned there after initData is picked up.
                    chartList = queryFragment.otherList;
                    loadData();
                }
            }
        };
        getActivity().registerReceiver(timeChangeReceiver, timeChangeFilter);
        return rootView;
    }

    @Override
    protected void initData() {
        // This fragment must be nested inside QueryMedicalHistoryFragment; any other parent makes
        // this cast throw ClassCastException.
        queryFragment = (QueryMedicalHistoryFragment) getParentFragment();
        chartList = queryFragment.otherList;
    }

    @Override
    protected void loadData() {
        // Takes the last record as the latest, so the record list is treated as ordered oldest to
        // newest.
        EvaluateTrendDiagramBean.ChartListBean bean = chartList.get(typeIndex);
        mLastTime.setText(bean.getNormtList().get(bean.getNormtList().size() - 1).getLxpgsj());
        mName.setText(bean.getNormName());
        // The value and unit are joined with no separator, e.g. "6.5" and "mmol/L" give
        // "6.5mmol/L".
        mFLastValue.setText(bean.getNormtList().get(bean.getNormtList().size() - 1).getPgjg() + bean.getNormunit());
        loadChartData();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle must be set with an int under "type"; a missing key gives 0.
        typeIndex = getArguments().getInt("type");
    }


    /**
     * 加载图表数据
     */
    private void loadChartData() {
        List<EvaluateTrendDiagramBean.ChartListBean.NormtListBean> chartListData = chartList.get(typeIndex).getNormtList();
        // Expects dates like "2021-03-15 10:00": splitting on the space and then on "-" gives
        // "2021" and "03", which parse to 2021 and 3.
        String fStartYear = chartListData.get(0).getLxpgsj().split(" ")[0].split("-")[0];//第一个数据年份
        String fStartMonth = chartListData.get(0).getLxpgsj().split(" ")[0].split("-")[1];//第一个数据月份
        String fEndYear = chartListData.get(chartListData.size() - 1).getLxpgsj().split(" ")[0].split("-")[0];//最后一个数据年份
        String fEndMonth = chartListData.get(chartListData.size() - 1).getLxpgsj().split(" ")[0].split("-")[1];//最后一个数据月份
        int startYear = Integer.parseInt(fStartYear);
        int startMonth = Integer.parseInt(fStartMonth);
        int endYear = Integer.parseInt(fEndYear);
        int endMonth = Integer.parseInt(fEndMonth);

        // Four cases pick the six labels: same or different year, crossed with a span under six
        // months or not. Short spans count forward from the start; longer ones count back from the
        // end.
        if (startYear == endYear) {//表示开始和结束日期是同一年

            // Same year, under six months apart: six labels run forward from the start month and
            // roll into the next year. For example, start 9 gives Y-9, Y-10, Y-11, Y-12, (Y+1)-1,
            // (Y+1)-2.
            if (endMonth - startMonth < 6) {

                for (int i = 0; i < monthLabels.length; i++) {
                    if (startMonth + i > 12) {
                        monthLabels[i] = startYear + 1 + "-" + (startMonth + i - 12);
                    } else {
                        monthLabels[i] = startYear + "-" + (startMonth + i);
                    }
                }
            } else {
                // Here endMonth is at least 7, so endMonth-5 stays positive. For example, end 10
                // gives Y-5 through Y-10.
                for (int i = monthLabels.length - 1; i >= 0; i--) {
                    monthLabels[i] = endYear + "-" + (endMonth - (monthLabels.length - 1) + i);
                }
            }
        } else {//表示开始和结束日期是隔年
            // Months spanned across the year boundary. For example, 2020-11 to 2021-2 gives
            // (12−11)+2 = 3 < 6, so the labels run 2020-11, 2020-12, 2021-1, 2021-2, 2021-3,
            // 2021-4.
            if ((12 - startMonth) + endMonth < 6) {//表示开始和结束日期相差不足六个月
                for (int i = 0; i < monthLabels.length; i++) {
                    if (startMonth + i > 12) {
                        monthLabels[i] = startYear + 1 + "-" + (startMonth + i - 12);
                    } else {
                        monthLabels[i] = startYear + "-" + (startMonth + i);
                    }
                }
            } else {
                // Fills from the last slot backward. For example, an end of 2021-3 gives 2021-3,
                // 2021-2 and 2021-1; then 12+3−3 = 12 wraps to 2020-12, 2020-11 and 2020-10.
                for (int i = 0; i < monthLabels.length; i++) {
                    if (endMonth - i > 0) {
                        monthLabels[monthLabels.length - 1 - i] = endYear + "-" + (endMonth - i);
                    } else {
                        monthLabels[monthLabels.length - 1 - i] = (endYear - 1) + "-" + (12 + endMonth - i);
                    }
                }
            }
        }

        // Both axes are rebuilt from scratch on every load; the month axis depends on the labels
        // just computed.
        fillMonthAxis();
        fillHourAxis();


        // A blank date leaves its slot null, and a blank value is marked −1 so drawChart leaves
        // that point out.
        String[] dateStr = new String[chartListData.size()];
        float[] pgjgStr = new float[chartListData.size()];
        for (int i = 0; i < chartListData.size(); i++) {
            if (!chartListData.isEmpty() && chartListData.get(i) != null) {
                if (!TextUtils.isEmpty(chartListData.get(i).getLxpgsj())) {
                    dateStr[i] = chartListData.get(i).getLxpgsj().split(" ")[0];
                }
                if (!TextUtils.isEmpty(chartListData.get(i).getPgjg())) {
                    pgjgStr[i] = Float.parseFloat(chartListData.get(i).getPgjg());
                } else {
                    pgjgStr[i] = -1F;
                }
            }
        }
        drawChart(dateStr, pgjgStr);

        // Turns off automatic viewport fitting so the fixed range set next is not replaced by one
        // fitted to the data.
        mChart.setViewportCalculationEnabled(false);
        setViewport();
    }

    private void drawChart(String[] date, float[] pgjg) {
        List<Line> lines = new ArrayList<>();
        List<PointValue> pointValues = new ArrayList<>();

        // Each date becomes epoch milliseconds at local midnight, the same unit as the month-axis
        // values, so points line up with the month ticks. A date that fails to parse is skipped.
        for (int i = 0; i < date.length; i++) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                long xTime = simpleDateFormat.parse(date[i]).getTime();
                // Values marked −1 in loadChartData are left out of the line.
                if (pgjg[i] != -1) {
                    pointValues.add(new PointValue(xTime, pgjg[i]));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Line line = new Line(pointValues);
        line.setColor(ChartUtils.COLORS[0]);
        line.setShape(ValueShape.CIRCLE);
        line.setFilled(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setStrokeWidth(1);
        line.setPointRadius(3);
        lines.add(line);

        LineChartData lineChartData = new LineChartData(lines);

        Axis bottomAxis = new Axis();
        Axis leftAxis = new Axis().setHasLines(false);

        // Limits the bottom-axis label width to two characters.
        bottomAxis.setMaxLabelChars(2);

        bottomAxis.setValues(monthAxisValues);
        leftAxis.setHasLines(false);
        bottomAxis.setHasLines(false);

        // The left axis uses the fixed ticks from fillHourAxis, not values derived from the data.
        leftAxis.setValues(hourAxisValues);


        lineChartData.setAxisXBottom(bottomAxis);
        lineChartData.setAxisYLeft(leftAxis);

        leftAxis.setHasReferenceLines(true);
        leftAxis.setReferenceLineColor(getResources().getColor(R.color.mark_line));

        List<Float> markLines = new ArrayList<>();
        if (chartList.get(typeIndex).getNormName().equals("餐后2h血糖")) {
            markLines.add(4F);
            markLines.add(7.8F);
        } else if (chartList.get(typeIndex).getNormName().equals("空腹血糖")) {
            markLines.add(5F);
        } else {
            markLines.add(6F);
        }

        // Sets the base value to negative infinity, so the filled area under the line reaches the
        // chart's bottom edge.
        lineChartData.setBaseValue(Float.NEGATIVE_INFINITY);
        mChart.setLineChartData(lineChartData);
        mChart.setInteractive(true);
    }

    private void fillMonthAxis() {
        monthAxisValues.clear();
        // Each label becomes a tick at the first day of its month, with the month number plus "月"
        // as its text. For example, "2021-3" gives a tick at 2021-03-01 00:00 labelled "3月".
        for (int i = 0; i < monthLabels.length; i++) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            Date date = null;
            try {
                date = simpleDateFormat.parse(monthLabels[i]);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String[] data = monthLabels[i].split("-");
            monthAxisValues.add(new AxisValue(date.getTime()).setLabel(data[1] + "月"));
        }
    }

    private void fillHourAxis() {
        hourAxisValues.clear();
        // Steps by two from 0 while below 23, giving twelve ticks: 0 through 22.
        for (int i = 0; i < 23; i += 2) {
            hourAxisValues.add(new AxisValue(i));
        }
    }

    /**
     * Both the maximum and current viewports run from the start of the first label month to the
     * start of the month after the last one, with y fixed at 0 to 23. For example, labels 2020-11
     * to 2021-4 give 2020-11-01 to 2021-05-01.
     */
    private void setViewport() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String startStr = monthLabels[0];
        String endStr = monthLabels[monthLabels.length-1];
        try {
            Date startDate = simpleDateFormat.parse(startStr);
            Date endDate = simpleDateFormat.parse(endStr);
            long startTime = startDate.getTime();
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            endCalendar.add(Calendar.MONTH, 1);
            long endTime = endCalendar.getTimeInMillis();

            final Viewport maxViewport = new Viewport(mChart.getMaximumViewport());
            maxViewport.bottom = 0F;
            maxViewport.top = 23F;
            maxViewport.left = startTime;
            maxViewport.right = endTime;
            mChart.setMaximumViewport(maxViewport);
            mChart.setCurrentViewport(maxViewport);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //取消注册广播
    @Override
    public void onDestroy() {
        // Unregisters the receiver before super.onDestroy while getActivity is still attached,
        // pairing with the registration in createView.
        getActivity().unregisterReceiver(timeChangeReceiver);
        super.onDestroy();
    }
}
