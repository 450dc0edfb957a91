/*
 * Shows a patient's systolic and diastolic blood-pressure readings as a summary of the latest
 * values and as a two-line chart spanning six months. initData takes the series list from the
 * parent QueryMedicalHistoryFragment. loadData fills the text views and then calls populateChart,
 * which derives the six month labels, builds the axis values and both lines, and fixes the
 * viewport. A broadcast on "action_time_change" either hides the content (when its "noDate" extra
 * is true) or rereads the parent's list and runs loadData again. The receiver is registered in
 * createView and unregistered in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

/**
 * Must be hosted by a QueryMedicalHistoryFragment, because initData casts getParentFragment to
 * that type and any other parent throws ClassCastException.
 */
public class SystolicDiastolicFragment extends BaseFragment {

    @BindView(R.id.fg_sytolic_diastalic_last_time)
    TextView mLastTime;
    @BindView(R.id.fg_sytolic_diastalic_last_value)
    TextView mFLastValue;
    @BindView(R.id.fg_sytolic_diastalic_thelast_measure_value)
    TextView mName;
    @BindView(R.id.fg_sytolic_diastalic_chart)
    LineChartView mChart;
    @BindView(R.id.lin_allView)
    LinearLayout lin_allView;


    /**
     * Source of chartList, which is read once in initData and again on each non-empty broadcast.
     */
    private QueryMedicalHistoryFragment queryFragment;
    /**
     * Series are matched by exact name, and each series holds its readings in the order they are
     * drawn.
     */
    private ArrayList<EvaluateTrendDiagramBean.ChartListBean> chartList;

    /**
     * Six year-month strings with unpadded months, such as Y-7. populateChart fills them;
     * initXLabels and setViewport read them, so those two must run after it.
     */
    String[] dateLabels = new String[6];
    //存放X轴各个label
    private List<AxisValue> xLabels = new ArrayList<>();
    //存放y轴各个label
    private List<AxisValue> yLabels = new ArrayList<>();

    //存放线
    private List<Line> lines = new ArrayList<>();

    private IntentFilter filter;
    private BroadcastReceiver receiver;

    /**
     * Each x coordinate is the reading date parsed to epoch millis, the same unit initXLabels and
     * setViewport use, so points line up with the month labels. A date that fails to parse is
     * dropped together with its value. values must be at least as long as dates.
     */
    private void addLine(String[] dates, float[] values, int color) {
        List<PointValue> points = new ArrayList<>();
        for (int i = 0; i < dates.length; i++) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                long time = dateFormat.parse(dates[i]).getTime();
                PointValue value = new PointValue(time, values[i]);
                points.add(value);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        Line line = new Line(points);
        line.setColor(color);
        line.setShape(ValueShape.CIRCLE);
        line.setFilled(true);
        line.setHasLines(true);
        line.setHasPoints(true);
        line.setStrokeWidth(1);
        line.setPointRadius(3);
        lines.add(line);
        // The chart data is rebuilt from every line collected so far. populateChart clears the
        // list first, so after its two calls the chart holds exactly those two lines.
        LineChartData data = new LineChartData(lines);

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisX.setMaxLabelChars(2);
        axisX.setValues(xLabels);
        axisY.setHasLines(false);

        axisX.setHasLines(false);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        // Draws a horizontal line in the mark_line colour at each y label from initYLabels.
        axisY.setHasReferenceLines(true);
        axisY.setReferenceLineColor(getResources().getColor(R.color.mark_line));
        axisY.setValues(yLabels);
        List<Float> marks = new ArrayList<>();
        marks.add(80f);
        marks.add(120f);
        if (true) {
            data.setBaseValue(Float.NEGATIVE_INFINITY);
        }

        // Because addLine sets the data, the second call replaces the chart contents set by the
        // first.
        mChart.setLineChartData(data);
        mChart.setInteractive(true);//可交互
    }


