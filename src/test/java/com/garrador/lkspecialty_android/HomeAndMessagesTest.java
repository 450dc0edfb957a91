/*
 * Tests the main screen: its bottom tabs, the home tiles and the screen each one starts, the push
 * switch and notification prompt, leaving with a double back press, and the message categories
 * with their paged lists and push notifications. Each test builds MainActivity with a signed-in
 * user or through Robolectric, acts on it, and idles the main looper before asserting.
 * Server-backed values are awaited with waitFor, because requests complete asynchronously. The
 * text helpers are package-visible for reuse by other tests.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.ContinuedMedicineReviewActivity;
import com.garrador.lkspecialty_android.ui.activity.DrugManagerActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.MyEquipmentActivity;
import com.garrador.lkspecialty_android.ui.activity.PhotoUpLoadActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.MsgDeatilActivity;
import com.garrador.lkspecialty_android.ui.activity.actmsg.MsgDetailListActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.PersonalMedicalRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ScanIDCardActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.MakePrescriptionActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/** The home shell (tabs, tiles, back, push switch) and the messages with their push notifications. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMessagesTest {

    @Before
    public void setUp() {
        // Runs before each test; every server-backed assertion below depends on its responses.
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        // As an @After method it runs after each test, so a passing test still fails if this check
        // fails.
        TestSupport.sentOverHttpsOnly();
    }

    private static void tab(MainActivity main, int id) {
        // Idling the main looper after the click lets posted work, such as switching fragments,
        // finish before the caller asserts.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window rather than the content view, so it also finds views in the
     * toolbar.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void tabsAndTiles() {
        MainActivity main = TestSupport.signIn();
        assertEquals("任务", ((RadioButton) main.findViewById(R.id.rb_assignment)).getText().toString());
        assertEquals("消息", ((RadioButton) main.findViewById(R.id.rb_message)).getText().toString());
        assertEquals("我的", ((RadioButton) main.findViewById(R.id.rb_query)).getText().toString());
        tab(main, R.id.rb_message);
        assertTrue(main.findViewById(R.id.recycle_view_msg_type_list).isShown());
        tab(main, R.id.rb_query);
        assertFalse(main.findViewById(R.id.recycle_view_msg_type_list).isShown());
        // The doctor's name is filled in by a request, so the test waits for it. The phone number
        // beside it must already be shown masked.
        waitFor("the doctor's name on the Me page", () -> "张明".equals(text(main, R.id.tv_name)));
        assertEquals("138****0001", text(main, R.id.tv_phone));
        tab(main, R.id.rb_mainpage);
        assertFalse(main.findViewById(R.id.tv_name).isShown());

        // tiles[i] must start screens[i]; the two arrays are parallel and have to stay the same
        // length and order.
        int[] tiles = {R.id.home_patient, R.id.home_new_patient, R.id.home_new_prescription, R.id.home_continued_drug,
                R.id.home_medical_records, R.id.home_map_uploading, R.id.home_drug_delivery, R.id.home_my_equipment};
        Class<?>[] screens = {SignPatientActivity.class, ScanIDCardActivity.class, MakePrescriptionActivity.class,
                ContinuedMedicineReviewActivity.class, PersonalMedicalRecordActivity.class, PhotoUpLoadActivity.class,
                DrugManagerActivity.class, MyEquipmentActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tab(main, tiles[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own tile started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the medical-records tile carries skipType. A missing extra reads back as the
            // default 0 and fails the check.
            if (tiles[i] == R.id.home_medical_records) assertEquals(10001, started.getIntExtra("skipType", 0));
        }
    }

    @Test
    public void pushSwitchNotificationPromptAndBackTwiceToLeave() {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "deptcodegh", false);
        SpUtils.putBoolean(app, "first_lanchby_not", true);
        // Notification posting is switched off for the app, so the app sees notifications as
        // disabled and asks to turn them on.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(11 /* OP_POST_NOTIFICATION */, app.getApplicationInfo().uid, app.getPackageName(),
                        AppOpsManager.MODE_IGNORED);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(JPushInterface.isPushStopped(app));
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestSupport.find(prompt, "是否开启消息通知") != null);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SpUtils.getBoolean(app, "first_lanchby_not", true));

        SpUtils.putBoolean(app, "deptcodegh", true);
        // Counts the dialogs shown so far, so the second launch can be checked for showing no new
        // prompt.
        int dialogs = ShadowDialog.getShownDialogs().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(JPushInterface.isPushStopped(app));
        // No new dialog appears, because the prompt flag was cleared after the first launch.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The clock is not advanced between the two presses, so the second press falls within the
        // exit window and finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoriesThenACategoryPageByPage() {
        MainActivity main = TestSupport.signIn();
        tab(main, R.id.rb_message);
        RecyclerView types = main.findViewById(R.id.recycle_view_msg_type_list);
        waitFor("the latest messages", () -> "患者陈建国提交了续药申请".equals(text(types.getChildAt(0), R.id.tv_desc)));
        assertEquals("续药消息", text(types.getChildAt(0), R.id.tv_title));
        // Only the time of day is compared, so the check does not depend on the date part of the
        // timestamp.
        assertTrue(text(types.getChildAt(0), R.id.tv_time).endsWith("09:00:00"));
        assertEquals("服药消息", text(types.getChildAt(2), R.id.tv_title));
        assertEquals("患者刘秀英今日已按时服药", text(types.getChildAt(2), R.id.tv_desc));

        types.getChildAt(2).performClick();
        final MsgDetailListActivity list = next(main, MsgDetailListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recycleview);
        waitFor("the first page", () -> rows.getAdapter() != null);
        assertEquals("服药消息", text(list, R.id.tv_lk_toolbar_left_title));
        // The first page holds 20 messages.
        assertEquals(20, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // Scrolling to the last item lets the adapter's load-more start the next request. The 200
        // ms idle runs any delayed callbacks it posts.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // A total of 21 means the second page added one message after the first 20.
        waitFor("the second page", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 21);
    }

    @Test
    public void aPushThatArrivesShowsTheDotAndOneOpenedShowsItsText() {
        MainActivity main = TestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(main.findViewById(R.id.img_has_not).isShown());
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_ALERT, "患者孙丽提交了签约申请"));
        shadowOf(Looper.getMainLooper()).idle();
        // The received broadcast alone must show the unread dot; opening the messages tab must
        // hide it.
        assertTrue(main.findViewById(R.id.img_has_not).isShown());
        tab(main, R.id.rb_message);
        assertFalse(main.findViewById(R.id.img_has_not).isShown());
        assertTrue(main.findViewById(R.id.recycle_view_msg_type_list).isShown());

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "患者孙丽提交了签约申请"));
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the notification starts the detail screen from the application context, so the
        // intent is taken from the application's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgDeatilActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric records the intent but does not launch it, so the activity is built from
        // that intent here to check its text.
        MsgDeatilActivity detail = Robolectric.buildActivity(MsgDeatilActivity.class, opened).setup().get();
        assertEquals("消息详情", text(detail, R.id.title));
        assertEquals("患者孙丽提交了签约申请", text(detail, R.id.activity_msg_detail_content));
    }
}
