/*
 * Runs Robolectric tests for the signed-patient list, its search, filter and paging, the patient
 * page's tiles and call button, and the visit and abstract screens. It also holds the static
 * helpers that PatientRecordsTest imports: reading row texts and list sizes, tapping rows, signing
 * in, opening a patient's page, catching started intents, and working dates, popups and dialogs.
 * The helpers that read or change views idle the main looper, so that posted layout and click work
 * has run first. Tests chain screens through next(...) and use waitFor for anything loaded from
 * the server set up by TestSupport.server().
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.FollowUpListActivity;
import com.garrador.lkspecialty_android.ui.activity.IndividualBottleActivity;
import com.garrador.lkspecialty_android.ui.activity.InspectionReportActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.MedicalRecordsDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.AddMedicineRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ChronicDiseaseAbstractActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ContinueMedicineDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.MedicinePlateMangerActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.PersonalMedicalRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ResponseEvaluationActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The signed-patient list, the patient's page and the visit records, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PatientsTest {

    /**
     * Runs before every test, so each test calls TestSupport.server() afresh.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /** The texts the rows on screen show in the view {@code id}, in order. */
    static List<String> shown(View list, int id) {
        // Pending main-looper work, such as adapter updates and layout, runs first; otherwise the
        // on-screen rows may lag behind the data.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        // Only child views attached to the list are read, so rows that are not laid out are
        // missing. Rows without the id are skipped, so the result can be shorter than the child
        // count.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView text = ((ViewGroup) list).getChildAt(i).findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    static int size(RecyclerView list) {
        // -1 means no adapter yet, which keeps "not loaded" apart from an empty list (0). The
        // count is of all adapter data, not only the rows on screen, and assumes a
        // BaseQuickAdapter.
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // makes this throw NullPointerException. Idling afterwards lets posted click work run.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View dialog() {
        // This is the latest dialog of any kind, loading ones included, which is why
        // PatientRecordsTest has its own cellDialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static MainActivity signIn(String account) {
        final Activity login = TestSupport.typeLogin(account, TestSupport.PASSWORD);
        // The login screen finishing is the sign that the login request has been answered; only
        // then is MainActivity fetched.
        waitFor("MainActivity after login", login::isFinishing);
        return next(login, MainActivity.class);
    }

    static SignPatientActivity patients(MainActivity main) {
        main.findViewById(R.id.home_patient).performClick();
        return next(main, SignPatientActivity.class);
    }

    /** The patient's page, opened from the signed-patient list. */
    static SignPatientDetailActivity page(MainActivity main, String name) {
        SignPatientActivity patients = patients(main);
        final RecyclerView list = patients.findViewById(R.id.rv_patient);
        // Waits for a non-empty list before the names are read.
        waitFor("the patients", () -> size(list) > 0);
        // The row index comes from the on-screen names, which matches the adapter position only
        // while the list is unscrolled. A name not on screen gives -1, and tapRow then fails.
        tapRow(list, shown(list, R.id.tv_patient_name).indexOf(name));
        return next(patients, SignPatientDetailActivity.class);
    }

    /** What {@code from} starts, once the server has answered. */
    static Intent started(Activity from) {
        // A one-element array lets the lambda keep the intent. getNextStartedActivity hands each
        // intent out once, so the first non-null one must be stored.
        final Intent[] started = new Intent[1];
        waitFor("what " + from.getClass().getSimpleName() + " starts",
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Turns the date picker's wheels to the day {@code daysAgo} before today and confirms. */
    static void pick(int daysAgo) {
        // For example, pick(8) moves today back eight days. Calendar months count from 0, so the
        // month wheel gets MONTH + 1.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        List<NumberPicker> wheels = new ArrayList<>();
        // wheels collects pickers depth-first, and the code takes the first three as year, month
        // and day in that order.
        wheels(dialog(), wheels);
        wheels.get(0).setValue(day.get(Calendar.YEAR));
        wheels.get(1).setValue(day.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        // Confirms the picked date with the dialog's 确定 button.
        TestSupport.clickText(dialog(), "确定");
    }

    static void wheels(View view, List<NumberPicker> found) {
        // Recursive depth-first walk: a view is added before its children, so pickers appear in
        // layout order.
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    static View popup() {
        // The filter screens open as popup windows, so their content is taken from the
        // application's latest popup.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void signedPatientsSearchFilterAndOpen() {
        SignPatientActivity patients = patients(TestSupport.signIn());
        final RecyclerView list = patients.findViewById(R.id.rv_patient);
        final TextView count = patients.findViewById(R.id.tv_sign_patient_count);
        // Waits for both the five rows and a non-empty count text, because they can arrive
        // separately.
        waitFor("the patients and their count", () -> size(list) == 5 && count.length() > 0);
        assertEquals("您当前有3位签约患者", count.getText().toString());
        assertEquals("[陈建国, 刘秀英, 赵志强, 孙丽, 周伟]", shown(list, R.id.tv_patient_name).toString());

        ((EditText) patients.findViewById(R.id.et_keyword)).setText("刘");
        // Advances the main looper's clock by 600 ms so a delayed search can run; waitFor then
        // polls for the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor("the search", () -> size(list) == 1);
        assertEquals("[刘秀英]", shown(list, R.id.tv_patient_name).toString());
        ((EditText) patients.findViewById(R.id.et_keyword)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor("all again", () -> size(list) == 5);

        // Opens the filter popup and picks the man option and two disease boxes before confirming.
        patients.findViewById(R.id.iv_screen).performClick();
        View filter = popup();
        filter.findViewById(R.id.rb_man).performClick();
        filter.findViewById(R.id.cb_hypertension).performClick();
        filter.findViewById(R.id.cb_coronary_disease).performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        // The count text and the list are awaited separately, since each updates on its own.
        waitFor("the filtered count", () -> count.getText().toString().equals("您当前有2位高血压、冠心病签约患者"));
        waitFor("the filtered list", () -> size(list) == 3);
        assertEquals("[陈建国, 赵志强, 周伟]", shown(list, R.id.tv_patient_name).toString());

        // Row 2 is a patient whose renewal is pending: tapping it shows a toast and starts no
        // activity, which is checked next.
        tapRow(list, 2);
        assertEquals("周伟正在续约申请中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(patients).getNextStartedActivity());
        // Row 1 opens the patient page normally.
        tapRow(list, 1);
        assertEquals("赵志强", text(next(patients, SignPatientDetailActivity.class), R.id.tv_name));
    }

    @Test
    public void signedPatientsFromTheMePagePageByTwentyAndRefresh() throws Exception {
        MainActivity main = signIn("doctor02");
        main.findViewById(R.id.rb_query).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fg_mine_patient_info).performClick();
        SignPatientActivity patients = next(main, SignPatientActivity.class);
        final RecyclerView list = patients.findViewById(R.id.rv_patient);
        // The first page holds 20 rows; scrolling to position 20 at its end triggers the load of
        // the next page, which adds one row.
        waitFor("the first page", () -> size(list) == 20);
        list.scrollToPosition(20);
        waitFor("the second page", () -> size(list) == 21);
        List<String> names = shown(list, R.id.tv_patient_name);
        assertTrue(names.contains("郑美玲"));
        // Reading the state by the name's index assumes every shown row has both views; otherwise
        // shown skips rows and the indices drift apart.
        assertEquals("", shown(list, R.id.tv_patient_state).get(names.indexOf("郑美玲"))); // her record has no remarks

        // a pull: the spinner shows and the listener is told, as when the finger lets go
        SwipeRefreshLayout refresh = patients.findViewById(R.id.srl);
        refresh.setRefreshing(true);
        // setRefreshing(true) does not call the listener, so it is read by reflection from
        // SwipeRefreshLayout's mListener field and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Waits for both the reload back to 20 rows and the spinner being turned off.
        waitFor("the first page again", () -> size(list) == 20 && !refresh.isRefreshing());
    }

    @Test
    public void patientPageIndicatorsTilesAndCall() {
        SignPatientDetailActivity page = page(TestSupport.signIn(), "陈建国");
        assertEquals("男", text(page, R.id.tv_sex));
        assertEquals("住址：天河区健康路12号3栋201", text(page, R.id.tv_address));
        final RecyclerView indicators = page.findViewById(R.id.rv_abnormal_target);
        waitFor("the indicators", () -> size(indicators) == 2);
        assertEquals("[收缩压, 舒张压]", shown(indicators, R.id.tv_disease_name).toString());
        // Each value cell pairs two readings of the same indicator.
        assertEquals("[146 > 152, 92 > 95]", shown(indicators, R.id.tv_disease_value).toString());

        // tiles and screens are parallel arrays: the tile at index i must start the screen at
        // index i.
        int[] tiles = {R.id.iv_evaluate, R.id.iv_assess, R.id.iv_see_doctor, R.id.tv_examine_report, R.id.tv_digest,
                R.id.tv_transfer_treatment, R.id.tv_buy_medicine, R.id.tv_buy_medicine_record, R.id.tv_medicine_box,
                R.id.tv_medicine_bottle};
        Class<?>[] screens = {FollowUpListActivity.class, ResponseEvaluationActivity.class,
                PersonalMedicalRecordActivity.class, InspectionReportActivity.class, ChronicDiseaseAbstractActivity.class,
                ReferralRecordActivity.class, ContinueMedicineDetailsActivity.class, AddMedicineRecordActivity.class,
                MedicinePlateMangerActivity.class, IndividualBottleActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            page.findViewById(tiles[i]).performClick();
            // started consumes the intent, so the next loop pass sees only the screen that the
            // next tile starts.
            Intent opened = started(page);
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Every tile passes the patient's card number under the patient_kh extra.
            assertEquals("P450001001", opened.getStringExtra("patient_kh"));
        }

        page.findViewById(R.id.iv_call_phone).performClick();
        // The call button asks for confirmation first; only after 确认 is the ACTION_CALL intent
        // started.
        TestSupport.clickText(dialog(), "确认");
        Intent call = started(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void visitRecordsOfAllPatientsFilteredByDate() {
        MainActivity main = TestSupport.signIn();
        main.findViewById(R.id.home_medical_records).performClick();
        PersonalMedicalRecordActivity records = next(main, PersonalMedicalRecordActivity.class);
        final RecyclerView list = records.findViewById(R.id.query_listView);
        // Waits on the rows shown rather than on size, since the asserts below read the visible
        // rows.
        waitFor("the visits", () -> shown(list, R.id.item_tv_name).size() == 4);
        assertEquals("[陈建国, 刘秀英, 赵志强, 陈建国]", shown(list, R.id.item_tv_name).toString());
        assertEquals("[原发性高血压, 2型糖尿病, 冠状动脉粥样硬化性心脏病, 原发性高血压]",
                shown(list, R.id.item_tv_sick_type).toString());

        records.findViewById(R.id.iv_lk_toolbar_right_icon1).performClick();
        View filter = popup();
        filter.findViewById(R.id.view_start_time).performClick();
        // The start date is eight days before today and the end date is today.
        pick(8);
        filter.findViewById(R.id.view_end_time).performClick();
        pick(0);
        filter.findViewById(R.id.btn_sure).performClick();
        waitFor("the last eight days", () -> shown(list, R.id.item_tv_name).size() == 2);
        assertEquals("[陈建国, 刘秀英]", shown(list, R.id.item_tv_name).toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, which decide what the abstract hides
    public void visitRecordOfOnePatientAndTheAbstract() {
        SignPatientDetailActivity page = page(TestSupport.signIn(), "赵志强");
        page.findViewById(R.id.iv_see_doctor).performClick();
        PersonalMedicalRecordActivity records = next(page, PersonalMedicalRecordActivity.class);
        // Opened from a patient page, the toolbar's filter icon is hidden.
        assertEquals(View.GONE, records.findViewById(R.id.iv_lk_toolbar_right_icon1).getVisibility());
        final RecyclerView list = records.findViewById(R.id.query_listView);
        waitFor("the visits", () -> shown(list, R.id.item_tv_name).size() == 1);
        tapRow(list, 1);
        final MedicalRecordsDetailActivity visit = next(records, MedicalRecordsDetailActivity.class);
        assertEquals("J2004", text(visit, R.id.item_register_code));
        // The complaint field fills only after the visit detail loads.
        waitFor("the visit's complaint", () -> text(visit, R.id.item_sub).equals("口干、多饮"));

        page.findViewById(R.id.tv_digest).performClick();
        final ChronicDiseaseAbstractActivity summary = next(page, ChronicDiseaseAbstractActivity.class);
        waitFor("the abstract", () -> text(summary, R.id.tv_main_statement).equals("活动后胸闷一月"));
        assertEquals("无", text(summary, R.id.tv_history_of_menstruation));
        // isShown also needs every parent to be visible, so this checks the whole branch, not just
        // the view.
        assertTrue(summary.findViewById(R.id.tv_history_of_menstruation).isShown());
        // The present-illness text is hidden in the abstract; its icon opens a dialog with the
        // title and full content instead.
        assertEquals(View.GONE, summary.findViewById(R.id.tv_history_of_present_illness).getVisibility());
        summary.findViewById(R.id.iv_history_of_present_illness).performClick();
        assertEquals("现病史", ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog().findViewById(R.id.tv_content)).getText().toString().startsWith("一月前起"));
    }
}