    /**
     * Picks the two series by name, derives the six visible months from the first and last
     * systolic reading (diastolic when there is none), then draws both lines. Any other series
     * name returns before anything is drawn.
     */
    private void populateChart() {
        List<EvaluateTrendDiagramBean.ChartListBean.NormtListBean> nl1 = null;
        List<EvaluateTrendDiagramBean.ChartListBean.NormtListBean> nl2 = null;
        // A later series with the same name replaces the readings of an earlier one.
        for (EvaluateTrendDiagramBean.ChartListBean bean : chartList) {
            if (bean.getNormName().equals("收缩压")) {
                nl1 = bean.getNormtList();
            } else if (bean.getNormName().equals("舒张压")) {
                nl2 = bean.getNormtList();
            } else {
                return;
            }
        }
        // A missing series draws no line; the months come from the systolic readings, or from the
        // diastolic ones when there are no systolic readings.
        if (nl1 == null) nl1 = new ArrayList<>();
        if (nl2 == null) nl2 = new ArrayList<>();
        List<EvaluateTrendDiagramBean.ChartListBean.NormtListBean> range = nl1.isEmpty() ? nl2 : nl1;
        if (range.isEmpty()) {
            return;
        }


        // Only the part before the first space is used, with year and month as its first two dash
        // fields, so lxpgsj must begin with year-month-day. The first and last readings are taken
        // as the start and end of the span.
        String startYear = range.get(0).getLxpgsj().split(" ")[0].split("-")[0];
        String startMonth = range.get(0).getLxpgsj().split(" ")[0].split("-")[1];
        String endYear = range.get(range.size() - 1).getLxpgsj().split(" ")[0].split("-")[0];
        String endMonth = range.get(range.size() - 1).getLxpgsj().split(" ")[0].split("-")[1];
        int startM = Integer.parseInt(startMonth);
        int endM = Integer.parseInt(endMonth);
        int startY = Integer.parseInt(startYear);
        int endY = Integer.parseInt(endYear);
        // 计算X轴显示的6个月份
        if (startY == endY) {
            // A span of under six months counts six labels forward from the start month and wraps
            // into the next year. For example, start 9 and end 11 give 9, 10, 11, 12, then 1 and 2
            // of the next year.
            if (endM - startM < 6) {
                for (int i = 0; i < dateLabels.length; i++) {
                    int v = startM + i;
                    if (v > 12) {
                        dateLabels[i] = (startY + 1) + "-" + (v - 12);
                    } else {
                        dateLabels[i] = startY + "-" + v;
                    }
                }

            } else {
                // Longer span within one year: the labels end at the last month, e.g. end 11 gives
                // 6 to 11. endM is at least 7 here, so no label drops below 1.
                for (int i = dateLabels.length - 1; i >= 0; i--) {
                    dateLabels[i] = endY + "-" + (endM - (dateLabels.length - 1 - i));
                }
            }

        } else {
            // Across a year boundary the span is measured as if the end lay in the following year:
            // start 10 and end 2 give 2+12-10=4, so the labels run forward from 10.
            if (endM + 12 - startM < 6) {
                for (int i = 0; i < dateLabels.length; i++) {
                    int v = startM + i;
                    if (v > 12) {
                        dateLabels[i] = (startY + 1) + "-" + (v - 12);
                    } else {
                        dateLabels[i] = startY + "-" + v;
                    }
                }
            } else {
                // Labels end at the last month and count back, wrapping into the previous year.
                // For example, end 3 fills positions 5, 4 and 3 with 3, 2 and 1, then uses 12+3-i
                // for 12, 11 and 10.
                for (int i = 0; i < dateLabels.length; i++) {
                    int v = endM - i;
                    if (v > 0) {
                        dateLabels[dateLabels.length - 1 - i] = endY + "-" + v;
                    } else {
                        dateLabels[dateLabels.length - 1 - i] = (endY - 1) + "-" + (12 + endM - i);
                    }
                }
            }
        }
        // Both axes are rebuilt here before addLine reads xLabels and yLabels.
        initXLabels();
        initYLabels();

        final String[] dates1 = new String[nl1.size()];
        float[] values1 = new float[nl1.size()];
        final String[] dates2 = new String[nl2.size()];
        float[] values2 = new float[nl2.size()];

        // Each point keeps only the date part, and its value must parse as a float or the whole
        // load throws NumberFormatException.
        for (int i = 0; i < nl1.size(); i++) {
            dates1[i] = nl1.get(i).getLxpgsj().split(" ")[0];
            values1[i] = Float.parseFloat(nl1.get(i).getPgjg());
        }
        for (int i = 0; i < nl2.size(); i++) {

            dates2[i] = nl2.get(i).getLxpgsj().split(" ")[0];
            values2[i] = Float.parseFloat(nl2.get(i).getPgjg());
        }
        // addLine appends, so without clearing, each reload would stack more lines on the chart.
        lines.clear();
        addLine(dates1, values1, ChartUtils.COLORS[0]);
        addLine(dates2, values2, ChartUtils.COLORS[4]);

        // Turning off automatic viewport calculation stops the library from replacing the fixed
        // window that setViewport sets next.
        mChart.setViewportCalculationEnabled(false);
        setViewport();
    }

