/*
 * Exercises reviewing renewal requests and applying for one, under Robolectric on a 1000dp-tall
 * screen; getChildAt below only reaches rows that have been laid out. Reviews start from either
 * the work queue's third tab or the home screen's review page with its pending and reviewed pages.
 * Each decision goes through ResultActivity, whose button finishes the detail screen; the queue's
 * tab counts and list rows are then polled until the server's new state shows. Applying starts
 * from a patient screen or straight from an intent, picks weeks on a dialog wheel and confirms. It
 * then reads the stored order back by posting to the server with the saved token.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.clickText;
import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.ui.activity.ApplySuccessActivity;
import com.garrador.lkspecialty_android.ui.activity.AuditNotPassActivity;
import com.garrador.lkspecialty_android.ui.activity.ContinuedMedicineReviewActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.ResultActivity;
import com.garrador.lkspecialty_android.ui.activity.ReviewDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ContinueMedicineDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientDetailActivity;
import com.garrador.lkspecialty_android.ui.fm.AssignmentFragment;
import com.garrador.lkspecialty_android.ui.fm.AuditFragment;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Reviewing renewal requests (approve; reject with a reason) and applying for a renewal for a patient. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class RenewalTest {

    /**
     * Reloads the server's data and resets the app's statics, so each test starts from the same
     * requests and counts.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Fails the test if any of its screens sent a request over http.
     */
    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /**
     * A missing id or a view that is not a TextView throws here, failing the test at once.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Unlike next, which fails if nothing has been started yet, this polls first. It is needed
     * where a screen starts only after a server answer rather than on the click itself.
     */
    private static <T extends Activity> T whenStarted(Activity from, Class<T> type) {
        // peek leaves the intent queued, so next can still take it.
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Picks an option of the weeks picker the screen opens; returns the options offered. */
    private static List<String> pickWeeks(String option) {
        // Polls for a dialog that holds a wheel, since the latest dialog may be an older one or
        // not yet built.
        waitFor("the weeks picker", () -> ShadowDialog.getLatestDialog() != null
                && wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = wheel(picker.getWindow().getDecorView());
        List<String> options = Arrays.asList(wheel.getDisplayedValues());
        // The option's index in the displayed values is set as the value, so this assumes the
        // wheel's values start at 0 and follow the displayed texts one to one.
        wheel.setValue(options.indexOf(option));
        // Confirms through the button showing that text. The full option list is returned so the
        // caller can assert what was offered.
        clickText(picker.getWindow().getDecorView(), "确定");
        return options;
    }

    /**
     * Depth-first search for the first NumberPicker under view, checked before descending because
     * a NumberPicker is itself a ViewGroup. It returns null when there is none, which pickWeeks'
     * wait treats as not ready.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The list of ContinuedMedicineReviewActivity's page 0 (待审核) or 1 (已审核), that page shown. */
    private static RecyclerView reviewList(ContinuedMedicineReviewActivity review, int page) {
        ((ViewPager) review.findViewById(R.id.activity_blood_history_view_pager)).setCurrentItem(page);
        // The fragment is taken by its index in the manager's list, so this assumes both pages are
        // attached in page order and each holds a list with the same id.
        return review.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.fg_not_audit_lv);
    }

    @Test
    public void approveFromTheQueueForTheChosenWeeks() {
        MainActivity main = TestSupport.signIn();
        // The three tab counts are compared as one string: here 1, 2 and 2 before the approval.
        AssignmentFragment queue = WorkQueueTest.openQueue(main);
        WorkQueueTest.waitForCounts(queue, "(1)(2)(2)");
        // Tab 2 holds the audit list with two pending rows.
        queue.tabLayout.getTabAt(2).select();
        AuditFragment audits = WorkQueueTest.tab(queue, AuditFragment.class);
        WorkQueueTest.waitForRows(audits.getView().findViewById(R.id.fg_lv), R.id.item_fg_visit_tv_name, "[赵志强, 刘秀英]");

        ((RecyclerView) audits.getView().findViewById(R.id.fg_lv)).getChildAt(1).performClick();
        // Taken from main, which hosts the queue fragment that starts the detail screen.
        ReviewDetailsActivity detail = next(main, ReviewDetailsActivity.class);
        assertEquals("刘秀英 2型糖尿病 正常续药 4周", text(detail, R.id.tv_patient_name) + " " + text(detail, R.id.tv_sick_type)
                + " " + text(detail, R.id.tv_medicine_state) + " " + text(detail, R.id.tv_week));
        detail.findViewById(R.id.tv_choose_week).performClick();
        // This request offers two week options, fewer than the four of the application screen
        // below.
        assertEquals("[2周, 4周]", pickWeeks("2周").toString());
        assertEquals("2周", text(detail, R.id.tv_week));

        detail.findViewById(R.id.btn_commit).performClick();
        // The result screen starts only after the server answers, so whenStarted polls for it.
        ResultActivity result = whenStarted(detail, ResultActivity.class);
        assertEquals("续药申请已审核通过", text(result, R.id.tv_hint_content));
        result.findViewById(R.id.btn_sure).performClick();
        // Confirming on the result screen finishes the detail screen beneath it as well.
        assertTrue(detail.isFinishing());
        // The third count drops from 2 to 1, since the approved request has left the queue.
        WorkQueueTest.waitForCounts(queue, "(1)(2)(1)");

        // the home tile's done list keeps it, with the weeks chosen
        main.findViewById(R.id.rb_mainpage).performClick();
        main.findViewById(R.id.home_continued_drug).performClick();
        ContinuedMedicineReviewActivity review = next(main, ContinuedMedicineReviewActivity.class);
        // Page 1 is the reviewed list, whose first row is the request just approved.
        RecyclerView done = reviewList(review, 1);
        WorkQueueTest.waitForRows(done, R.id.item_name, "[刘秀英, 刘秀英, 陈建国]");
        done.getChildAt(0).performClick();
        ReviewDetailsActivity reviewed = next(review, ReviewDetailsActivity.class);
        assertEquals("2周", text(reviewed, R.id.tv_week));
        // isShown is false when the button or any ancestor is hidden, so reviewed details offer no
        // commit.
        assertFalse(reviewed.findViewById(R.id.btn_commit).isShown());
    }

    @Test
    public void rejectNeedsAReasonAndMovesTheRequestToTheDoneList() {
        MainActivity main = TestSupport.signIn();
        main.findViewById(R.id.home_continued_drug).performClick();
        ContinuedMedicineReviewActivity review = next(main, ContinuedMedicineReviewActivity.class);
        RecyclerView pending = reviewList(review, 0);
        WorkQueueTest.waitForRows(pending, R.id.item_name, "[赵志强, 刘秀英, 陈建国]");

        // The third pending row, the request to be rejected.
        pending.getChildAt(2).performClick();
        ReviewDetailsActivity detail = next(review, ReviewDetailsActivity.class);
        detail.findViewById(R.id.btn_cancel).performClick();
        AuditNotPassActivity reject = next(detail, AuditNotPassActivity.class);
        // Committing with an empty reason keeps the screen open. The idle lets the toast be posted
        // before it is read.
        reject.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入审核不通过原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reject.findViewById(R.id.et_reason)).setText(" 血压控制不佳 ");
        // The padded reason is 8 characters but the counter reads 6, its length without leading
        // and trailing spaces, so the counter counts trimmed text.
        assertEquals("6", text(reject, R.id.tv_current));
        reject.findViewById(R.id.btn_commit).performClick();

        ResultActivity result = whenStarted(reject, ResultActivity.class);
        assertEquals("续药申请已退回", text(result, R.id.tv_hint_content));
        result.findViewById(R.id.btn_sure).performClick();
        // Confirming finishes the detail screen too, not only the reject screen.
        assertTrue(detail.isFinishing());
        // The same RecyclerView reference is polled, so the rejected row's removal is seen without
        // reopening the page.
        WorkQueueTest.waitForRows(pending, R.id.item_name, "[赵志强, 刘秀英]");
        // The rejected request now heads the reviewed list.
        WorkQueueTest.waitForRows(reviewList(review, 1), R.id.item_name, "[陈建国, 刘秀英, 陈建国]");
    }

    /**
     * Builds the patient screen straight from an intent carrying a bean parsed from JSON, with kh
     * and xm from the arguments and the other fields fixed. The strings are pasted in unescaped,
     * so they must not contain quotes.
     */
    private static SignPatientDetailActivity patientPage(String kh, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignPatientDetailActivity.class);
        intent.putExtra("patientInfo", new Gson().fromJson("{\"kh\":\"" + kh + "\",\"xm\":\"" + name
                + "\",\"xb\":\"1\",\"mbmc\":\"高血压\",\"jzdz\":\"\"}", PatientDetailBean.HzlbBean.class));
        return Robolectric.buildActivity(SignPatientDetailActivity.class, intent).setup().get();
    }

    @Test
    public void applyForARenewalWithTheDoctorsAddress() throws Exception {
        MainActivity main = TestSupport.signIn();
        // Signing in first stores the token that the patient screen's requests and the read-back
        // below send.
        SignPatientDetailActivity patient = patientPage("P450001001", "陈建国");
        patient.findViewById(R.id.tv_buy_medicine).performClick();
        ContinueMedicineDetailsActivity details = whenStarted(patient, ContinueMedicineDetailsActivity.class);
        // The prices come from the server, so any non-empty total counts as loaded.
        waitFor("the prices", () -> text(details, R.id.tv_total_prices).length() > 0);
        assertEquals("陈建国 正常 4周", text(details, R.id.tv_name) + " " + text(details, R.id.tv_buy_medicine_state)
                + " " + text(details, R.id.tv_week));
        WorkQueueTest.waitForRows(details.findViewById(R.id.rv_medicine_info), R.id.tv_medicine_name, "[苯磺酸氨氯地平片]");
        assertEquals("68.64元 114.40元", text(details, R.id.tv_whole_pay) + " " + text(details, R.id.tv_total_prices));

        details.findViewById(R.id.tv_choose_week).performClick();
        assertEquals("[1周, 2周, 3周, 4周]", pickWeeks("2周").toString());
        // Halving the weeks halves the total, 114.40 to 57.20. The new total may arrive later, so
        // it is awaited rather than read at once.
        waitFor("the new price", () -> text(details, R.id.tv_total_prices).equals("57.20元"));
        assertEquals("2周", text(details, R.id.tv_week));

        details.findViewById(R.id.btn_commit).performClick();
        // Commit opens a confirm dialog; the application is sent through its confirm button.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        ApplySuccessActivity success = whenStarted(details, ApplySuccessActivity.class);
        assertEquals("续药成功", text(success, R.id.tv_success_content));
        // The third queue count rises from 2 to 3 with the new application.
        WorkQueueTest.waitForCounts(WorkQueueTest.openQueue(main), "(1)(2)(3)");

        // the stand-in keeps the doctor's address and contact and the quantity for 2 weeks
        Request request = new Request.Builder()
                .url("https://api.health.example/ihealth/v1/slowDiseaseManagements/selectddzt")
                .header("Token", SpUtils.getString(main, "login_token"))
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"kh\":\"P450001001\"}")).build();
        // Takes the first entry of jzlist in the server's answer. The body is read once, as OkHttp
        // allows.
        JsonObject order = new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonArray("jzlist").get(0).getAsJsonObject();
        assertEquals("张明 13800000001 天河区健康路1号", order.get("lxr").getAsString() + " "
                + order.get("lxrtelephone").getAsString() + " " + order.get("xxdz").getAsString());
        // The quantity follows the weeks picked: 14 for the 2 weeks chosen above.
        assertEquals(14, order.getAsJsonArray("cflb").get(0).getAsJsonObject().get("qysl").getAsInt());
    }

    @Test
    public void renewalOpenedWithOnlyThePatientAndNoTimingState() {
        TestSupport.signIn();
        // Only kh and name extras are passed, no patient bean.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContinueMedicineDetailsActivity.class)
                .putExtra("patient_kh", "P450001001").putExtra("patient_name", "陈建国");
        ContinueMedicineDetailsActivity details = Robolectric.buildActivity(ContinueMedicineDetailsActivity.class, intent).setup().get();
        waitFor("the prices", () -> text(details, R.id.tv_total_prices).length() > 0);
        // The state text is empty here, hence two spaces between the name and the weeks.
        assertEquals("陈建国  4周", text(details, R.id.tv_name) + " " + text(details, R.id.tv_buy_medicine_state)
                + " " + text(details, R.id.tv_week));

        details.findViewById(R.id.btn_commit).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals("续药成功", text(whenStarted(details, ApplySuccessActivity.class), R.id.tv_success_content));
    }

    @Test
    public void aPatientWhoMayNotRenewYetGetsTheServersMessage() {
        TestSupport.signIn();
        SignPatientDetailActivity patient = patientPage("P450001005", "周伟");
        patient.findViewById(R.id.tv_buy_medicine).performClick();
        // The server refuses this patient; its message is shown as a toast, polled for until that
        // exact text appears.
        waitFor("the server's message", () -> "该患者正在续约申请中,暂不能续药".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity returns null when nothing was started, so no renewal screen
        // opened.
        assertNull(shadowOf(patient).getNextStartedActivity());
    }
}
