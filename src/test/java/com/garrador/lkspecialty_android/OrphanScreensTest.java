/*
 * Opens screens straight from Intents carrying the extras they read, after a sign-in, and checks
 * each against what the server returns. The areas covered are contacts and call log, the eight
 * message kinds, chronic-disease charts and medical records. They also include the personal
 * centre, native and web follow-up entry, plan dates and revisits, and dosage weeks. Bottle
 * changes, renewal reasons, prescription pictures, and device scan and permission checks complete
 * the set. Screens opened for a result are answered by hand through receiveResult.
 * peekNextStartedActivity is used where the started intent must stay queued for a later read.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.ExamineRecordAdapter;
import com.garrador.lkspecialty_android.bean.ChangMedicineBottleBean;
import com.garrador.lkspecialty_android.bean.NotAuditBean;
import com.garrador.lkspecialty_android.bean.TestBean;
import com.garrador.lkspecialty_android.service.BlueToothService;
import com.garrador.lkspecialty_android.ui.activity.AddNewDeviceActivity;
import com.garrador.lkspecialty_android.ui.activity.AddTaskActivity;
import com.garrador.lkspecialty_android.ui.activity.AlterDosageActivity;
import com.garrador.lkspecialty_android.ui.activity.AssessmentResultActivity;
import com.garrador.lkspecialty_android.ui.activity.ContactPatientActivity;
import com.garrador.lkspecialty_android.ui.activity.DoctorMedicalDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.DoctorMedicalRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.DoutorPicturePreviewActivity;
import com.garrador.lkspecialty_android.ui.activity.ExternalPrescriPtionpictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.FollowUpActivity;
import com.garrador.lkspecialty_android.ui.activity.FollowUpPageActivity;
import com.garrador.lkspecialty_android.ui.activity.IMMeaageActivity;
import com.garrador.lkspecialty_android.ui.activity.IMMeaageListActivity;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.MedicalRecordsActivity;
import com.garrador.lkspecialty_android.ui.activity.MedicalRecordsDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.MedicineBottleChangeListActivity;
import com.garrador.lkspecialty_android.ui.activity.MedicineBottleDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.MineActivity;
import com.garrador.lkspecialty_android.ui.activity.MineInfoActivity;
import com.garrador.lkspecialty_android.ui.activity.PhotoViewActivity;
import com.garrador.lkspecialty_android.ui.activity.TestActivity;
import com.garrador.lkspecialty_android.ui.activity.TestAndCheckPicturePreviewActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.AddMedMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.MsgDeatilActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.NetworkDiagnosisMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.PaymentMessageActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.ReferralMedMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.SignMedMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.TakeMedicineMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.TaskMessageActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.VisitMedMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ChangePlanDateSuccess;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ChronicDiseaseAbstractActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ContinueMedicineDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.MedicineResonActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.PlanModificationActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.VisitRecordActivity;
import com.garrador.lkspecialty_android.ui.fm.FollowUpEnteringFragment;
import com.garrador.lkspecialty_android.ui.fm.QueryMedicalHistoryFragment;
import com.garrador.lkspecialty_android.utils.AssessmentJsBridge;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lidong.photopicker.PhotoPickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The screens that nothing in the app starts, each opened from its Intent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

    @Before
    public void setUp() {
        // Each test starts with TestSupport.server() and a sign-in; the main screen that signIn()
        // returns is not kept, since these screens are built directly.
        TestSupport.server();
        TestSupport.signIn();
    }

    @After
    public void nothingSentInCleartext() {
        // JUnit runs this after every test, failed ones included.
        TestSupport.sentOverHttpsOnly();
    }

    /** Taps a view; the looper runs so that ButterKnife takes the next tap too. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException when the id is not a text view, which fails the test at that
        // read.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void contactPatientsChatAndCallLog() {
        // Two call-log rows: the first is incoming and just now (type 1 is
        // CallLog.Calls.INCOMING_TYPE), the second is outgoing (type 2) at epoch time 0.
        RoboCursor calls = new RoboCursor();
        calls.setColumnNames(Arrays.asList(CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE));
        calls.setResults(new Object[][]{{"13900000002", System.currentTimeMillis(), 1}, {"13712345678", 0L, 2}});
        // Queries for CallLog.Calls.CONTENT_URI now return this cursor, so the screen reads these
        // rows as the device's calls.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, calls);

        ContactPatientActivity contact = Robolectric.buildActivity(ContactPatientActivity.class).setup().get();
        final ListView signed = contact.findViewById(R.id.fg_the_approved_lv);
        final ExpandableListView called = contact.findViewById(R.id.fg_not_audit_lv);
        // Both lists load asynchronously; the wait ends only when both adapters are set.
        waitFor("the signed patients and the calls", () -> signed.getAdapter() != null && called.getExpandableListAdapter() != null);
        assertEquals(5, signed.getAdapter().getCount());
        assertEquals("男", ((TextView) signed.getAdapter().getView(0, null, signed).findViewById(R.id.tv_sex)).getText().toString());
        // Group 0 holds one call, shown under the patient's name and as incoming, matching the
        // first cursor row's type.
        assertEquals(1, called.getExpandableListAdapter().getChildrenCount(0));
        View call = called.getExpandableListAdapter().getChildView(0, 0, true, null, called);
        assertEquals("刘秀英", ((TextView) call.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("呼入", ((TextView) call.findViewById(R.id.tv_type)).getText().toString());

        // tapping a patient opens the conversation through RongIM, by the address the manifest gives the chat screen
        signed.performItemClick(signed.getAdapter().getView(0, null, signed), 0, 0);
        Intent chat = shadowOf(contact).getNextStartedActivity();
        // The started intent is implicit; resolving it through the package manager shows which
        // activity the manifest routes it to.
        ResolveInfo screen = contact.getPackageManager().resolveActivity(chat, 0);
        assertEquals(IMMeaageActivity.class.getName(), screen.activityInfo.name);
        // The conversation's target is the targetId query parameter of the intent's data URI.
        assertEquals("P450001001", chat.getData().getQueryParameter("targetId"));
        IMMeaageActivity conversation = Robolectric.buildActivity(IMMeaageActivity.class, chat).setup().get();
        assertEquals("陈建国", text(conversation, R.id.title));

        // The conversation list screen is built with no extras and must still show its title.
        assertEquals("联系患者", text(Robolectric.buildActivity(IMMeaageListActivity.class).setup().get(), R.id.title));
    }

    @Test
    public void eachMessageKindListsItsNotesAndOpensOne() throws Exception {
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener; reading it
        // lets the test fire onRefresh as a user's pull would.
        Field refreshListener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refreshListener.setAccessible(true);
        // The three arrays run in parallel: index i pairs a message screen with its title and the
        // one note it lists.
        Class<?>[] screens = {AddMedMsgActivity.class, VisitMedMsgActivity.class, ReferralMedMsgActivity.class,
                SignMedMsgActivity.class, TakeMedicineMsgActivity.class, PaymentMessageActivity.class,
                NetworkDiagnosisMsgActivity.class, TaskMessageActivity.class};
        String[] titles = {"续药消息", "复诊消息", "转诊消息", "签约消息", "服药消息", "支付消息", "网诊消息", "任务消息"};
        String[] notes = {"患者陈建国提交了续药申请, 请及时审核", "患者赵志强明日复诊", "转诊单ZZ1001已完成就诊",
                "患者孙丽提交了签约申请", "患者刘秀英今日已按时服药", "患者周伟已完成支付", "患者孙丽申请网络诊疗",
                "您有新的慢病诊断依据上传任务"};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup();
            Activity list = controller.get();
            final ListView lv = list.findViewById(R.id.lv);
            assertEquals(titles[i], text(list, R.id.title));
            waitFor(titles[i], () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
            // The adapter reports one row more than there are notes, so a count of 2 means exactly
            // one note.
            assertEquals(titles[i], 1, lv.getAdapter().getCount() - 1);
            // a pull-to-refresh loads the list again, and the list stays in sight
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) lv.getParent();
            // setRefreshing(true) shows the spinner as a pull would; the wait below ends once the
            // reload turns it off.
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) refreshListener.get(refresh)).onRefresh();
            waitFor(titles[i] + " refreshed", () -> !refresh.isRefreshing());
            shadowOf(Looper.getMainLooper()).idle();
            // The list must still be on screen after the reload; getGlobalVisibleRect returns
            // false when no part of it is visible.
            assertTrue(titles[i], lv.getGlobalVisibleRect(new Rect()));
            View row = lv.getChildAt(0);
            assertNotNull(notes[i], TestSupport.find(row, notes[i]));

            // Clicking row 0 must start the detail screen for that note.
            lv.performItemClick(row, 0, 0);
            final MsgDeatilActivity detail = next(list, MsgDeatilActivity.class);
            waitFor("the note", () -> text(detail, R.id.activity_msg_detail_content).length() > 0);
            assertEquals(notes[i], text(detail, R.id.activity_msg_detail_content));
            detail.onBackPressed();
            // Hands the detail's result code back to the list, as the system would on return; the
            // list then marks the row as read (已读) in its first child.
            shadowOf(list).receiveResult(new Intent(list, MsgDeatilActivity.class), shadowOf(detail).getResultCode(), null);
            assertEquals("已读", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
            // Tears the screen down through pause, stop and destroy before the next kind is built,
            // so each kind is open on its own.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void trendChartsOnTheChronicDiseaseSummary() {
        // patient_kh selects the patient whose readings the summary loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChronicDiseaseAbstractActivity.class).putExtra("patient_kh", "P450001001");
        ChronicDiseaseAbstractActivity summary = Robolectric.buildActivity(ChronicDiseaseAbstractActivity.class, intent).setup().get();
        // The chart page is a fragment declared in the summary's layout, found by its id.
        final QueryMedicalHistoryFragment charts = (QueryMedicalHistoryFragment) summary.getSupportFragmentManager().findFragmentById(R.id.fg_query_medical_history);
        // the patient's own readings only: his blood pressure, not another patient's glucose
        waitFor("the chart page", () -> charts.tabLayout.getTabCount() == 1 && charts.getChildFragmentManager().getFragments().size() == 1);
        // The single tab is blood pressure, systolic over diastolic.
        assertEquals("收缩压/舒张压", charts.tabLayout.getTabAt(0).getText().toString());
        View pressure = charts.getChildFragmentManager().getFragments().get(0).getView();
        // The latest reading shows both values with units, 152 over 95.
        assertEquals("152mmHg/95mmHg", ((TextView) pressure.findViewById(R.id.fg_sytolic_diastalic_last_value)).getText().toString());
    }

    @Test
    public void medicalRecordsAndTheirDetails() {
        MedicalRecordsActivity records = Robolectric.buildActivity(MedicalRecordsActivity.class).setup().get();
        final RecyclerView list = records.findViewById(R.id.query_listView);
        waitFor("the visits", () -> list.getAdapter() != null);
        // The adapter's data mixes header rows with visit rows; only rows with isHeader false are
        // counted, and there must be four.
        List<TestBean> rows = ((ExamineRecordAdapter) list.getAdapter()).getData();
        int visits = 0;
        for (TestBean row : rows) visits += row.isHeader ? 0 : 1;
        assertEquals(4, visits);
        // Idles so the RecyclerView lays out its rows; findViewHolderForAdapterPosition returns
        // null for rows not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is a visit row whose detail must show register code J2001.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        MedicalRecordsDetailActivity detail = next(records, MedicalRecordsDetailActivity.class);
        assertEquals("J2001", text(detail, R.id.item_register_code));

        DoctorMedicalRecordActivity doctor = Robolectric.buildActivity(DoctorMedicalRecordActivity.class).setup().get();
        final ExpandableListView years = doctor.findViewById(R.id.query_listView);
        waitFor("the visits by year", () -> years.getExpandableListAdapter() != null);
        // Clicks flat position 1 with no view; the year-grouped list maps it to a visit and opens
        // that visit's detail.
        years.performItemClick(null, 1, 0);
        final DoctorMedicalDetailActivity visit = next(doctor, DoctorMedicalDetailActivity.class);
        // The detail loads asynchronously; item_sub filling in is taken as its arrival.
        waitFor("the visit's detail", () -> text(visit, R.id.item_sub).length() > 0);
        assertEquals("城东社区卫生服务中心", text(visit, R.id.item_medical_institutions));
    }

    @Test
    public void personalCentreSwitchProfileAndLogOut() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        SwitchButton push = mine.findViewById(R.id.fg_mine_doctorinfo_sb);
        // The switch starts on; one tap turns push off, stores false under deptcodegh and toasts,
        // as on the settings screen.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(SpUtils.getBoolean(mine, "deptcodegh", true));
        assertEquals("你关闭了消息通知!", ShadowToast.getTextOfLatestToast());

        click(mine, R.id.fg_mine_doctorinfo_rl);
        next(mine, MineInfoActivity.class);

        // Logging out asks for confirmation, and only the 确定 tap goes on to send it.
        click(mine, R.id.fg_mine_doctorinfo_btnok);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("logged out", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // The default passed is false, so only a stored true passes: a successful log-out records
        // isloginout and then starts login.
        assertTrue(SpUtils.getBoolean(mine, "isloginout", false));
        next(mine, LoginActivity.class);
    }

    @Test
    public void followUpEntryPagesCheckAndSubmit() {
        // the pages bind the Bluetooth service for their measure buttons
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BlueToothService.class),
                Robolectric.setupService(BlueToothService.class).onBind(null));
        // The extras pick the patient, the disease (cdname 高血压) and the follow-up the six entry
        // pages are built for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowUpPageActivity.class).putExtra("patient_kh", "P450001001")
                .putExtra("cdid", "1").putExtra("cdname", "高血压").putExtra("fzid", "FZ1001");
        final FollowUpPageActivity page = Robolectric.buildActivity(FollowUpPageActivity.class, intent).setup().get();
        final ViewPager pager = page.findViewById(R.id.activity_follow_up_record_vp_content);
        // The pager's adapter and all six fragments must exist before any page is read.
        waitFor("the six pages", () -> pager.getAdapter() != null && page.getSupportFragmentManager().getFragments().size() == 6);
        // Runs anything the pages posted with a delay of up to one second before the first commit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("基础指标", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("实验室检查", pager.getAdapter().getPageTitle(5).toString());
        click(page, R.id.activity_follow_up_record_btn_commit);
        // Committing with required fields blank only toasts and starts nothing.
        assertEquals("还有未填写的选项，请重新填写后再来提交!", ShadowToast.getTextOfLatestToast());

        // type each required value and leave the field, as the rows report it
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            FollowUpEnteringFragment entering = (FollowUpEnteringFragment) fragment;
            for (int row = 0; row < entering.getOtherRecords().size(); row++) {
                // Only rows whose normtype is 1, 6 or 7 get the value 88; other rows stay blank.
                if (!"167".contains(entering.getOtherRecords().get(row).getParent().getNormtype())) continue;
                // getViewByPosition fetches the row's bound EditText from the adapter through the
                // fragment's RecyclerView.
                EditText field = (EditText) entering.getOtherAdapter().getViewByPosition(entering.getOtherRecyclerView(), row, R.id.et_content);
                field.setText("88");
                // The typed value counts once onFocusLost reports it for that row, as leaving the
                // field would.
                entering.onFocusLost(field, row);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        click(page, R.id.activity_follow_up_record_btn_commit);
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor("the assessment", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(AssessmentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("P450001001", result.getStringExtra("kh"));
        // nothing entered about drinking: neither the item nor its part is sent
        String sent = "";
        // Keeps the last log line of tag position that starts with 入参; each later match overwrites
        // the earlier one.
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("position")) if (line.msg.startsWith("入参")) sent = line.msg;
        // An empty capture fails too, so the check cannot pass by finding no request; the
        // assertion message shows what was sent.
        assertFalse(sent, sent.isEmpty() || sent.contains("drink"));
    }

    @Test
    public void followUpWebFormCallsBackThroughTheBridge() {
        // Only the patient and fzid are passed, yet the URL and the result below both carry cdid
        // 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowUpActivity.class).putExtra("patient_kh", "P450001001").putExtra("fzid", "FZ1001");
        FollowUpActivity form = Robolectric.buildActivity(FollowUpActivity.class, intent).setup().get();
        final WebView web = form.findViewById(R.id.webview_release);
        // The page URL is set asynchronously, once the screen has gathered what the URL needs.
        waitFor("the form page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // cdname goes into the URL encoded with Uri.encode and is followed by a token parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://tasks.health.example/scheduler/followUpRecord?cdid=1&cdname=" + Uri.encode("高血压") + "&token="));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("&kh=P450001001&jzlsh="));

        // the page hands its assessment to the app
        ((AssessmentJsBridge) shadowOf(web).getJavascriptInterface("AndroidWebView")).showInfoFromJs("{\"efficacyList\": []}");
        // The bridge call alone starts the assessment screen.
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(AssessmentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("FZ1001", result.getStringExtra("fzid"));
        assertEquals("1", result.getStringExtra("cdid"));
        // The visit number in the loaded URL's jzlsh parameter must reach the assessment
        // unchanged.
        String visit = Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("jzlsh");
        assertEquals(visit, result.getStringExtra("jzlsh"));

        // the assessment sent, the form opened next for another patient is a visit of its own
        AssessmentResultActivity assessment = Robolectric.buildActivity(AssessmentResultActivity.class, result).setup().get();
        // Tapping rel_time opens a date dialog, and confirming it with 确定 sets the time.
        click(assessment, R.id.rel_time);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(assessment, R.id.rel_mudi);
        // The purpose dialog's list is the second child of the first view in its content frame.
        ViewGroup purposes = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // clickFirstItemContainingText picks the row by its text, not by its position.
        shadowOf((ListView) purposes.getChildAt(1)).clickFirstItemContainingText("评估治疗效果");
        click(assessment, R.id.btn_next);
        // The next screen being started is taken as the sign that the assessment was sent.
        waitFor("the assessment sent", () -> shadowOf(assessment).peekNextStartedActivity() != null);
        // A second patient with no fzid; its form URL must carry its own kh and a visit number
        // other than the first form's.
        intent = new Intent(RuntimeEnvironment.getApplication(), FollowUpActivity.class).putExtra("patient_kh", "P450001002");
        final WebView other = Robolectric.buildActivity(FollowUpActivity.class, intent).setup().get().findViewById(R.id.webview_release);
        waitFor("the next patient's form", () -> shadowOf(other).getLastLoadedUrl() != null);
        assertEquals("P450001002", Uri.parse(shadowOf(other).getLastLoadedUrl()).getQueryParameter("kh"));
        assertNotEquals(visit, Uri.parse(shadowOf(other).getLastLoadedUrl()).getQueryParameter("jzlsh"));
    }

    @Test
    public void changeAFollowUpDateThenSeeTheRevisits() {
        // Tomorrow's date: now plus 86,400,000 ms (one day), formatted as yyyy-MM-dd.
        String planned = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        // The planned date travels under the extra key 0002, together with the patient's kh and
        // xm.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanModificationActivity.class).putExtra("0002", planned)
                .putExtra("kh", "P450001003").putExtra("xm", "赵志强");
        PlanModificationActivity plan = Robolectric.buildActivity(PlanModificationActivity.class, intent).setup().get();
        assertEquals("随访计划修改", text(plan, R.id.title));
        assertEquals(planned, text(plan, R.id.item_date));
        // Pressing OK with no new date chosen only toasts.
        click(plan, R.id.ok);
        assertEquals("请选择变更日期！", ShadowToast.getTextOfLatestToast());
        // item_count opens the date dialog; its positive button accepts the date it shows, which
        // the next assertion proves is the planned date.
        click(plan, R.id.item_count);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(planned, text(plan, R.id.item_count));
        click(plan, R.id.ok);
        // The change is sent before the success screen starts, so waiting for a started intent
        // covers the request.
        waitFor("the change stored", () -> shadowOf(plan).peekNextStartedActivity() != null);
        ChangePlanDateSuccess success = next(plan, ChangePlanDateSuccess.class);
        // The success message embeds the patient's name from the xm extra.
        assertEquals("赵志强的计划随访时间修改成功！为了更好的管理患者的病情，请按时随访。", text(success, R.id.tx_sub));

        intent = new Intent(RuntimeEnvironment.getApplication(), VisitRecordActivity.class).putExtra("patient_kh", "P450001002").putExtra("xm", "刘秀英");
        VisitRecordActivity visits = Robolectric.buildActivity(VisitRecordActivity.class, intent).setup().get();
        assertEquals("刘秀英的复诊记录", text(visits, R.id.title));
        final ListView list = visits.findViewById(R.id.query_listView);
        waitFor("the revisits", () -> list.getAdapter() != null);
        // The adapter has one row more than there are revisits, so this means exactly one revisit.
        assertEquals(1, list.getAdapter().getCount() - 1);
        // The revisit is dated 45 days before today, compared in the ISO yyyy-MM-dd form LocalDate
        // prints.
        assertEquals(LocalDate.now().minusDays(45).toString(), ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.item_visit_date)).getText().toString());
    }

    @Test
    public void dosageWeeksFromTheInstructionsMinimum() {
        // week 14 with a 皮下注射 instruction shows 2周 at first, so the extra counts days: 14 days
        // make 2 weeks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlterDosageActivity.class).putExtra("week", 14)
                .putStringArrayListExtra("Instructions", new ArrayList<>(Arrays.asList("皮下注射")));
        final AlterDosageActivity dosage = Robolectric.buildActivity(AlterDosageActivity.class, intent).setup().get();
        waitFor("the week choices", () -> text(dosage, R.id.spinner_week).length() > 0);
        assertEquals("2周", text(dosage, R.id.spinner_week));
        click(dosage, R.id.spinner_week);
        // Item 0 of the popup is 4周; OK then returns result code 131 with week 28, that is 4 weeks
        // times 7 days.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);
        assertEquals("4周", text(dosage, R.id.spinner_week));
        click(dosage, R.id.ok);
        assertEquals(131, shadowOf(dosage).getResultCode());
        assertEquals(28, shadowOf(dosage).getResultIntent().getIntExtra("week", 0));

        // a minimum of less than a week still offers a week
        intent = new Intent(RuntimeEnvironment.getApplication(), AlterDosageActivity.class).putExtra("week", 7)
                .putStringArrayListExtra("Instructions", new ArrayList<>(Arrays.asList("外用")));
        // With week 7 and 外用 the offer starts at 1周, and OK returns it as 7.
        final AlterDosageActivity external = Robolectric.buildActivity(AlterDosageActivity.class, intent).setup().get();
        waitFor("the week choices", () -> text(external, R.id.spinner_week).length() > 0);
        assertEquals("1周", text(external, R.id.spinner_week));
        click(external, R.id.ok);
        assertEquals(7, shadowOf(external).getResultIntent().getIntExtra("week", 0));
    }

    /** Picks the row showing {@code text} in the change list that {@code from} opened, and hands its answer back. */
    private static void pick(Activity from, String text) {
        // Takes the intent the source screen started for a result; getNextStartedActivityForResult
        // removes it, so each pick consumes one.
        ShadowActivity.IntentForResult opened = shadowOf(from).getNextStartedActivityForResult();
        final MedicineBottleChangeListActivity list = Robolectric.buildActivity(MedicineBottleChangeListActivity.class, opened.intent).setup().get();
        final ListView rows = list.findViewById(R.id.lv_medicine_bottle_change);
        waitFor(text, () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Lets the list lay out its child rows after the adapter is set, so getChildAt finds them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every laid-out row showing the text is clicked; rows not laid out are not searched.
            if (TestSupport.find(rows.getChildAt(i), text) != null) rows.performItemClick(rows.getChildAt(i), i, i);
        }
        // Passes the list's result code and intent back to the source through the original request
        // intent, as the system would when the list finishes.
        shadowOf(from).receiveResult(opened.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Stands for the screen that would take the changed bottle. */
    public static class BottleListener {
        /**
         * Assigned on the posting thread, so the test can read it right after the confirm tap.
         */
        ChangMedicineBottleBean changed;

        @Subscribe
        public void on(ChangMedicineBottleBean bean) {
            changed = bean;
        }
    }

    @Test
    public void changeABottlesSpecFrequencyAndInstruction() {
        NotAuditBean.JzlistBean.CflbBean drug = new NotAuditBean.JzlistBean.CflbBean();
        drug.setMxfymc("苯磺酸氨氯地平片");
        drug.setYpgg("5mg*28片");
        drug.setYypd("每日一次");
        drug.setPdbm("qd");
        drug.setZtmc("早餐后服用");
        drug.setInstructions("Z01");
        drug.setYyjl("5");
        drug.setQydw("mg");
        // Posted sticky before the screen is built, so the screen receives the drug on creation;
        // its name shows straight after setup.
        EventBus.getDefault().postSticky(drug);
        MedicineBottleDetailsActivity bottle = Robolectric.buildActivity(MedicineBottleDetailsActivity.class).setup().get();
        assertEquals("苯磺酸氨氯地平片", text(bottle, R.id.tx_drug_name));
        // The screen joins dose 5 and unit mg with two spaces.
        assertEquals("5  mg", text(bottle, R.id.tx_yl));

        click(bottle, R.id.btn_change_gg);
        pick(bottle, "10mg*14片");
        assertEquals("10mg*14片", text(bottle, R.id.tx_gg));
        click(bottle, R.id.btn_change_pl);
        pick(bottle, "每日两次");
        assertEquals("每日两次", text(bottle, R.id.tx_pl));
        // a new frequency wants a new instruction
        click(bottle, R.id.ok);
        // After the frequency changes, OK is refused with this toast until a new instruction is
        // picked.
        assertEquals("请选择一个嘱托", ShadowToast.getTextOfLatestToast());
        click(bottle, R.id.btn_change_yz);
        pick(bottle, "早晚餐后服用");
        assertEquals("早晚餐后服用", text(bottle, R.id.tx_yz));

        BottleListener listener = new BottleListener();
        // Registered only after the edits, so it receives the change posted on confirm.
        EventBus.getDefault().register(listener);
        click(bottle, R.id.ok);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("10mg*14片", listener.changed.getYpgg());
        // The frequency code follows the picked frequency: 每日两次 turns qd into bid.
        assertEquals("bid", listener.changed.getPdbm());
        // The instruction code moves from Z01 to Z03 with the picked instruction.
        assertEquals("Z03", listener.changed.getInstructions());
        assertTrue(bottle.isFinishing());
    }

    @Test
    public void earlyRenewalReasonGoesToTheRenewal() {
        // The status_time value is inserted into the notice as the renewal date, verbatim.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicineResonActivity.class).putExtra("status_medicine", "0")
                .putExtra("status_time", "@date").putExtra("patient_name", "陈建国").putExtra("patient_kh", "P450001001");
        final MedicineResonActivity reason = Robolectric.buildActivity(MedicineResonActivity.class, intent).setup().get();
        assertEquals("提前续药原因", text(reason, R.id.title));
        assertEquals("陈建国的续药时间为@date，已提前，请选择原因", text(reason, R.id.activity_medicine_reson_tv));
        final ListView reasons = reason.findViewById(R.id.activity_medicine_reson_lv);
        waitFor("the reasons", () -> reasons.getAdapter() != null);
        // Pressing OK before choosing a reason only toasts.
        click(reason, R.id.activity_medicine_reson_btn_ok);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the reason that reaches the renewal screen as 药品遗失.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        click(reason, R.id.activity_medicine_reson_btn_ok);
        // The chosen reason goes to the renewal detail, which fills tv_reason asynchronously.
        final ContinueMedicineDetailsActivity renewal = next(reason, ContinueMedicineDetailsActivity.class);
        waitFor("the renewal", () -> text(renewal, R.id.tv_reason).length() > 0);
        assertEquals("药品遗失", text(renewal, R.id.tv_reason));
    }

    @Test
    public void prescriptionPicturesUploadAndDoctorPicturesPreview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalPrescriPtionpictureUploadActivity.class).putExtra("tag", 1);
        ExternalPrescriPtionpictureUploadActivity upload = Robolectric.buildActivity(ExternalPrescriPtionpictureUploadActivity.class, intent).setup().get();
        GridView grid = upload.findViewById(R.id.gridView);
        // Tapping cell 0 of the grid opens the photo picker for a result.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        File photo = new File(upload.getCacheDir(), "rx.png");
        // A tiny file whose first four bytes are those of a PNG header.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The picker's answer lists the chosen paths under select_result.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // One photo gives two cells, so the grid keeps one cell beyond the pictures.
        assertEquals(2, grid.getAdapter().getCount());
        // The dialog shown after the pick covers the upload; it hiding marks the upload done.
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("the picture uploaded", () -> !loading.isShowing());
        click(upload, R.id.bt_upload);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        assertEquals(AddTaskActivity.class.getName(), shadowOf(upload).getResultIntent().getComponent().getClassName());
        // The result lists, as JSON, the id the server gave the upload.
        assertEquals("[{\"id\":\"900001\"}]", shadowOf(upload).getResultIntent().getStringExtra("list"));

        DoutorPicturePreviewActivity preview = Robolectric.buildActivity(DoutorPicturePreviewActivity.class).setup().get();
        GridView pictures = preview.findViewById(R.id.gridview);
        // The adapter holds five pictures at once; their images load later, which the wait below
        // covers.
        assertEquals(5, pictures.getAdapter().getCount());
        waitFor("the pictures", () -> pictures.getChildCount() > 0 && TestSupport.showsPicture(pictures.getChildAt(0).findViewById(R.id.img)));
        pictures.performItemClick(null, 2, 2);
        Intent photos = shadowOf(preview).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        // The full-screen viewer opens at the tapped index, with the whole list of five.
        assertEquals(2, photos.getIntExtra("position", -1));
        assertEquals(5, photos.getStringArrayListExtra("list_pre").size());
        click(preview, R.id.bt_pre);
        next(preview, TestAndCheckPicturePreviewActivity.class);
    }

    @Test
    public void newDeviceScanStopsAtTheSinocareMeterAndThePermissionTest() {
        // Robolectric's shadowed default adapter, the same one the screen uses.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        AddNewDeviceActivity device = Robolectric.buildActivity(AddNewDeviceActivity.class).setup().get();
        click(device, R.id.add_new);
        // The add_new tap starts discovery.
        assertTrue(bluetooth.isDiscovering());
        BluetoothDevice meter = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        // The found device carries the name the screen matches, and finding it must stop
        // discovery.
        shadowOf(meter).setName("Sinocare");
        // Sent as the system's ACTION_FOUND broadcast with the device as an extra; the idle lets
        // the receiver run.
        device.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bluetooth.isDiscovering());

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        click(test, R.id.btn_update);
        // With storage write granted at this point, the first tap only reports that the permission
        // is held.
        assertEquals("有权限", ShadowToast.getTextOfLatestToast());
        // After the denial the tap toasts a warning and requests the permission with code 220.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(test, R.id.btn_update);
        assertEquals("如果拒绝授权,会导致应用无法正常使用", ShadowToast.getTextOfLatestToast());
        assertEquals(220, shadowOf(test).getLastRequestedPermission().requestCode);
        // Feeding back a denial makes the screen toast that the permission can be turned on again
        // in system settings.
        test.onRequestPermissionsResult(220, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝授权,会导致应用无法正常使用，可以在系统设置中重新开启权限", ShadowToast.getTextOfLatestToast());
    }
}