    /**
     * X spans from the first day of the first label month to the end of the last one; Y
     * spans 0 to 202.
     */
    private void setViewport() {
        // Starts from a copy of the current maximum viewport so that only the four edges set below
        // change.
        final Viewport v = new Viewport(mChart.getMaximumViewport());//原始窗口
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        String startTime = dateLabels[0];
        String endTime = dateLabels[dateLabels.length - 1];
        try {
            // Month labels are unpadded, as in Y-7, and the MM pattern still parses them because a
            // dash separates the fields.
            Date date = format.parse(startTime);
            Date date2 = format.parse(endTime);
            long stimp = date.getTime();
            long ltimp = date2.getTime();


            v.bottom = 0;
            // The 0 to 202 range covers every y label, the highest of which is 200.
            v.top = 202f;
            v.left = stimp;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ltimp);
            // The right edge is the first day of the month after the last label, so readings in
            // that last month stay inside. For example, a last label of Y-6 puts the right edge at
            // the start of Y-7.
            calendar.add(Calendar.MONTH, 1);
            v.right = calendar.getTimeInMillis();
            // Setting both the maximum and the current viewport shows all six months unzoomed.
            mChart.setMaximumViewport(v);
            mChart.setCurrentViewport(v);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fg_sytolic_diastalic, container, false);
        // The action string must match the one the sender broadcasts.
        filter = new IntentFilter("action_time_change");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getBooleanExtra("noDate", false)) {
                    lin_allView.setVisibility(View.GONE);
                } else {
                    LogUtils.log("获取到数据" + chartList.toString());
                    lin_allView.setVisibility(View.VISIBLE);
                    // The list is reread from the parent so the chart uses whatever list the
                    // parent holds at that moment.
                    chartList = queryFragment.systolicDiastolicList;
                    loadData();
                }
            }
        };
        // The receiver is registered on the activity and has to be unregistered in onDestroy
        // before the fragment goes away.
        getActivity().registerReceiver(receiver, filter);
        return view;

    }

    @Override
    protected void initData() {
        queryFragment = (QueryMedicalHistoryFragment) getParentFragment();
        chartList = queryFragment.systolicDiastolicList;
    }

    @Override
    protected void loadData() {
        StringBuffer valueName = new StringBuffer();
        StringBuffer lastValue = new StringBuffer();

        // The last-measured time comes from the last reading of the first series, whatever its
        // name, and an empty list leaves the text unchanged.
        if (!chartList.isEmpty() && !chartList.get(0).getNormtList().isEmpty()) {
            mLastTime.setText(chartList.get(0).getNormtList().get(chartList.get(0).getNormtList().size() - 1).getLxpgsj());
        }
        // Joins the matching names with "/". For example, last values 120 and 80 with unit u
        // become "120u/80u".
        for (EvaluateTrendDiagramBean.ChartListBean bean : chartList) {
            if (bean.getNormName().equals("收缩压") || bean.getNormName().equals("舒张压")) {
                valueName.append(bean.getNormName() + "/");
                // A series with no readings still adds its name but no value, so the two texts can
                // list different counts.
                if (!(bean.getNormtList() == null || bean.getNormtList().isEmpty())) {
                    lastValue.append(bean.getNormtList().get(bean.getNormtList().size() - 1).getPgjg() + bean.getNormunit() + "/");
                }
            }
        }
        // Drops the trailing slash; with no matches the text is set to empty.
        mName.setText(valueName.length() > 0 ? valueName.deleteCharAt(valueName.length() - 1).toString() : "");
        mFLastValue.setText(lastValue.length() > 0 ? lastValue.deleteCharAt(lastValue.length() - 1).toString() : "");
        populateChart();


    }

    @Override
    protected void onVisible() {

    }


    /**
     * Each label sits at the millis of the first day of its month, matching the x unit of the
     * points, and its text is the month number followed by 月.
     */
    public void initXLabels() {

        xLabels.clear();
        for (int i = 0; i < dateLabels.length; i++) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            Date date = null;
            try {
                date = format.parse(dateLabels[i]);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String month = dateLabels[i].split("-")[1];
            xLabels.add(new AxisValue(date.getTime()).setLabel(month + "月"));
        }

    }

    /**
     * Yields 0, 20, and so on up to 200: eleven values.
     */
    public void initYLabels() {

        yLabels.clear();
        for (int i = 0; i < 201; i += 20) {
            yLabels.add(new AxisValue(i));
        }
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }
}
