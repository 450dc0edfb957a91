/*
 * Pages through swipeable line-chart cards, one for each indicator added with addChart. Each page
 * is inflated when requested and bound with hellocharts data built from the indicator's timed
 * values. Its cut button opens LineChartDetailActivity with that indicator. chartBeans and
 * cardLayouts grow together so their positions stay aligned: creating a page stores its card
 * layout at its position, and destroying it puts null back. The x-axis is time in milliseconds,
 * and the y-range is fixed by the indicator name.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ChartBean;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.LineChartDetailActivity;
import com.garrador.lkspecialty_android.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class ChartPagerAdapter extends PagerAdapter {
    private Context context;
    private List<ChartBean.ChartListBean> chartBeans;
    /**
     * nameView and cutButton refer to the views of the page created most recently, because
     * createChartView overwrites them for every page.
     */
    private TextView nameView;
    /**
     * Runs parallel to chartBeans and holds the card layout of each live page. A slot is null for
     * a page that has not been instantiated or has been destroyed.
     */
    private List<ConstraintLayout> cardLayouts;
    private ImageView cutButton;

    public ChartPagerAdapter(Context context) {
        this.context = context;
        chartBeans = new ArrayList<>();
        cardLayouts = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // The page count equals the number of charts added. As with any PagerAdapter, the pager
        // sees new charts only after notifyDataSetChanged.
        return chartBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        return createChartView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is cleared but kept, so cardLayouts stays the same size as chartBeans and later
        // positions do not shift.
        cardLayouts.set(position, null);
    }

    /**
     * position indexes both chartBeans and cardLayouts, so it must be below the number of charts
     * added so far.
     */
    public View createChartView(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vp_chart, container, false);
        // The page is added to the container here, as a PagerAdapter must do in instantiateItem.
        container.addView(view);

        nameView = view.findViewById(R.id.chart_name);
        cutButton=view.findViewById(R.id.iv_cut_button);
        cutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, LineChartDetailActivity.class);
                // The listener captures the position at creation and sends the bean at that index
                // as a Serializable extra under "bean".
                intent.putExtra("bean", (Serializable) chartBeans.get(position));
                context.startActivity(intent);
            }
        });

        // bindChart writes into nameView, which was just pointed at this page's title view.
        bindChart(chartBeans.get(position), view);

        ConstraintLayout cardLayout = view.findViewById(R.id.cardView);
        // set replaces the null placeholder that addChart reserved for this position.
        cardLayouts.set(position, cardLayout);

        return view;
    }

    public void addChart(ChartBean.ChartListBean chartListBean) {
        // A placeholder goes in first so each chart has a slot that createChartView can fill with
        // set.
        cardLayouts.add(null);
        chartBeans.add(chartListBean);
    }

    private void bindChart(ChartBean.ChartListBean item, View rootView) {
        nameView.setText(item.getNormName());

        LineChartView chartView = rootView.findViewById(R.id.chart);

        //数据
        List<Line> lineList = new ArrayList<Line>();

        // Both bounds are replaced from the first and last timed entries, so the list order sets
        // the left and right edges of the window.
        long minX = 0, maxX = 0;

        // With a final chart list, one line is drawn per series, and the x-range comes from the
        // first series alone. Otherwise the indicator's own normtList is drawn as a single line.
        if (item.getFinalChartBean() != null) {
            minX = DateUtils.parseToMillis(item.getFinalChartBean().get(0).getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
            maxX = DateUtils.parseToMillis(item.getFinalChartBean().get(0).getNormtList().get(item.getFinalChartBean().get(0).getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");

            //兼容只有一个数据情况，默认横向加一个月时间
            if (minX == maxX) {
                // When the first and last times are equal, the window is widened from one month
                // before to one month after, so a lone point does not sit in a zero-width range.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(minX));
                calendar.add(Calendar.MONTH, -1);
                minX = calendar.getTime().getTime();
                calendar.setTime(new Date(maxX));
                calendar.add(Calendar.MONTH, 1);
                maxX = calendar.getTime().getTime();
            }


            //添加区间图
            for (int i = 0; i < item.getFinalChartBean().size(); i++) {
                List<PointValue> list = new ArrayList<PointValue>();
                for (int j = 0; j < item.getFinalChartBean().get(i).getNormtList().size(); j++) {
                    // Entries that are null, or that lack a time or a value, are skipped instead
                    // of plotted.
                    if (item.getFinalChartBean().get(i) == null || item.getFinalChartBean().get(i).getNormtList() == null || item.getFinalChartBean().get(i).getNormtList().get(j) == null) {
                        continue;
                    }
                    ChartBean.ChartListBean.NormtListBean normtListBean = item.getFinalChartBean().get(i).getNormtList().get(j);
                    if (normtListBean.getLxpgsj() == null || normtListBean.getPgjg() == null) {
                        continue;
                    }

                    // x is the assessment time in milliseconds; y is the value string parsed with
                    // Float.valueOf.
                    list.add(new PointValue(DateUtils.parseToMillis(normtListBean.getLxpgsj(), "yyyy-MM-dd HH:mm:ss"), Float.valueOf(normtListBean.getPgjg())));
                }
                Line line = new Line(list);
                line.setColor(context.getResources().getColor(R.color.tendency_chart_line));
                line.setFilled(true);
                line.setHasLines(true);
                line.setStrokeWidth(1);
                line.setHasPoints(false);
                line.setPointRadius(3);
                // The first series passes the same area colour for both arguments. Every later
                // series uses the separate area_start_two and area_end_two colours.
                int color = 0;
                if (i == 0) {
                    color = context.getResources().getColor(R.color.area_end_one);
                    line.setAreaColors(color, context.getResources().getColor(R.color.area_end_one));
                } else {
                    color = context.getResources().getColor(R.color.area_start_two);
                    line.setAreaColors(color, context.getResources().getColor(R.color.area_end_two));
                }
                line.setCubic(false);
                lineList.add(line);
            }
        } else {
            // This is the single-series case. It uses the same bounds rule and one-month widening
            // as the branch above, applied to normtList.
            minX = DateUtils.parseToMillis(item.getNormtList().get(0).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
            maxX = DateUtils.parseToMillis(item.getNormtList().get(item.getNormtList().size() - 1).getLxpgsj(), "yyyy-MM-dd HH:mm:ss");
            if (minX == maxX) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(minX));
                calendar.add(Calendar.MONTH, -1);
                minX = calendar.getTime().getTime();
                calendar.setTime(new Date(maxX));
                calendar.add(Calendar.MONTH, 1);
                maxX = calendar.getTime().getTime();
            }

            List<PointValue> list = new ArrayList<PointValue>();
            if (item.getNormtList() != null) {
                for (int j = 0; j < item.getNormtList().size(); j++) {

                    if (item.getNormtList().get(j) == null) continue;

                    ChartBean.ChartListBean.NormtListBean normtListBean = item.getNormtList().get(j);
                    if (normtListBean.getLxpgsj() == null || normtListBean.getPgjg() == null) {
                        continue;
                    }
                    list.add(new PointValue(DateUtils.parseToMillis(item.getNormtList().get(j).getLxpgsj(), "yyyy-MM-dd HH:mm:ss"), Float.valueOf(item.getNormtList().get(j).getPgjg())));
                }
            }
            Line line = new Line(list);
            line.setColor(context.getResources().getColor(R.color.tendency_chart_line));
            line.setFilled(true);
            line.setHasLines(true);
            line.setStrokeWidth(1);
            line.setHasPoints(false);
            line.setPointRadius(3);
            int color = context.getResources().getColor(R.color.area_end_one);
            line.setAreaColors(color, context.getResources().getColor(R.color.area_end_one));

            line.setCubic(false);
            lineList.add(line);
        }

        LineChartData data = new LineChartData(lineList);
        Axis axisXX = new Axis();
        // Axes are attached with auto-generation off and no values supplied, so hellocharts
        // produces no tick labels for them.
        axisXX.setAutoGenerated(false);
        data.setAxisXBottom(axisXX);

        Axis axisXY = new Axis();
        axisXY.setAutoGenerated(false);
        data.setAxisYLeft(axisXY);

        Axis axisXZ = new Axis();
        axisXZ.setAutoGenerated(false);
        data.setAxisYRight(axisXZ);

        // The chart ignores touches. Detailed viewing goes through the cut button instead.
        chartView.setInteractive(false);

        //折线图赋值
        chartView.setLineChartData(data);

        //设置最值
        Viewport viewport = chartView.getMaximumViewport();
        // The bounds are applied after the data is set, then copied to the current viewport so the
        // whole window is shown.
        viewport.left = minX;
        viewport.right = maxX;
        // The top is 100 for the name 疗效评估, 200 for 血压 and 22 for any other name. The bottom is
        // always 0.
        float maxY = item.getNormName().equals("疗效评估") ? 100 : item.getNormName().equals("血压") ? 200 : 22;
        viewport.top = maxY;
        viewport.bottom = 0;
        chartView.setMaximumViewport(viewport);
        chartView.setCurrentViewport(viewport);
    }
}
