/*
 * Drives the referral screens under Robolectric against the test server. It signs in, opens the
 * referral list from the query tab and checks its rows, then narrows them by type and status and
 * by a name search. Finally it opens records and walks their picture screens. The helpers share
 * one pattern: each click idles the main looper, the list's adapter is cleared before each new
 * query, and waitFor polls until an adapter is set again. That way each assertion reads the answer
 * to that query and not the previous list. Each test starts from reloaded server data and ends by
 * checking that nothing went out over plain http.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.PhotoViewActivity;
import com.garrador.lkspecialty_android.ui.activity.PrescriptionPicturePreviewActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralServiceActivity;
import com.garrador.lkspecialty_android.ui.activity.ReferralServiceDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.TestAndCheckPicturePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Referral management: the list with its filters and search, a record's detail, its pictures. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {

    /**
     * Runs before each test, so every test sees freshly reloaded server data and reset app
     * statics.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Runs after each test, so it fails a test whose screens sent any request over http even when
     * every assertion passed.
     */
    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /** Clicks as the user does: ButterKnife takes one click a frame, so the main looper runs after each. */
    private static void click(android.app.Activity screen, int id) {
        // A missing id makes findViewById return null and the click throw, failing the test at
        // once.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the list shows: its rows' names and states, group by group. */
    private static List<String> rows(ExpandableListView list) {
        List<String> shown = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // A null adapter (list not loaded yet, or cleared by filter) gives an empty list instead
        // of throwing. Groups are walked in adapter order, so rows come out in the order the date
        // groups hold them.
        for (int g = 0; adapter != null && g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Builds a fresh child view with a null convertView, so it reads what the adapter
                // binds rather than what is laid out on screen.
                View row = adapter.getChildView(g, c, false, null, list);
                // Each entry is name and status joined by one space, e.g. name X with status Y
                // gives "X Y".
                shown.add(((TextView) row.findViewById(R.id.item_name)).getText() + " "
                        + ((TextView) row.findViewById(R.id.item_mblx)).getText());
            }
        }
        return shown;
    }

    /**
     * Opens the condition panel, picks one type button and one status button, confirms, and
     * asserts the reloaded rows. type and status must be ids of views on that panel.
     */
    private static void filter(final ReferralServiceActivity screen, int type, int status, List<String> expected) {
        final ExpandableListView list = screen.findViewById(R.id.listView);
        click(screen, R.id.btn_condition);
        click(screen, type);
        click(screen, status);
        // Clearing the adapter first is what gives the wait below its meaning: with the old
        // adapter still set, the wait would return before the filtered answer arrived.
        list.setAdapter((ExpandableListAdapter) null);
        click(screen, R.id.btn_select_condition_ok);
        waitFor("the filtered list", () -> list.getExpandableListAdapter() != null);
        assertEquals(expected, rows(list));
    }

    /** Opens the record at the flat position of the list and returns its detail once the server answered. */
    private static ReferralServiceDetailActivity open(ReferralServiceActivity screen, int position, String name) {
        ExpandableListView list = screen.findViewById(R.id.listView);
        // Flat positions count group header rows as well as children. So with one expanded group
        // holding one record, position 0 is the header and position 1 is the record.
        list.performItemClick(null, position, 0);
        final ReferralServiceDetailActivity detail = next(screen, ReferralServiceDetailActivity.class);
        // The name is asserted right after the screen is built, before any wait, so it must be
        // shown without waiting on the server.
        assertEquals(name, ((TextView) detail.findViewById(R.id.item_patient_name)).getText().toString());
        // A record shows either the domestic or the foreign page, so the wait accepts both and
        // open serves both kinds of record.
        waitFor("the referral's detail", () -> detail.findViewById(R.id.domestic_page).getVisibility() == View.VISIBLE
                || detail.findViewById(R.id.foreign_page).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void referralsFilteredAndOpenedWithTheirPictures() {
        MainActivity main = TestSupport.signIn();
        // The referral entry is reached through the query tab, then its referral item.
        click(main, R.id.rb_query);
        click(main, R.id.fg_referral_service_info);
        final ReferralServiceActivity screen = next(main, ReferralServiceActivity.class);
        final ExpandableListView list = screen.findViewById(R.id.listView);
        // Nothing was set before the first load, so any adapter appearing means the list has
        // arrived.
        waitFor("the referrals", () -> list.getExpandableListAdapter() != null);
        assertEquals(Arrays.asList("赵志强 未到诊", "孙丽 未到诊", "周伟 爽约", "刘秀英 爽约", "陈建国 已到诊"), rows(list));
        // Five rows spread over four groups, so two of the records share a date.
        assertEquals(4, list.getExpandableListAdapter().getGroupCount()); // by date, newest first

        // A type filter with every status keeps one record. The second call puts the type back to
        // all and keeps only the missed status.
        filter(screen, R.id.transfer_check, R.id.status_all, Arrays.asList("赵志强 未到诊"));
        filter(screen, R.id.triage_type_all, R.id.status_miss_doctor, Arrays.asList("周伟 爽约", "刘秀英 爽约"));

        click(screen, R.id.query_patient_byname);
        ((EditText) screen.findViewById(R.id.et_sousuoName)).setText("孙");
        // Cleared as in filter, so the wait sees the search result and not the last filtered list.
        list.setAdapter((ExpandableListAdapter) null);
        click(screen, R.id.bt_sousuo);
        waitFor("the search", () -> list.getExpandableListAdapter() != null);
        assertEquals(Arrays.asList("孙丽 未到诊"), rows(list));

        // a domestic record: its prescription pictures, paged, then the test and check pictures
        ReferralServiceDetailActivity detail = open(screen, 1, "孙丽");
        click(detail, R.id.prescription_photo);
        PrescriptionPicturePreviewActivity prescriptions = next(detail, PrescriptionPicturePreviewActivity.class);
        GridView grid = prescriptions.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Item 1 is the second picture, so the viewer opens on 2 of 2.
        grid.performItemClick(null, 1, 1);
        final PhotoViewActivity photos = next(prescriptions, PhotoViewActivity.class);
        TextView title = photos.findViewById(R.id.title);
        assertEquals("第2张/共2张", title.getText().toString());
        ((ViewPager) photos.findViewById(R.id.pager)).setCurrentItem(0, false);
        // Paging with smooth scrolling off updates the title at once; no looper idle is needed
        // before reading it.
        assertEquals("第1张/共2张", title.getText().toString());
        // The picture arrives through Glide from the server, so it is awaited. A fade still in
        // progress counts through its second layer.
        waitFor("the picture from the server", () -> TestSupport.showsPicture(photos.findViewById(R.id.image_fragment_photo_view)));

        // On the prescription screen bt_pre leads on to the test and check pictures. After tapping
        // the same id there, the test expects the prescription screen to be finishing.
        click(prescriptions, R.id.bt_pre);
        TestAndCheckPicturePreviewActivity tests = next(prescriptions, TestAndCheckPicturePreviewActivity.class);
        assertEquals(1, ((GridView) tests.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals(1, ((GridView) tests.findViewById(R.id.gridview_check)).getAdapter().getCount());
        click(tests, R.id.bt_pre);
        assertTrue(prescriptions.isFinishing());

        // a record from another hospital: its checks
        filter(screen, R.id.transfer_other, R.id.status_all, Arrays.asList("周伟 爽约"));
        // Position 1 again: after this filter the list holds one group with one record.
        ReferralServiceDetailActivity foreign = open(screen, 1, "周伟");
        assertEquals("复查头颅CT, 监测血压", ((TextView) foreign.findViewById(R.id.item_doc_sub)).getText().toString());
        RecyclerView checks = foreign.findViewById(R.id.item_doc_check);
        // Counted through the adapter, so rows not laid out still count.
        assertEquals(2, checks.getAdapter().getItemCount());
    }
}
