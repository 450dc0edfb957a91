/*
 * Tests the efficacy evaluation screen opened from a patient's detail page, checking the data the
 * server answers with rather than drawing. The one test signs in, opens the patient page, clicks
 * through to the charts, and waits for each asynchronous load before asserting. It then follows
 * one path in order: the default range, the half-year and quarter ranges, an earlier visit picked
 * from the date dialog, and the full-screen chart for each card. The patientPage helper is
 * package-visible so other tests can open the same page.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.LineChartDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ResponseEvaluationActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientDetailActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.view.LineChartView;

/** Efficacy evaluation charts (疗效评估) from the patient page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    @Before
    public void setUp() {
        // Runs before each test; the assertions below depend on its responses.
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        // As an @After method it runs even when the test passes, so a failure here still fails
        // that test.
        TestSupport.sentOverHttpsOnly();
    }

    /** The patient page as the signed-patient list opens it, for the first patient of the stand-in's data. */
    static SignPatientDetailActivity patientPage(Activity from) {
        // Gson parses leniently, so single-quoted keys and values are accepted. The
        // numeric-looking fields are given as strings.
        PatientDetailBean.HzlbBean patient = new Gson().fromJson("{kh:'P450001001',xm:'陈建国',xb:'1',nl:'68',mblx:'1',"
                + "mbmc:'高血压',sjhm:'13900000001',jzdz:'天河区健康路12号3栋201'}", PatientDetailBean.HzlbBean.class);
        Intent intent = new Intent(from, SignPatientDetailActivity.class).putExtra("patientInfo", patient);
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist and its first requests have been sent.
        return Robolectric.buildActivity(SignPatientDetailActivity.class, intent).setup().get();
    }

    /** The chart on a page of the pager. */
    private static LineChartView chart(ViewPager pager, int page) {
        // Relies on the pager's children being in page order. With two pages and ViewPager's
        // default off-screen limit of one, both page views exist.
        return (LineChartView) ((ViewGroup) pager.getChildAt(page)).findViewById(R.id.chart);
    }

    @Test
    public void chartsDatesAndTargets() {
        SignPatientDetailActivity page = patientPage(TestSupport.signIn());
        page.findViewById(R.id.tv_assess).performClick();
        // Takes the activity that the click on the evaluation entry started.
        ResponseEvaluationActivity charts = next(page, ResponseEvaluationActivity.class);
        ViewPager pager = charts.findViewById(R.id.viewPager);
        TextView date = charts.findViewById(R.id.tv_time);
        RecyclerView targets = charts.findViewById(R.id.activity_response_evaluation_lv_target);
        // The charts and the target list come from separate requests, so the test waits for both
        // before reading either.
        waitFor("charts and the last evaluation", () -> pager.getAdapter() != null && targets.getChildCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("血压", ((TextView) pager.getChildAt(0).findViewById(R.id.chart_name)).getText().toString());
        assertEquals(2, chart(pager, 0).getLineChartData().getLines().size());
        assertEquals(5, chart(pager, 0).getLineChartData().getLines().get(0).getValues().size());
        // The zero tolerance requires an exact match, which shows a decimal reading survives
        // parsing and plotting.
        assertEquals(92.5f, chart(pager, 0).getLineChartData().getLines().get(1).getValues().get(2).getY(), 0f); // a reading with a decimal
        assertEquals("收缩压", ((TextView) targets.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // 近半年, 近三月: the server sends only the points since then
        charts.findViewById(R.id.rb_half_a_year).performClick();
        // The half-year range must finish reloading to 4 points before the quarter is clicked;
        // otherwise the second wait could see stale data.
        waitFor("the half year's points", () -> chart(pager, 0).getLineChartData().getLines().get(0).getValues().size() == 4);
        charts.findViewById(R.id.rb_quarter).performClick();
        waitFor("the quarter's points", () -> chart(pager, 0).getLineChartData().getLines().get(0).getValues().size() == 3);

        // an earlier visit, chosen from the dates
        charts.findViewById(R.id.lin_choose_time).performClick();
        // The date picker is a dialog whose content view holds the list as its first child.
        ListView dates = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Position 1 is the second date offered, which belongs to an earlier visit.
        shadowOf(dates).performItemClick(1);
        waitFor("the earlier evaluation", () -> targets.getChildCount() == 1);
        // The expected date is computed from today, so the test does not depend on the day it
        // runs. LocalDate.toString gives yyyy-MM-dd.
        assertEquals(LocalDate.now().minusDays(40).toString(), date.getText().toString());
        assertEquals("146mmHg", ((TextView) targets.getChildAt(0).findViewById(R.id.tv_normal_value)).getText().toString());

        // a card's arrow opens the whole chart: blood pressure with its reference lines, the scores with their bands
        pager.getChildAt(0).findViewById(R.id.iv_cut_button).performClick();
        LineChartDetailActivity pressure = next(charts, LineChartDetailActivity.class);
        assertEquals("血压趋势图", ((TextView) pressure.findViewById(R.id.chart_name)).getText().toString());
        Axis axis = ((LineChartView) pressure.findViewById(R.id.line_chart)).getLineChartData().getAxisYLeft();
        // The reference lines are checked by index, so their order matters: 120 first, then 80.
        assertEquals(120f, axis.getReferenceLines().get(0).getValue(), 0f);
        assertEquals(80f, axis.getReferenceLines().get(1).getValue(), 0f);
        pager.getChildAt(1).findViewById(R.id.iv_cut_button).performClick();
        LineChartDetailActivity scores = next(charts, LineChartDetailActivity.class);
        axis = ((LineChartView) scores.findViewById(R.id.line_chart)).getLineChartData().getAxisYLeft();
        // The second card opens the same detail activity, but with bands on the axis instead of
        // reference lines.
        assertEquals(3, axis.getBands().size());
        assertEquals(View.VISIBLE, scores.findViewById(R.id.therapeutic_effect_evaluation).getVisibility());
    }
}
