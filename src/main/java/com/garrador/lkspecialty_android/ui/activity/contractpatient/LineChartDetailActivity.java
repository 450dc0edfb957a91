/*
 * Shows one indicator's history as a line chart, using a ChartListBean passed in the launching
 * intent under the key "bean". initData reads the bean and calls preInit, which fills the X and Y
 * tick lists, builds the line series, sets the shared startTime and endTime fields, and then
 * attaches axes, reference lines or bands and a viewport, all chosen by the indicator name. When
 * any FinalChartBean is present, each one becomes its own line. Otherwise the bean's own normtList
 * becomes a single line. X values are timestamps in milliseconds and Y values are the parsed pgjg.
 * The switch button then toggles between a four-month window and the full range: it recomputes
 * startTime and endTime, rebuilds monthValues and resets the viewports.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.ChartBean;
import com.garrador.lkspecialty_android.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Band;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ReferenceLine;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class LineChartDetailActivity extends LKBaseActivity {
    @BindView(R.id.line_chart)
    LineChartView mLineChart;
    @BindView(R.id.chart_name)
    TextView mTvChartName;
    @BindView(R.id.switch_btn)
    SwitchButton mSwitchButton;
    @BindView(R.id.check_month)
    TextView mCheckMonth;
    @BindView(R.id.check_all)
    TextView mCheckAll;
    @BindView(R.id.therapeutic_effect_evaluation)
    RelativeLayout mTherapeuticEffectEvaluation;
    @BindView(R.id.blood_pressure)
    RelativeLayout mBloodPressure;
    /**
     * 折线顶点值
     */
    private ArrayList<Line> lineSeries;
    /**
     * Y-axis tick values built by bindToolbar; their spacing depends on the indicator name.
     */
    private List<AxisValue> axisValues;
    /**
     * Labels for the right-hand axis built by initWindow; the list stays empty for names without a
     * fixed threshold.
     */
    private List<AxisValue> referenceValues;
    /**
     * The bean read from the intent in initData; every other method reads it, so it must be set
     * before preInit runs.
     */
    private ChartBean.ChartListBean chartBean;
    /**
     * Left edge of the chart in epoch milliseconds, shared by initImmersionBar, preInit, the
     * switch listener and setRightBound, which uses it to size the right-hand margin.
     */
    private long startTime;
    /**
     * Right edge in epoch milliseconds; each place that writes startTime also writes this field.
     */
    private long endTime;
    /**
     * 是否单个点
     */
    private boolean isSingleDate = false;
    /**
     * X-axis ticks: two ticks (first and last reading) in the full view, four month starts in the
     * month view; the switch listener clears and refills it.
     */
    private List<AxisValue> monthValues;

    /**
     * 疗效评估等级颜色
     */
    private int[] levelColors = new int[]{R.color.excellent, R.color.good, R.color.low};
    /**
     * Index i of these two arrays pairs with levelColors[i], so the bands are 80 to 100, 60 to 80
     * and 0 to 60; all three arrays must keep the same length.
     */
    private float[] levelUpperBounds = new float[]{100f, 80f, 60f};
    private float[] levelLowerBounds = new float[]{80f, 60f, 0f};

    @Override
    protected boolean isPortrait() {
        return false;
    }

    /**
     * Builds the full-range X ticks: one tick for a single reading, otherwise ticks placed at the
     * exact first and last timestamps. It appends without clearing, so callers clear monthValues
     * first when rebuilding.
     */
    public void updateToolbarIcons() {
        if (monthValues == null) {
            monthValues = new ArrayList<>();
        }
        // Only the first FinalChartBean's list decides the tick range, even when several series
        // are drawn.
        if (chartBean.getFinalChartBean() != null && !chartBean.getFinalChartBean().isEmpty()) {
            ChartBean.ChartListBean.FinalChartBean finalChartBean = this.chartBean.getFinalChartBean().get(0);
            //如果为单个数据
            if (finalChartBean.getNormtList().size() <= 1) {
                // A size of zero also reaches this branch, and get(0) then throws, so the list
                // must hold at least one entry.
                long longTime = DateUtils.parseToMillis(finalChartBean.getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                this.monthValues.add(new AxisValue(longTime).setLabel(DateUtils.formatMillis(longTime, "yyyy-MM")));
            } else {
                // The first entry is taken as the earliest and the last as the latest, so the list
                // is expected in ascending time order.
                String startTime = finalChartBean.getNormtList().get(0).getLxpgsj();
                String endTime = finalChartBean.getNormtList().get(finalChartBean.getNormtList().size() - 1).getLxpgsj();
                // Formatting to year and month and parsing back truncates the time to the first of
                // that month; the later yyyy-MM label is therefore the same month as the reading.
                String startTimeStr = DateUtils.formatMillis(DateUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月");
                String endTimeStr = DateUtils.formatMillis(DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月");
                long timeStart = DateUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm:ss");
                // The tick sits at the real reading time, not at the month start, so it lines up
                // with the first point.
                this.monthValues.add(new AxisValue(timeStart).setLabel(DateUtils.formatMillis(DateUtils.parseToMillis(startTimeStr, "yyyy年MM月"), "yyyy-MM")));
                long timeEnd = DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
                this.monthValues.add(new AxisValue(timeEnd).setLabel(DateUtils.formatMillis(DateUtils.parseToMillis(endTimeStr, "yyyy年MM月"), "yyyy-MM")));
            }
        } else {
            // Fallback used when no FinalChartBean exists; it follows the same single-versus-range
            // logic as the branch above.
            List<ChartBean.ChartListBean.NormtListBean> normtList = this.chartBean.getNormtList();
            if (normtList.size() <= 1) {
                long longTime = DateUtils.parseToMillis(normtList.get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                this.monthValues.add(new AxisValue(longTime).setLabel(DateUtils.formatMillis(longTime, "yyyy-MM")));
            } else {
                String startTime = normtList.get(0).getLxpgsj();
                String endTime = normtList.get(normtList.size() - 1).getLxpgsj();
                String startTimeStr = DateUtils.formatMillis(DateUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月");
                String endTimeStr = DateUtils.formatMillis(DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月");
                long timeStart = DateUtils.parseToMillis(startTime, "yyyy-MM-dd HH:mm:ss");
                this.monthValues.add(new AxisValue(timeStart).setLabel(DateUtils.formatMillis(DateUtils.parseToMillis(startTimeStr, "yyyy年MM月"), "yyyy-MM")));
                long timeEnd = DateUtils.parseToMillis(endTime, "yyyy-MM-dd HH:mm:ss");
                this.monthValues.add(new AxisValue(timeEnd).setLabel(DateUtils.formatMillis(DateUtils.parseToMillis(endTimeStr, "yyyy年MM月"), "yyyy-MM")));
            }
        }
    }

    /**
     * Fills the right-hand axis labels to match the reference lines that preInit draws for the
     * glucose and salt indicators.
     */
    public void initWindow() {
        referenceValues = new ArrayList<>();
        // Any other name leaves referenceValues empty; preInit attaches the right axis only for
        // these three names.
        switch (chartBean.getNormName()) {
            case "高盐摄入量":
                referenceValues.add(new AxisValue(6f));
                break;
            case "空腹血糖":
                referenceValues.add(new AxisValue(6.1f));
                break;
            case "餐后2h血糖":
                referenceValues.add(new AxisValue(5.6f));
                // The post-meal glucose case gets two labels because preInit's fall-through draws
                // lines at both 5.6 and 6.
                referenceValues.add(new AxisValue(6f));
                break;
        }
    }

    /**
     * Sets the left-axis ticks: 0 to 200 in steps of 20 (11 ticks) for blood pressure, 0 to 100 in
     * steps of 10 for the effect score, and 0 to 21 in steps of 3 (8 ticks) otherwise.
     */
    public void bindToolbar() {
        axisValues = new ArrayList<>();
        switch (chartBean.getNormName()) {
            case "血压":
                for (int i = 0; i <= 200; i += 20) {
                    axisValues.add(new AxisValue(i).setLabel(String.valueOf(i)));
                }
                break;
            case "疗效评估":
                for (int i = 0; i <= 100; i += 10) {
                    axisValues.add(new AxisValue(i).setLabel(String.valueOf(i)));
                }
                break;
            default:
                for (int i = 0; i <= 21; i += 3) {
                    axisValues.add(new AxisValue(i).setLabel(String.valueOf(i)));
                }
                break;
        }
    }

    /**
     * initImmersionBar must run before the LineChartData is built, because it creates lineSeries and sets
     * startTime and endTime, which the viewport code below reads.
     */
    private void preInit() {
        // These three calls fill monthValues, axisValues and referenceValues, which the axis setup
        // below reads.
        updateToolbarIcons();
        bindToolbar();
        initWindow();
        initImmersionBar();
        // The chart data wraps the same lineSeries list that initImmersionBar just filled.
        LineChartData data = new LineChartData(lineSeries);
        //X轴月份刻度
        Axis axisX = new Axis();
        axisX.setHasLines(true);
        data.setAxisXBottom(axisX);
        axisX.setLineColor(getResources().getColor(R.color.area_start_one));
        axisX.setValues(monthValues);
        //Y轴
        Axis axisY = new Axis();
        axisY.setHasLines(true);
        axisY.setLineColor(getResources().getColor(R.color.area_start_one));
        //设置Y轴的刻度
        axisY.setValues(axisValues);
        axisY.setReferenceLineColor(getResources().getColor(R.color.mark_line));
        //参考值坐标轴
        Axis referenceAxis = new Axis();
        referenceAxis.setValues(referenceValues);
        referenceAxis.setTextColor(getResources().getColor(R.color.tendency_chart_line));
        referenceAxis.setTextSize(14);
        // Collects the horizontal reference lines for the chosen indicator; it is attached to the
        // Y axis after the switch.
        List<ReferenceLine> lines = new ArrayList<>();
        switch (chartBean.getNormName()) {
            // Blood pressure shows its own legend and hides the effect legend, and draws lines at
            // 120 and 80.
            case "血压":
                mBloodPressure.setVisibility(View.VISIBLE);
                mTherapeuticEffectEvaluation.setVisibility(View.GONE);
                axisY.setHasReferenceLines(true);
                ReferenceLine b2Line1 = new ReferenceLine();
                b2Line1.setColor(getResources().getColor(R.color.mark_line2));
                b2Line1.setValue(120f);
                ReferenceLine b2Line2 = new ReferenceLine();
                b2Line2.setColor(getResources().getColor(R.color.mark_line));
                b2Line2.setValue(80f);
                lines.add(b2Line1);
                lines.add(b2Line2);
                break;
            case "疗效评估":
                mBloodPressure.setVisibility(View.GONE);
                mTherapeuticEffectEvaluation.setVisibility(View.VISIBLE);
                // The effect score uses coloured bands instead of reference lines.
                axisY.setHasBands(true);
                List<Band> values = new ArrayList<>();
                // One Band is added per level, combining the colour with its upper and lower bound.
                for (int i = 0; i < levelColors.length; i++) {
                    // With the arrays above, i = 0 gives the excellent colour from 80 to 100, and
                    // i = 2 gives the low colour from 0 to 60.
                    Band value1 = new Band();
                    value1.setColor(getResources().getColor(levelColors[i]));
                    value1.setUpper(levelUpperBounds[i]);
                    value1.setLower(levelLowerBounds[i]);
                    values.add(value1);
                }
                axisY.setBands(values);
                break;
            // The glucose and salt cases also attach the right axis, so their threshold numbers
            // are shown beside the chart.
            case "空腹血糖":
                mBloodPressure.setVisibility(View.GONE);
                mTherapeuticEffectEvaluation.setVisibility(View.GONE);
                axisY.setHasReferenceLines(true);
                ReferenceLine fastingGlucoseLine = new ReferenceLine();
                fastingGlucoseLine.setColor(getResources().getColor(R.color.mark_line));
                fastingGlucoseLine.setValue(6.1f);
                lines.add(fastingGlucoseLine);
                data.setAxisYRight(referenceAxis);
                break;
            // This case has no break and falls through into the salt case, so it adds a second
            // line at 6 as well.
            case "餐后2h血糖":
                mBloodPressure.setVisibility(View.GONE);
                mTherapeuticEffectEvaluation.setVisibility(View.GONE);
                axisY.setHasReferenceLines(true);
                ReferenceLine postMealGlucoseLine = new ReferenceLine();
                postMealGlucoseLine.setColor(getResources().getColor(R.color.mark_line));
                postMealGlucoseLine.setValue(5.6f);
                lines.add(postMealGlucoseLine);
                data.setAxisYRight(referenceAxis);
            // Entered directly for salt intake, or by fall-through from post-meal glucose; as the
            // last case it needs no break.
            case "高盐摄入量":
                mBloodPressure.setVisibility(View.GONE);
                mTherapeuticEffectEvaluation.setVisibility(View.GONE);
                axisY.setHasReferenceLines(true);
                ReferenceLine saltIntakeLine = new ReferenceLine();
                saltIntakeLine.setColor(getResources().getColor(R.color.mark_line));
                saltIntakeLine.setValue(6f);
                lines.add(saltIntakeLine);
                data.setAxisYRight(referenceAxis);
        }
        // For a name matched by no case the list stays empty and neither legend is changed.
        axisY.setReferenceLines(lines);
        data.setAxisYLeft(axisY);
        //设置是否具有交互事件
        mLineChart.setInteractive(true);
        //禁止缩放
        mLineChart.setZoomEnabled(false);
        //加载数据
        mLineChart.setLineChartData(data);
        // The viewport is in data units: X in milliseconds and Y in the indicator's own scale.
        Viewport v = mLineChart.getMaximumViewport();
        v.left = startTime;
        switch (chartBean.getNormName()) {
            case "空腹血糖":
            case "餐后2h血糖":
            case "高盐摄入量":
                v.right = endTime;
                break;
            // The remaining indicators get a right-hand margin of one twentieth of the span. For
            // example, start 0 and end 2,000,000 give right = 2,000,000 + 100,000 = 2,100,000; the
            // division is on longs, so fractions drop.
            default:
                v.right = endTime + (endTime - startTime) / 20;
        }
        // Each top value sits just above the highest tick from bindToolbar: 100 gives 105, 200
        // gives 210, and 21 gives 24.
        v.top = chartBean.getNormName().equals("疗效评估") ? 105f : chartBean.getNormName().equals("血压") ? 210f : 24f;
        v.bottom = 0f;
        mLineChart.setValueSelectionEnabled(true);//支持选取点,默认false
        mLineChart.setValueTouchEnabled(true);//支持点击节点
        mLineChart.setMaximumViewport(v);
        mLineChart.setCurrentViewport(v);
    }

    /**
     * Builds lineSeries and sets startTime and endTime from the first and last readings, then
     * widens a zero-length range to one month on each side. A single reading therefore spans from
     * a month before it to a month after it, and isSingleDate stays true so the switch listener
     * widens the same way.
     */
    private void initImmersionBar() {
        lineSeries = new ArrayList<>();
        if (chartBean.getFinalChartBean() != null && !chartBean.getFinalChartBean().isEmpty()) {
            // The time range comes from the first FinalChartBean only; the other series are drawn
            // within it.
            startTime = DateUtils.parseToMillis(chartBean.getFinalChartBean().get(0).getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
            endTime = DateUtils.parseToMillis(chartBean.getFinalChartBean().get(0).getNormtList().get(chartBean.getFinalChartBean().get(0).getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
            if (startTime == endTime) {
                isSingleDate = true;
                Calendar start = Calendar.getInstance();
                start.setTime(new Date(startTime));
                start.add(Calendar.MONTH, -1);
                startTime = start.getTime().getTime();
                start.setTime(new Date(endTime));
                start.add(Calendar.MONTH, 1);
                endTime = start.getTime().getTime();
            }
            // One Line is made per FinalChartBean, so several series share the same axes.
            for (int x = 0; x < chartBean.getFinalChartBean().size(); x++) {
                List<PointValue> values = new ArrayList<>();
                for (int z = 0; z < chartBean.getFinalChartBean().get(x).getNormtList().size(); z++) {
                    if (chartBean.getFinalChartBean().get(x).getNormtList() != null && !chartBean.getFinalChartBean().get(x).getNormtList().isEmpty()) {
                        ChartBean.ChartListBean.NormtListBean nootListBean = chartBean.getFinalChartBean().get(x).getNormtList().get(z);
                        // Entries with an empty lxpgsj or pgjg are skipped. Float.valueOf accepts
                        // decimal pgjg values. A non-numeric one still
                        // throws NumberFormatException.
                        if (!TextUtils.isEmpty(nootListBean.getLxpgsj()) && !TextUtils.isEmpty(nootListBean.getPgjg())) {
                            // X is the reading time in milliseconds and Y the numeric pgjg value.
                            values.add(new PointValue(DateUtils.parseToMillis(nootListBean.getLxpgsj(), "yyyy-MM-dd HH:mm:ss"), Float.valueOf(nootListBean.getPgjg())));
                        }
                    }
                }
                Line line = new Line(values);
                line.setColor(context.getResources().getColor(R.color.tendency_chart_line));
                line.setFilled(true);
                //设置是否有数据点
                line.setHasLines(true);
                line.setStrokeWidth(1);
                line.setPointRadius(3);
                //设置是否显示填充区域
                line.setHasPoints(true);
                line.setCubic(true);
                // This second setColor replaces the tendency_chart_line colour set above, so these
                // series draw in area_start_one.
                line.setColor(getResources().getColor(R.color.area_start_one));
                // The first series fills with the "one" gradient and every later series with the
                // "two" gradient, which keeps overlapping areas apart.
                line.setAreaColors(x == 0 ? new int[]{context.getResources().getColor(R.color.area_start_one), context.getResources().getColor(R.color.area_end_one)} :
                        new int[]{context.getResources().getColor(R.color.area_start_two), context.getResources().getColor(R.color.area_end_two)});
                lineSeries.add(line);
            }
        } else {
            // Like the first-list branch, this needs a non-empty normtList in ascending time
            // order; an empty list throws at get(0).
            startTime = DateUtils.parseToMillis(chartBean.getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
            endTime = DateUtils.parseToMillis(chartBean.getNormtList().get(chartBean.getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
            if (startTime == endTime) {
                isSingleDate = true;
                Calendar start = Calendar.getInstance();
                start.setTime(new Date(startTime));
                start.add(Calendar.MONTH, -1);
                startTime = start.getTime().getTime();
                start.setTime(new Date(endTime));
                start.add(Calendar.MONTH, 1);
                endTime = start.getTime().getTime();
            }
            List<PointValue> values = new ArrayList<>();
            // Unlike the branch above, this path keeps the tendency_chart_line colour and adds one
            // line only when the list has entries.
            if (chartBean.getNormtList() != null && !chartBean.getNormtList().isEmpty()) {
                for (int x = 0; x < chartBean.getNormtList().size(); x++) {
                    if (!TextUtils.isEmpty(chartBean.getNormtList().get(x).getLxpgsj()) && !TextUtils.isEmpty(chartBean.getNormtList().get(x).getPgjg())) {
                        values.add(new PointValue(DateUtils.parseToMillis(chartBean.getNormtList().get(x).getLxpgsj(), "yyyy-MM-dd HH:mm:ss"), Float.valueOf(chartBean.getNormtList().get(x).getPgjg())));
                    }
                }
                Line line = new Line(values);
                line.setColor(context.getResources().getColor(R.color.tendency_chart_line));
                line.setFilled(true);
                //设置是否有数据点
                line.setHasLines(true);
                line.setStrokeWidth(1);
                line.setHasPoints(true);
                line.setPointRadius(3);
                //插值填充开始和结束颜色
                line.setAreaColors(context.getResources().getColor(R.color.area_start_one),
                        context.getResources().getColor(R.color.area_end_one));
                line.setCubic(true);
                lineSeries.add(line);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_chart_detail;
    }

    @OnClick({R.id.btn_back})
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void initData() {
        // The cast assumes the extra under "bean" is a ChartListBean; a missing extra leaves
        // chartBean null, and the next line then throws.
        chartBean = (ChartBean.ChartListBean) getIntent().getSerializableExtra("bean");
        mTvChartName.setText(chartBean.getNormName() + "趋势图");
        preInit();
        // Checked shows a four-month window starting at the first reading's month. Unchecked
        // restores the full range.
        mSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Axis xAxis = mLineChart.getLineChartData().getAxisXBottom();
            Viewport v = mLineChart.getMaximumViewport();
            Viewport currentViewport = mLineChart.getCurrentViewport();
            if (isChecked) {
                if (chartBean.getFinalChartBean() != null && !chartBean.getFinalChartBean().isEmpty()) {
                    startTime = DateUtils.parseToMillis(chartBean.getFinalChartBean().get(0).getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                    // Round-tripping through the year-month format moves startTime to the first of
                    // its month, so the window starts on a month boundary.
                    startTime = DateUtils.parseToMillis(DateUtils.formatMillis(startTime, "yyyy年MM月"), "yyyy年MM月");
                    endTime = DateUtils.parseToMillis(chartBean.getFinalChartBean().get(0).getNormtList().get(chartBean.getFinalChartBean().get(0).getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                    endTime = DateUtils.parseToMillis(DateUtils.formatMillis(endTime, "yyyy年MM月"), "yyyy年MM月");

                } else {
                    startTime = DateUtils.parseToMillis(chartBean.getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                    startTime = DateUtils.parseToMillis(DateUtils.formatMillis(startTime, "yyyy年MM月"), "yyyy年MM月");
                    endTime = DateUtils.parseToMillis(chartBean.getNormtList().get(chartBean.getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                    endTime = DateUtils.parseToMillis(DateUtils.formatMillis(endTime, "yyyy年MM月"), "yyyy年MM月");
                }
                // Repeats the widening from initImmersionBar, here applied to the month-truncated
                // times.
                if (isSingleDate) {
                    Calendar start = Calendar.getInstance();
                    start.setTime(new Date(startTime));
                    start.add(Calendar.MONTH, -1);
                    Date startTimes = start.getTime();
                    startTime = startTimes.getTime();
                    start.setTime(new Date(endTime));
                    start.add(Calendar.MONTH, 1);
                    Date endTimes = start.getTime();
                    endTime = endTimes.getTime();
                }
                mCheckMonth.setTextColor(Color.WHITE);
                mCheckAll.setTextColor(getResources().getColor(R.color.text_color_check));
                // Clearing first is needed because initSearch and updateToolbarIcons only append.
                monthValues.clear();
                initSearch();
                xAxis.setValues(monthValues);
                // The current viewport keeps the maximum viewport's vertical range, so only the
                // horizontal window changes.
                currentViewport.left = startTime;
                currentViewport.top = v.top;
                currentViewport.bottom = v.bottom;
                // The visible window ends three months after startTime, plus the same margin rule
                // that setRightBound uses.
                Calendar start = Calendar.getInstance();
                start.setTime(new Date(startTime));
                start.add(Calendar.MONTH, 3);
                Date endTimes = start.getTime();
                setRightBound(currentViewport, endTimes.getTime());
                // If the data ends before the three-month mark, the maximum viewport is stretched
                // to it. Otherwise it ends exactly at endTime with no margin, so the window can
                // scroll to the last reading.
                if (endTimes.getTime() > endTime) {
                    setRightBound(v, endTimes.getTime());
                } else {
                    v.right = endTime;
                }
                mLineChart.setMaximumViewport(v);
                mLineChart.setCurrentViewport(currentViewport);
            } else {
                // The full view uses the raw first and last reading times, not month starts,
                // matching the range that preInit built.
                if (chartBean.getFinalChartBean() != null && !chartBean.getFinalChartBean().isEmpty()) {
                    startTime = DateUtils.parseToMillis(chartBean.getFinalChartBean().get(0).getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                    endTime = DateUtils.parseToMillis(chartBean.getFinalChartBean().get(0).getNormtList().get(chartBean.getFinalChartBean().get(0).getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                } else {
                    startTime = DateUtils.parseToMillis(chartBean.getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                    endTime = DateUtils.parseToMillis(chartBean.getNormtList().get(chartBean.getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
                }
                if (isSingleDate) {
                    Calendar start = Calendar.getInstance();
                    start.setTime(new Date(startTime));
                    start.add(Calendar.MONTH, -1);
                    Date startTimes = start.getTime();
                    startTime = startTimes.getTime();
                    start.setTime(new Date(endTime));
                    start.add(Calendar.MONTH, 1);
                    Date endTimes = start.getTime();
                    endTime = endTimes.getTime();
                }
                mCheckAll.setTextColor(Color.WHITE);
                mCheckMonth.setTextColor(getResources().getColor(R.color.text_color_check));
                monthValues.clear();
                // Restores the first-and-last-reading ticks of the full view.
                updateToolbarIcons();
                xAxis.setValues(monthValues);
                // The maximum viewport gets the normal margin and is also used as the current
                // viewport, so the whole range is visible at once.
                setRightBound(v, endTime);
                mLineChart.setCurrentViewport(v);
                mLineChart.setMaximumViewport(v);
            }
            mLineChart.invalidate();
        });
    }

    // 按指标设置视口右边界，血糖和盐摄入量不留余量
    private void setRightBound(Viewport currentViewport, long time) {
        float right;
        switch (chartBean.getNormName()) {
            case "空腹血糖":
            case "餐后2h血糖":
            case "高盐摄入量":
                right = (float) time;
                break;
            default:
                // Margin is one twentieth of the distance from the startTime field. For example,
                // startTime 0 and time 4,000 give right = 4,200; the field must already hold the
                // new start before this is called.
                right = time + (time - startTime) / 20;
        }
        currentViewport.right = right;
    }

    // 从首条数据所在月起生成四个月的X轴刻度
    public void initSearch() {
        // Appends four ticks at month starts: the first reading's month and the next three.
        // Calendar.add rolls the year, so starting in November gives November, December, January
        // and February.
        if (monthValues == null) {
            monthValues = new ArrayList<>();
        }
        if (chartBean.getFinalChartBean() != null && !chartBean.getFinalChartBean().isEmpty()) {
            // The triple conversion turns the first reading's time into the first of its month, so
            // every tick lands on a month boundary.
            long startTime = DateUtils.parseToMillis(DateUtils.formatMillis(DateUtils.parseToMillis(chartBean.getFinalChartBean().get(0).getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月"), "yyyy年MM月");
            for (int i = 0; i < 4; i++) {
                Calendar start = Calendar.getInstance();
                start.setTime(new Date(startTime));
                start.add(Calendar.MONTH, i);
                Date endTimes = start.getTime();
                monthValues.add(new AxisValue(endTimes.getTime()).setLabel(DateUtils.formatMillis(endTimes.getTime(), "yyyy-MM")));
            }
        } else {
            long DateStart = DateUtils.parseToMillis(DateUtils.formatMillis(DateUtils.parseToMillis(chartBean.getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月"), "yyyy年MM月");
            for (int i = 0; i < 4; i++) {
                Calendar start = Calendar.getInstance();
                start.setTime(new Date(DateStart));
                start.add(Calendar.MONTH, i);
                Date endTimes = start.getTime();
                monthValues.add(new AxisValue(endTimes.getTime()).setLabel(DateUtils.formatMillis(endTimes.getTime(), "yyyy-MM")));
            }
        }
    }
}
