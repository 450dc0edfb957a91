/*
 * Runs Robolectric tests that sign in, open a patient's page through PatientsTest.page, click one
 * tile on it and follow each screen it opens: lab and exam reports, referrals, renewal orders,
 * drug boards and bottles. The screens fill in asynchronously, so each step polls with waitFor
 * until a list size or a text is in place before asserting on it. next(...) moves the test from
 * one activity to the screen it opened. cell, cellDialog and dialogText find a drug-board cell and
 * read the dialog it shows. setUp calls TestSupport.server() before each test, and
 * sentOverHttpsOnly runs after each one.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.PatientsTest.dialog;
import static com.garrador.lkspecialty_android.PatientsTest.page;
import static com.garrador.lkspecialty_android.PatientsTest.shown;
import static com.garrador.lkspecialty_android.PatientsTest.size;
import static com.garrador.lkspecialty_android.PatientsTest.tapRow;
import static com.garrador.lkspecialty_android.PatientsTest.text;
import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.CheckDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.IndividualBottleActivity;
import com.garrador.lkspecialty_android.ui.activity.InspectionDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.InspectionReportActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralServiceDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.AddMedicineRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.MedicineDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.MedicinePlateDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.MedicinePlateMangerActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The records behind the patient's page: reports, referrals, renewal orders, drug boards and bottles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PatientRecordsTest {

    /**
     * Runs before every test, so each test starts from a fresh TestSupport.server() call.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /**
     * The lookup goes through cellDialog, so this throws AssertionError if no cell dialog is open.
     * It throws ClassCastException if the id is not a TextView.
     */
    static String dialogText(int id) {
        return ((TextView) cellDialog().findViewById(id)).getText().toString();
    }

    /** The cell dialog, whichever dialog (a loading one) showed last. */
    static View cellDialog() {
        // getShownDialogs lists every dialog shown in the test, so loading dialogs are skipped by
        // requiring tv_week. The isShowing check matters when a test opens a second cell after
        // clicking tv_sure: an earlier cell dialog that is no longer showing is passed over.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Returns the decor view so findViewById searches the whole dialog window.
            if (shown.isShowing() && shown.findViewById(R.id.tv_week) != null) return shown.getWindow().getDecorView();
        }
        throw new AssertionError("no cell dialog");
    }

    @Test
    public void labAndExamReports() {
        // Uses the default account from TestSupport.signIn and opens this patient from the
        // signed-patient list.
        SignPatientDetailActivity page = page(TestSupport.signIn(), "陈建国");
        page.findViewById(R.id.tv_examine_report).performClick();
        InspectionReportActivity reports = next(page, InspectionReportActivity.class);
        assertEquals("陈建国的检验检查", text(reports, R.id.title));
        final RecyclerView labs = reports.findViewById(R.id.fg_the_approved_lv);
        // size returns -1 until an adapter is set, so this waits for a loaded list with exactly
        // one report, not just an attached adapter.
        waitFor("the lab reports", () -> size(labs) == 1);
        // shown returns a List of row texts, so toString gives the bracketed form compared here.
        assertEquals("[血常规]", shown(labs, R.id.tv_time).toString());
        tapRow(labs, 0);
        final InspectionDetailsActivity lab = next(reports, InspectionDetailsActivity.class);
        // The specimen field is filled only when the detail has loaded, so it serves as the
        // readiness signal before the other fields are read.
        waitFor("the lab report", () -> text(lab, R.id.item_type_specimen).equals("全血"));
        assertEquals("原发性高血压", text(lab, R.id.item_diagnosis));
        // Two result rows are expected in the report's ListView.
        assertEquals(2, ((ListView) lab.findViewById(R.id.query_listView)).getAdapter().getCount());

        ((TabLayout) reports.findViewById(R.id.base_vp_tab_layout)).getTabAt(1).select();
        // The exam list has its own id, so it can be looked up on the activity once the second tab
        // is selected.
        final RecyclerView exams = reports.findViewById(R.id.fg_not_audit_lv);
        waitFor("the exam reports", () -> size(exams) == 1);
        assertEquals("[心电图]", shown(exams, R.id.tv_time).toString());
        tapRow(exams, 0);
        final CheckDetailsActivity exam = next(reports, CheckDetailsActivity.class);
        assertEquals("陈建国的检查报告", text(exam, R.id.title));
        waitFor("the exam report", () -> text(exam, R.id.check_part).equals("心脏"));
        assertEquals("窦性心律, 左心室高电压", text(exam, R.id.check_result));
    }

    @Test
    public void referralRecordsNotSeenAndSeen() {
        SignPatientDetailActivity page = page(PatientsTest.signIn("doctor02"), "王秀兰");
        page.findViewById(R.id.tv_transfer_treatment).performClick();
        ReferralRecordActivity referrals = next(page, ReferralRecordActivity.class);
        assertEquals("王秀兰的转诊记录", text(referrals, R.id.title));
        // Both tab fragments hold a list with the same id fg_the_approved_lv. Each list is
        // therefore read from its own fragment view, because the activity's findViewById would
        // return only one of them.
        List<Fragment> tabs = referrals.getSupportFragmentManager().findFragmentByTag("referral_pages")
                .getChildFragmentManager().getFragments();
        final RecyclerView notSeen = tabs.get(0).getView().findViewById(R.id.fg_the_approved_lv);
        final RecyclerView seen = tabs.get(1).getView().findViewById(R.id.fg_the_approved_lv);
        // Both tabs load without the second one being selected, so one wait covers both lists.
        waitFor("both tabs", () -> size(notSeen) == 1 && size(seen) == 1);
        assertEquals("[心内科]", shown(notSeen, R.id.item_department).toString());
        assertEquals("[肾内科]", shown(seen, R.id.item_department).toString());

        ((TabLayout) referrals.findViewById(R.id.base_vp_tab_layout)).getTabAt(1).select();
        // The second tab is selected before the row is tapped.
        tapRow(seen, 0);
        ReferralServiceDetailActivity detail = next(referrals, ReferralServiceDetailActivity.class);
        assertEquals("王秀兰", text(detail, R.id.item_patient_name));
        assertEquals("肾功能检查", text(detail, R.id.item_objective));
        assertEquals("陈静", text(detail, R.id.expert_doctor_name));
    }

    @Test
    public void renewalOrderRecords() {
        SignPatientDetailActivity page = page(TestSupport.signIn(), "陈建国");
        page.findViewById(R.id.tv_buy_medicine_record).performClick();
        AddMedicineRecordActivity orders = next(page, AddMedicineRecordActivity.class);
        final RecyclerView list = orders.findViewById(R.id.rv);
        // Waits for both orders; the first one is then opened.
        waitFor("the orders", () -> size(list) == 2);
        tapRow(list, 0);
        MedicineDetailActivity order = next(orders, MedicineDetailActivity.class);
        // The total is compared as shown text, with two decimals.
        assertEquals("57.20", text(order, R.id.tv_total_prices));
        assertEquals("[苯磺酸氨氯地平片]", shown(order.findViewById(R.id.rv_medicine_info), R.id.tv_medicine_name).toString());
    }

    /** The cell of day {@code row} (from 0) at the time point {@code column} (lin_morning, lin_after, ...). */
    static View cell(MedicinePlateDetailActivity board, int column, int row) {
        // The column id names a container whose first child is the group of day rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) board.findViewById(column)).getChildAt(0);
        // Day r sits at child index 2*r of that group, so day 1 is child 2. Its first child is the
        // clickable cell.
        return ((ViewGroup) rows.getChildAt(2 * row)).getChildAt(0);
    }

    @Test
    public void drugBoardsAndBottles() {
        SignPatientDetailActivity page = page(TestSupport.signIn(), "陈建国");
        page.findViewById(R.id.tv_medicine_box).performClick();
        MedicinePlateMangerActivity boards = next(page, MedicinePlateMangerActivity.class);
        final RecyclerView list = boards.findViewById(R.id.mRecycleView);
        waitFor("the boards", () -> size(list) == 1);
        assertEquals("[BAN0001]", shown(list, R.id.tv_cod).toString());
        tapRow(list, 0);
        final MedicinePlateDetailActivity board = next(boards, MedicinePlateDetailActivity.class);
        assertEquals("未使用", text(board, R.id.tv_stauts));
        // Waits for the tv_shui label and for a click listener on day 0's evening cell. A click
        // before the listener is attached would open no dialog.
        waitFor("the cells", () -> text(board, R.id.tv_shui).equals("睡") && cell(board, R.id.lin_evening, 0).hasOnClickListeners());
        cell(board, R.id.lin_evening, 0).performClick();
        assertEquals("周一", dialogText(R.id.tv_week));
        assertEquals("18:00", dialogText(R.id.tv_plate_time));
        // Only the time part is checked; the text before the space is not asserted.
        assertTrue(dialogText(R.id.tv_real_time).endsWith(" 18:10:00"));
        assertEquals("[缬沙坦胶囊]", shown(cellDialog().findViewById(R.id.mRecycleView), R.id.tv_name).toString());
        cellDialog().findViewById(R.id.tv_sure).performClick();
        // Morning of day 1, which is child 2 of lin_morning's row group.
        cell(board, R.id.lin_morning, 1).performClick();
        assertEquals("周二", dialogText(R.id.tv_week));
        assertEquals("漏吃药", dialogText(R.id.tv_box_stauts));
        assertEquals("[苯磺酸氨氯地平片]", shown(cellDialog().findViewById(R.id.mRecycleView), R.id.tv_name).toString());

        // Goes back to the same patient page for the bottle tile.
        page.findViewById(R.id.tv_medicine_bottle).performClick();
        final IndividualBottleActivity bottles = next(page, IndividualBottleActivity.class);
        // The total bottle count reads "/1" once loaded, so it is used as the readiness signal.
        waitFor("the bottles", () -> text(bottles, R.id.tv_total_medicine_bottle).equals("/1"));
        assertEquals("苯磺酸氨氯地平片", text(bottles, R.id.tv_medicine_name));
        assertEquals("5mg*28片", text(bottles, R.id.tv_specification));
        assertEquals("超量", text(bottles, R.id.tv_take_medicine_status));
    }

    @Test
    public void aBoardWithCellsForFewerThanFourTimesOfDay() {
        // Only the sign-in is needed here; the board is then opened directly, without going
        // through the board list.
        PatientsTest.signIn("doctor02");
        // as the board list opens it: 王秀兰's board in use, filled for the first morning, noon and evening
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicinePlateDetailActivity.class)
                .putExtra("code", "BAN1101").putExtra("xm", "王秀兰").putExtra("stauts", "2");
        // setup() drives the activity through create, start and resume with the intent's code,
        // name and status extras.
        final MedicinePlateDetailActivity board = Robolectric.buildActivity(MedicinePlateDetailActivity.class, intent).setup().get();
        assertEquals("正在使用", text(board, R.id.tv_stauts));
        // The filled evening cell of day 0 serves as the readiness signal, even though the noon
        // cell (lin_after) is the one clicked.
        waitFor("the cells", () -> cell(board, R.id.lin_evening, 0).hasOnClickListeners());
        cell(board, R.id.lin_after, 0).performClick();
        assertEquals("12:00", dialogText(R.id.tv_plate_time));
        assertEquals("[盐酸二甲双胍片]", shown(cellDialog().findViewById(R.id.mRecycleView), R.id.tv_name).toString());
    }
}
