/*
 * Robolectric tests that drive the app's picture-upload screens end to end: sign in, open the
 * upload hub, walk through task lists and chains of picture screens, pick pictures through the
 * real PhotoPickerActivity, and check what the screens show once the server answers. setUp writes
 * three small PNG files and registers Gallery as the MediaStore provider, so picker places 0, 1
 * and 2 name those files in that order. The click, tap and pick helpers idle the main looper after
 * each action so that posted work has run before the next step, while waitFor polls conditions
 * that depend on asynchronous server replies. A screen started by another is taken with next or
 * start, and its result is handed back with returnTo, because the test itself plays the system's
 * part in both. TestSupport.sentOverHttpsOnly runs after every test.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.AddTaskActivity;
import com.garrador.lkspecialty_android.ui.activity.ChronicDiseaseAssessmentActivity;
import com.garrador.lkspecialty_android.ui.activity.DiagnosisBasisActivity;
import com.garrador.lkspecialty_android.ui.activity.DiagnosisOfChronicDiseasesActivity;
import com.garrador.lkspecialty_android.ui.activity.DiseaseTypeActivity;
import com.garrador.lkspecialty_android.ui.activity.EvaluateCheckPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.EvaluationSupplementActivity;
import com.garrador.lkspecialty_android.ui.activity.ExternalPrescriptionActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.ManbingTypeActivity;
import com.garrador.lkspecialty_android.ui.activity.MinutePrescriptionUploadPicturesActivity;
import com.garrador.lkspecialty_android.ui.activity.MinuteTestUploadPicturesActivity;
import com.garrador.lkspecialty_android.ui.activity.PhotoUpLoadActivity;
import com.garrador.lkspecialty_android.ui.activity.PicViewActivity;
import com.garrador.lkspecialty_android.ui.activity.PingguTypeActivity;
import com.garrador.lkspecialty_android.ui.activity.ScreenPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.ScreeningHistoryActivity;
import com.garrador.lkspecialty_android.ui.activity.ScreeningTestPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.ShaichaBuchongMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.ShaichaTypeActivity;
import com.garrador.lkspecialty_android.ui.activity.SlowDiseaseDiagnosisPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.SlowDiseaseDoctorAdvicePictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.SlowDiseasePrescriptionPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.TheMinuteOrderUploadPicturesActivity;
import com.garrador.lkspecialty_android.ui.activity.TriageDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.TriageInformationActivity;
import com.garrador.lkspecialty_android.ui.activity.WailaiChufangMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.WailaiRenwuActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.lidong.photopicker.PhotoPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** Picture uploads under 慢诊依据: pictures picked on the device, sent to the server, tasks submitted. */
@RunWith(RobolectricTestRunner.class)
public class UploadsTest {

