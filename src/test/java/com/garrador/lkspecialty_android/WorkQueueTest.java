/*
 * Robolectric tests of the daily work queue screen, run after TestSupport.server() in setUp and
 * followed in every case by TestSupport.sentOverHttpsOnly(). The one test signs in and opens the
 * queue tab. It then switches between today, tomorrow, a date picked in a dialog and the finished
 * view, each time polling the three tab counters and the names in the follow-up visit list until
 * they match. The static helpers read views by id and return plain strings, so each expectation
 * compares the whole text at once. It ends with pull-to-refresh, a load-more tap and a row tap
 * that must start the patient's follow-up list.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.FollowUpListActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.fm.AssignmentFragment;
import com.garrador.lkspecialty_android.ui.fm.FollowUpVisitFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The daily work queue: return visits, follow-ups and renewal reviews, filtered by day. */
@RunWith(RobolectricTestRunner.class)
public class WorkQueueTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    static AssignmentFragment openQueue(MainActivity main) {
        main.findViewById(R.id.rb_assignment).performClick();
        // The tab switch runs as a fragment transaction on the main looper, so pending work is run
        // here first; without it the lookup below could find no fragment yet.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment must have been added with its class name as tag, or this returns null.
        return (AssignmentFragment) main.getSupportFragmentManager().findFragmentByTag(AssignmentFragment.class.getName());
    }

    /** The three tab counters: 复诊, 随访, 续药审核. */
    static String counts(AssignmentFragment queue) {
        StringBuilder s = new StringBuilder();
        // Joins the three counter texts in tab order, so "(1)", "(2)" and "(2)" give "(1)(2)(2)";
        // each tab needs a custom view with tab_tv_count.
        for (int i = 0; i < 3; i++) {
            s.append(((TextView) queue.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_tv_count)).getText());
        }
        return s.toString();
    }

    static void waitForCounts(AssignmentFragment queue, String expected) {
        // Polled, since the counts arrive from asynchronous loads and the whole string must match.
        waitFor("counts " + expected, () -> expected.equals(counts(queue)));
    }

    static <T extends Fragment> T tab(AssignmentFragment queue, Class<T> type) {
        // Returns the first child fragment of the type; none at all fails the test with an
        // AssertionError.
        for (Fragment f : queue.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The texts of the views with this id in the rows of a list. */
    static String rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only the attached row views, not the adapter's data; a row without this id is
        // skipped, and the result prints as List.toString, for example "[陈建国, 周伟]".
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts.toString();
    }

    static void waitForRows(RecyclerView list, int id, String expected) {
        waitFor("rows " + expected, () -> expected.equals(rows(list, id)));
    }

    @Test
    public void queueListsTodayTomorrowAPickedDateAndFinished() throws Exception {
        MainActivity main = TestSupport.signIn();
        AssignmentFragment queue = openQueue(main);
        waitForCounts(queue, "(1)(2)(2)");
        RecyclerView list = tab(queue, FollowUpVisitFragment.class).getView().findViewById(R.id.fg_lv);
        waitForRows(list, R.id.item_fg_visit_tv_name, "[陈建国, 周伟]");

        main.findViewById(R.id.fg_assignment_ll_tomorrow).performClick();
        waitForCounts(queue, "(1)(4)(3)");

        main.findViewById(R.id.fg_assignment_btn_rl).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 0 is January and the label reads 2030-01-05.
        picker.updateDate(2030, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForCounts(queue, "(0)(1)(0)");
        assertEquals("2030-01-05", ((TextView) main.findViewById(R.id.fg_assignment_today_time)).getText().toString());
        assertFalse(main.findViewById(R.id.fg_assignment_today).isShown());
        waitForRows(list, R.id.item_fg_visit_tv_name, "[赵志强]");

        main.findViewById(R.id.fg_assignment_finish).performClick();
        waitForCounts(queue, "(1)(1)(0)");
        waitForRows(list, R.id.item_fg_visit_tv_name, "[刘秀英]");

        // pull-to-refresh reloads the first page in place; "查看更多" finds no further page
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // SwipeRefreshLayout has no public way to fire its listener, and setRefreshing(true) alone
        // does not call it, so the private mListener field of the support library is read and
        // onRefresh called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh is over once the spinner is turned off again.
        waitFor("the refreshed list", () -> !refresh.isRefreshing());
        assertEquals("[刘秀英]", rows(list, R.id.item_fg_visit_tv_name));
        TestSupport.clickText(list, "查看更多");
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).performClick();
        // The row tap starts an activity; the wait ends as soon as Robolectric records a started
        // intent.
        waitFor("the patient's follow-ups", () -> shadowOf(main).peekNextStartedActivity() != null);
        FollowUpListActivity patient = next(main, FollowUpListActivity.class);
        assertEquals("P450001002", patient.getIntent().getStringExtra("patient_kh"));
    }
}