    /** MediaStore as the picker reads it: the picture files the test put on the device. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by setUp, which fills it, and query, which reads it; setUp clears it first so
         * each test sees exactly three paths, in the order they were written.
         */
        static final List<String> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Each row holds one value, the file path, so this answers a projection of a single
            // column; the selection, arguments and sort order are ignored, so every query returns
            // all files in list order.
            MatrixCursor rows = new MatrixCursor(columns);
            for (String file : files) rows.addRow(new Object[]{file});
            return rows;
        }

        /**
         * Returning true marks the provider as loaded; the remaining operations change nothing and
         * return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Runs before the permission, pictures and provider are set up, and before the sign-in
        // each test performs.
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application so permission checks for reading external storage
        // succeed without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery.files.clear();
        // Three pictures, IMG_0 to IMG_2, 40, 41 and 42 pixels wide and 30 high, so the files
        // differ from one another and list positions 0..2 map to them.
        for (int i = 0; i < 3; i++) {
            File picture = new File(app.getExternalFilesDir(null), "IMG_" + i + ".png");
            ImageIO.write(new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
            Gallery.files.add(picture.getPath());
        }
        // Registered after the files exist, so the first query already sees all three paths under
        // MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    @After
    public void nothingSentInCleartext() {
        // As a JUnit @After method this check also runs when the test body failed.
        TestSupport.sentOverHttpsOnly();
    }

    private static void click(Activity screen, int id) {
        // Idling the main looper runs whatever the click handler posted; replies from the server
        // still arrive later and need waitFor.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search that may return the root itself; it yields null when no view
     * of the type exists below it.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row of a list or grid, as the user does. */
    private static void tap(Activity screen, int id, int position) {
        AdapterView<?> list = screen.findViewById(id);
        // No row view is passed, and the position doubles as the id, so the screen's item listener
        // gets only the position to act on.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the add tile of a picture grid, picks the gallery's pictures at the given places in the
     * picker that opens, hands them back and waits until the screen has uploaded them.
     */
    private static void pick(Activity screen, int grid, int... pictures) {
        // The add tile is the grid's last tile, so its position is count - 1; on an empty grid the
        // count is 1 and the tap goes to position 0.
        ListAdapter tiles = ((GridView) screen.findViewById(grid)).getAdapter();
        tap(screen, grid, tiles.getCount() - 1);
        // Taking the started intent consumes it, and the same intent is needed again to route the
        // picker's result back.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, asked).setup().get();
        View root = picker.getWindow().getDecorView();
        // Picture p sits at grid position p + 1 because position 0 holds the camera tile; picking
        // picture 2 clicks position 3.
        for (int p : pictures) first(root, GridView.class).performItemClick(null, p + 1, p + 1); // the camera tile first
        // The first Button in the picker's view tree is the one pressed to confirm, which sets the
        // picker's result code and intent.
        first(root, Button.class).performClick();
        // Returning the result against the original intent lets Robolectric find the request code
        // the screen used when it opened the picker.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("the pictures uploaded", () -> {
            // The upload counts as done when no showing dialog belongs to this screen; a dialog's
            // context can wrap the activity, so the loop unwraps ContextWrapper layers until it
            // reaches the screen or a context that wraps nothing.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                Context owner = shown.getContext();
                while (owner != screen && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
                if (shown.isShowing() && owner == screen) return false;
            }
            return true;
        });
        // Expects one tile per picked picture plus the add tile, so it only holds for a grid that
        // was empty before the call; picking 1 and 2 into an empty grid expects a count of 3.
        assertEquals(pictures.length + 1, ((GridView) screen.findViewById(grid)).getAdapter().getCount());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A text of a list's row as shown ("" while the list is reloading). */
    private static String row(Activity screen, int list, int position, int id) {
        // An empty string, not an exception, for a missing adapter or a short list, so waitFor
        // conditions built on equals stay false until the data arrives.
        Adapter adapter = ((AdapterView<?>) screen.findViewById(list)).getAdapter();
        if (adapter == null || adapter.getCount() <= position) return "";
        // The row view is built anew from the adapter with no view to recycle, so the text
        // reflects the adapter's current data even when the list was never laid out.
        return ((TextView) adapter.getView(position, null, (ViewGroup) screen.findViewById(list)).findViewById(id)).getText().toString();
    }

    /** The first row that a list of cards shows, laid out. */
    private static View firstCard(RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out; measuring with zero
        // specs and laying it out in a 480 by 1600 box binds at least its first row, and repeating
        // this on every call picks up new data.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(0);
    }

    private static PhotoUpLoadActivity photoUpload() {
        // Every flow starts from a signed-in main screen and its upload button.
        MainActivity main = TestSupport.signIn();
        click(main, R.id.home_map_uploading);
        return next(main, PhotoUpLoadActivity.class);
    }

    /** Waits for the screen's list and opens its first row. */
    private static <T extends Activity> T openFirst(final Activity screen, Class<T> type) {
        // The adapter is set only once the list has loaded, so tapping row 0 earlier would hit an
        // empty list.
        waitFor("the list", () -> ((AdapterView<?>) screen.findViewById(R.id.listView)).getAdapter() != null);
        tap(screen, R.id.listView, 0);
        return next(screen, type);
    }

    @Test
    public void chronicDiseaseDiagnosisPicturesSubmitted() {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_mbzd);
        DiagnosisOfChronicDiseasesActivity tasks = next(upload, DiagnosisOfChronicDiseasesActivity.class);
        final DiagnosisBasisActivity basis = openFirst(tasks, DiagnosisBasisActivity.class);
        // Row 0 of the task list is read after it has opened its basis screen, so the list is
        // known to be loaded.
        assertEquals("陈建国", row(tasks, R.id.listView, 0, R.id.tv_name));
        assertEquals("未上传", row(tasks, R.id.listView, 0, R.id.tv_isUpload));
        final ManbingTypeActivity kinds = openFirst(basis, ManbingTypeActivity.class);
        assertEquals("慢病诊断依据上传", text(kinds, R.id.tv_title));
        // The server already reports one picture for the first kind before anything is picked
        // here.
        waitFor("the pictures so far", () -> text(kinds, R.id.tv_photonum1).equals("1"));

        click(kinds, R.id.rl_item1);
        SlowDiseasePrescriptionPictureUploadActivity prescription = next(kinds, SlowDiseasePrescriptionPictureUploadActivity.class);
        // Each screen in the chain gets its own pictures: one on the prescription screen, two on
        // the advice screen, and one in each of the diagnosis screen's two grids.
        pick(prescription, R.id.gridView, 0);
        click(prescription, R.id.bt_next);
        SlowDiseaseDoctorAdvicePictureUploadActivity advice = next(prescription, SlowDiseaseDoctorAdvicePictureUploadActivity.class);
        pick(advice, R.id.gridView, 1, 2);
        click(advice, R.id.bt_next);
        SlowDiseaseDiagnosisPictureUploadActivity diagnosis = next(advice, SlowDiseaseDiagnosisPictureUploadActivity.class);
        pick(diagnosis, R.id.gridView1, 0);
        pick(diagnosis, R.id.gridView2, 2);
        click(diagnosis, R.id.bt_upload);
        // The final submit finishes the last screen, and the earlier screens in the chain are
        // expected to have finished along with it.
        waitFor("the task submitted", diagnosis::isFinishing);
        assertTrue(prescription.isFinishing() && advice.isFinishing() && kinds.isFinishing());
        // The basis list reloads after the submit, and its first row then reads 已上传.
        waitFor("the part uploaded", () -> row(basis, R.id.listView, 0, R.id.tv_isUpload).equals("已上传"));
        final ManbingTypeActivity again = openFirst(basis, ManbingTypeActivity.class);
        // After reopening, the counts come from the server: 2 for the advice kind, 1 for the first
        // kind and 2 for the third kind, whose two pictures came one from each grid.
        waitFor("the pictures sent", () -> text(again, R.id.tv_photonum2).equals("2"));
        assertEquals("1 2 已上传", text(again, R.id.tv_photonum1) + " " + text(again, R.id.tv_photonum3) + " " + text(again, R.id.tv_isUpload3));

        // The task list's result goes back to the upload hub by hand, after which the hub shows
        // its badge for this task.
        click(tasks, R.id.iv_back);
        returnTo(upload, tasks);
        waitFor("the task badge", () -> upload.findViewById(R.id.img_mbzd).getVisibility() == View.VISIBLE);
    }

    /**
     * A pull-to-refresh of the task list that fails (the session ran out and the password was changed since, so the
     * silent re-login is refused): the failure comes back on the main thread, which stops the spinner and says so.
     */
    @Test
    public void aFailedRefreshOfTheTaskListStopsItsSpinner() throws Exception {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_mbzd);
        DiagnosisOfChronicDiseasesActivity tasks = next(upload, DiagnosisOfChronicDiseasesActivity.class);
        waitFor("the list", () -> ((AdapterView<?>) tasks.findViewById(R.id.listView)).getAdapter() != null);
        // An expired token and a different stored password make both the refresh and the silent
        // re-login fail.
        SpUtils.putString(tasks, "login_token", "expired-token");
        SpUtils.putString(tasks, "user_pwd", "654321");
        // Cleared so the two toasts counted below are the ones this refresh produced.
        ShadowToast.reset();

        SwipeRefreshLayout refresh = tasks.findViewById(R.id.swipe_refresh);
        // The listener the screen registered is a private field, so reflection reaches it; turning
        // the spinner on first and then calling onRefresh mimics a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Two toasts appear, one for the refused re-login and one for the failure, and the
        // failure's network message comes last.
        waitFor("the refused re-login and the failure", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("网络连接异常,请检查您的网络设置!", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh.isRefreshing());
    }

    /**
     * A picture chosen again while the first choice still uploads (its spinner cancelled with back): only the second
     * choice's picture goes on to the next screen.
     */
    @Test
    public void aPictureChosenAgainWhileTheFirstStillUploadsIsTheOnlyOneSentOn() throws Exception {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_mbzd);
        DiagnosisOfChronicDiseasesActivity tasks = next(upload, DiagnosisOfChronicDiseasesActivity.class);
        ManbingTypeActivity kinds = openFirst(openFirst(tasks, DiagnosisBasisActivity.class), ManbingTypeActivity.class);
        click(kinds, R.id.rl_item1);
        SlowDiseasePrescriptionPictureUploadActivity prescription = next(kinds, SlowDiseasePrescriptionPictureUploadActivity.class);
        // onActivityResult is protected, so reflection calls the screen's own implementation
        // directly.
        Method chosen = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        chosen.setAccessible(true);
        // Two results, each naming one gallery path, are delivered back to back without waiting,
        // so the second arrives while the first upload is still in progress.
        for (String picture : Gallery.files.subList(0, 2)) {
            chosen.invoke(prescription, 1000, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture))));
        }
        // The next button is clicked again on each poll until the screen actually starts its next
        // activity.
        waitFor("the next screen", () -> {
            click(prescription, R.id.bt_next);
            return shadowOf(prescription).peekNextStartedActivity() != null;
        });
        // The "list" extra holds a JSON array; a size of 1 shows that only one choice went on, and
        // the raw JSON is the failure message if it does not.
        String sent = shadowOf(prescription).getNextStartedActivity().getStringExtra("list");
        assertEquals(sent, 1, new JsonParser().parse(sent).getAsJsonArray().size());
    }

    /** A picture that the server refuses (the session ran out meanwhile): the upload screen says so. */
    @Test
    public void aPictureTheServerRefusesIsSaidSo() {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_mbpg);
        Activity parts = openFirst(next(upload, ChronicDiseaseAssessmentActivity.class), EvaluationSupplementActivity.class);
        Activity kinds = openFirst(parts, PingguTypeActivity.class);
        click(kinds, R.id.rl_item3);
        EvaluateCheckPictureUploadActivity checks = next(kinds, EvaluateCheckPictureUploadActivity.class);
        // The token expires only after the screen has opened, so the refusal comes from the
        // picture upload itself.
        SpUtils.putString(checks, "login_token", "expired-token");
        ShadowToast.reset();
        pick(checks, R.id.gridView1, 0);
        // pick returns once the upload dialog closes; the refusal message arrives as a toast.
        waitFor("the refusal", () -> "网络连接超时，请重新选择图片上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The screening picture screen: a preview that leaves no picture ends the upload spinner, and a picture removed
     * from the device between its choice and its upload is said to have failed.
     */
    @Test
    public void anEmptyPreviewEndsTheSpinnerAndAPictureThatCannotBeSentIsSaidSo() throws Exception {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_scbs);
        Activity kinds = openFirst(openFirst(next(upload, ScreeningHistoryActivity.class), ShaichaBuchongMsgActivity.class),
                ShaichaTypeActivity.class);
        click(kinds, R.id.rl_item2);
        ScreenPictureUploadActivity screen = next(kinds, ScreenPictureUploadActivity.class);
        pick(screen, R.id.gridView, 0);
        // A preview result carrying an empty list of pictures, delivered through the protected
        // method by reflection, is expected to leave the latest dialog closed.
        Method previewed = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        previewed.setAccessible(true);
        previewed.invoke(screen, 1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("preview_result", new ArrayList<String>()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Tile 0 is expected to open the picker again; position 1 in the picker is gallery picture
        // 0.
        tap(screen, R.id.gridView, 0);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, asked).setup().get();
        View root = picker.getWindow().getDecorView();
        first(root, GridView.class).performItemClick(null, 1, 1);
        first(root, Button.class).performClick();
        // The file is deleted after the picker has returned its choice but before the screen
        // receives it, so the upload cannot read the picture.
        assertTrue(new File(Gallery.files.get(0)).delete());
        ShadowToast.reset();
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("the failure", () -> "网络连接超时，请重新选择图片上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A task's test and check pictures, submitted from its third picture screen: the chain closes, the part is done. */
    private static void submitTestsAndChecks(Activity tasks, Class<? extends Activity> parts, Class<? extends Activity> kinds,
                                             Class<? extends Activity> screen) {
        // Shared by the assessment and screening flows: their third item opens a screen with two
        // grids, which get pictures 0 and 1 and picture 2 respectively.
        final Activity partList = openFirst(tasks, parts);
        Activity kindList = openFirst(partList, kinds);
        click(kindList, R.id.rl_item3);
        Activity upload = next(kindList, screen);
        pick(upload, R.id.gridView1, 0, 1);
        pick(upload, R.id.gridView2, 2);
        click(upload, R.id.bt_upload);
        waitFor("the task submitted", upload::isFinishing);
        assertTrue(kindList.isFinishing());
        waitFor("the part uploaded", () -> row(partList, R.id.listView, 0, R.id.tv_isUpload).equals("已上传"));
    }

    @Test
    public void chronicDiseaseAssessmentPicturesSubmitted() {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_mbpg);
        submitTestsAndChecks(next(upload, ChronicDiseaseAssessmentActivity.class), EvaluationSupplementActivity.class,
                PingguTypeActivity.class, EvaluateCheckPictureUploadActivity.class);
    }

    @Test
    public void screeningReviewPicturesSubmitted() {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_scbs);
        submitTestsAndChecks(next(upload, ScreeningHistoryActivity.class), ShaichaBuchongMsgActivity.class,
                ShaichaTypeActivity.class, ScreeningTestPictureUploadActivity.class);
    }

    /** Builds the activity that {@code from} started last, with its controller, to destroy it when done. */
    private static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        // Consumes the started intent, checks that it targets the expected class, and runs create,
        // start and resume, keeping the controller so the caller can destroy the screen later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands what {@code done} returned to {@code to}, as the system does when it closes. */
    private static void returnTo(Activity to, Activity done) {
        // A new intent naming the finished screen's class stands in for the one that started it;
        // receiveResult matches it against the intents started for a result to find the request
        // code.
        shadowOf(to).receiveResult(new Intent(to, done.getClass()), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    @Test
    public void outsidePrescriptionAddedViewedChangedAndDeleted() {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_wlcf);
        final ExternalPrescriptionActivity patients = next(upload, ExternalPrescriptionActivity.class);
        final RecyclerView found = patients.findViewById(R.id.listView);
        // More than one patient is listed before the search, and the search for the name narrows
        // the list to exactly one.
        waitFor("the patients", () -> found.getAdapter() != null && found.getAdapter().getItemCount() > 1);
        ((EditText) patients.findViewById(R.id.et_sousuoName)).setText("陈建国");
        click(patients, R.id.bt_sousuo);
        waitFor("the patient", () -> ((BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 1);
        assertEquals("陈建国", ((TextView) firstCard(found).findViewById(R.id.tv_name)).getText().toString());
        // Clicking the laid-out first card opens that patient's list of outside prescriptions.
        firstCard(found).performClick();
        final WailaiRenwuActivity records = next(patients, WailaiRenwuActivity.class);
        waitFor("the outside prescriptions", () -> row(records, R.id.listView, 0, R.id.tv_bing).equals("高血压"));

        // a new one: hospital, department, doctor, date, a diagnosis (not twice), a picture
        click(records, R.id.bt_addTask);
        ActivityController<AddTaskActivity> adding = start(records, AddTaskActivity.class);
        final AddTaskActivity add = adding.get();
        // Three hospitals arrive from the server; selecting the third one, then idling, lets the
        // selection handler fill in the hospital name.
        waitFor("the hospitals", () -> ((Spinner) add.findViewById(R.id.spinner)).getCount() == 3);
        ((Spinner) add.findViewById(R.id.spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("市第一人民医院", text(add, R.id.ed_yiyuanminchen));
        ((EditText) add.findViewById(R.id.et_keshi)).setText("心内科");
        ((EditText) add.findViewById(R.id.et_doctor)).setText("黄志");
        click(add, R.id.tv_jiuzhenshijian);
        // Accepting the date dialog sets the visit date.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The first pass picks diagnosis row 0 and returns it; the second picks the same row, gets
        // the duplicate toast and returns nothing, so one diagnosis remains.
        for (int time = 0; time < 2; time++) {
            click(add, R.id.bt_add);
            final DiseaseTypeActivity diseases = next(add, DiseaseTypeActivity.class);
            waitFor("the diagnoses", () -> ((AdapterView<?>) diseases.findViewById(R.id.listView)).getAdapter() != null);
            tap(diseases, R.id.listView, 0);
            if (time == 1) assertEquals("不能选择重复诊断", ShadowToast.getTextOfLatestToast());
            else returnTo(add, diseases);
        }
        assertEquals(1, ((AdapterView<?>) add.findViewById(R.id.huListView)).getAdapter().getCount());
        click(add, R.id.rl_item1);
        pick(add, R.id.gridView, 0);
        click(add, R.id.bt_save);
        waitFor("the prescription saved", add::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // Returning the result makes the list reload; the controller is destroyed before the next
        // screen is built from this list.
        returnTo(records, add);
        adding.pause().stop().destroy();
        // The new prescription shows as row 0 with its diagnosis and the uploaded label, and the
        // existing one moves to row 1.
        waitFor("the new prescription listed", () -> row(records, R.id.listView, 1, R.id.tv_bing).equals("高血压"));
        assertEquals("原发性高血压 已上传", row(records, R.id.listView, 0, R.id.tv_bing) + " " + row(records, R.id.listView, 0, R.id.tv_isUpload));

        // its detail: the diagnosis and the picture from the server; the doctor changed
        tap(records, R.id.listView, 0);
        // The detail view shows the diagnosis and the picture as loaded from the server, and then
        // saves a changed doctor name.
        ActivityController<WailaiChufangMsgActivity> viewing = start(records, WailaiChufangMsgActivity.class);
        final WailaiChufangMsgActivity detail = viewing.get();
        waitFor("the detail", () -> ((AdapterView<?>) detail.findViewById(R.id.listview_pic)).getAdapter() != null);
        assertEquals("原发性高血压", row(detail, R.id.huListView, 0, R.id.tv_name));
        tap(detail, R.id.listview_pic, 0);
        final PicViewActivity picture = next(detail, PicViewActivity.class);
        waitFor("the picture from the server", () -> TestSupport.showsPicture(picture.findViewById(R.id.photoview)));
        ((EditText) detail.findViewById(R.id.et_doctor)).setText("林静");
        click(detail, R.id.bt_save);
        waitFor("the change saved", detail::isFinishing);
        returnTo(records, detail);
        viewing.pause().stop().destroy();

        // deleted again
        waitFor("the list again", () -> row(records, R.id.listView, 1, R.id.tv_bing).equals("高血压"));
        // After the reload, row 0 reopens with the saved doctor; cancelling and confirming the
        // dialog deletes it, leaving one row.
        tap(records, R.id.listView, 0);
        final WailaiChufangMsgActivity changed = next(records, WailaiChufangMsgActivity.class);
        assertEquals("林静", text(changed, R.id.et_doctor));
        click(changed, R.id.bt_cancel);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the prescription deleted", changed::isFinishing);
        returnTo(records, changed);
        waitFor("one prescription left", () -> ((AdapterView<?>) records.findViewById(R.id.listView)).getAdapter().getCount() == 1);
    }

    @Test
    public void triageInputSavedWithPicturesAndDiagnosis() {
        PhotoUpLoadActivity upload = photoUpload();
        click(upload, R.id.rl_fzxx);
        final TriageInformationActivity referrals = next(upload, TriageInformationActivity.class);
        final RecyclerView list = referrals.findViewById(R.id.listView);
        waitFor("the referrals", () -> list.getAdapter() != null);
        // The first referral starts out not uploaded, and its detail screen shows the disease
        // type.
        assertEquals("赵志强 未上传", ((TextView) firstCard(list).findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) firstCard(list).findViewById(R.id.tv_isUpload)).getText());
        firstCard(list).performClick();
        TriageDetailsActivity details = next(referrals, TriageDetailsActivity.class);
        assertEquals("冠心病", text(details, R.id.tv_bingType));

        // Saving without a diagnosis is refused with a toast, and the screen stays open.
        click(details, R.id.bt_save);
        assertEquals("请至少选择一个诊断信息", ShadowToast.getTextOfLatestToast());
        click(details, R.id.bt_add);
        final DiseaseTypeActivity diseases = next(details, DiseaseTypeActivity.class);
        waitFor("the diagnoses", () -> ((AdapterView<?>) diseases.findViewById(R.id.listView)).getAdapter() != null);
        // Diagnosis row 2 is chosen and shows as the first entry in the detail screen's diagnosis
        // list.
        tap(diseases, R.id.listView, 2);
        returnTo(details, diseases);
        assertEquals("冠状动脉粥样硬化性心脏病", row(details, R.id.huListView, 0, R.id.tv_name));

        // The picture chain fills only the first and third screens; the middle screen moves on
        // with no pictures, and the final upload closes all three screens at once without any
        // wait.
        click(details, R.id.rl_item1);
        MinutePrescriptionUploadPicturesActivity prescription = next(details, MinutePrescriptionUploadPicturesActivity.class);
        pick(prescription, R.id.gridView, 0);
        click(prescription, R.id.bt_next);
        TheMinuteOrderUploadPicturesActivity order = next(prescription, TheMinuteOrderUploadPicturesActivity.class);
        click(order, R.id.bt_next);
        MinuteTestUploadPicturesActivity tests = next(order, MinuteTestUploadPicturesActivity.class);
        pick(tests, R.id.gridView2, 1);
        click(tests, R.id.bt_upload);
        assertTrue(tests.isFinishing() && order.isFinishing() && prescription.isFinishing());

        // With a diagnosis and pictures, the save finishes the detail screen, and the referral's
        // first card then reads 已上传.
        click(details, R.id.bt_save);
        waitFor("the triage input saved", details::isFinishing);
        returnTo(referrals, details);
        waitFor("the referral uploaded", () -> "已上传".contentEquals(((TextView) firstCard(list).findViewById(R.id.tv_isUpload)).getText()));
    }
}
