package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.ChronicDiseaseAssessmentActivity;
import com.garrador.lkspecialty_android.ui.activity.DiagnosisBasisActivity;
import com.garrador.lkspecialty_android.ui.activity.DiagnosisOfChronicDiseasesActivity;
import com.garrador.lkspecialty_android.ui.activity.EvaluateCheckPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.EvaluationSupplementActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.ManbingTypeActivity;
import com.garrador.lkspecialty_android.ui.activity.PhotoUpLoadActivity;
import com.garrador.lkspecialty_android.ui.activity.PingguTypeActivity;
import com.garrador.lkspecialty_android.ui.activity.ScreeningHistoryActivity;
import com.garrador.lkspecialty_android.ui.activity.ScreeningTestPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.ShaichaBuchongMsgActivity;
import com.garrador.lkspecialty_android.ui.activity.ShaichaTypeActivity;
import com.garrador.lkspecialty_android.ui.activity.SlowDiseaseDiagnosisPictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.SlowDiseaseDoctorAdvicePictureUploadActivity;
import com.garrador.lkspecialty_android.ui.activity.SlowDiseasePrescriptionPictureUploadActivity;
import com.lidong.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Picture uploads under 慢诊依据: pictures picked on the device, sent to the server, tasks submitted. */
@RunWith(RobolectricTestRunner.class)
public class UploadsTest {

    /** MediaStore as the picker reads it: the picture files the test put on the device. */
    public static class Gallery extends ContentProvider {
        static final List<String> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(columns);
            for (String file : files) rows.addRow(new Object[]{file});
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Gallery.files.clear();
        for (int i = 0; i < 3; i++) {
            File picture = new File(app.getExternalFilesDir(null), "IMG_" + i + ".png");
            ImageIO.write(new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
            Gallery.files.add(picture.getPath());
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the add tile of a picture grid, picks the gallery's pictures at the given places in the
     * picker that opens, hands them back and waits until the screen has uploaded them.
     */
    private static void pick(Activity screen, int grid, int... pictures) {
        ListAdapter tiles = ((GridView) screen.findViewById(grid)).getAdapter();
        tap(screen, grid, tiles.getCount() - 1);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, asked).setup().get();
        View root = picker.getWindow().getDecorView();
        for (int p : pictures) first(root, GridView.class).performItemClick(null, p + 1, p + 1); // the camera tile first
        first(root, Button.class).performClick();
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor("the pictures uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(pictures.length + 1, ((GridView) screen.findViewById(grid)).getAdapter().getCount());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A text of a list's row as shown ("" while the list is reloading). */
    private static String row(Activity screen, int list, int position, int id) {
        Adapter adapter = ((AdapterView<?>) screen.findViewById(list)).getAdapter();
        if (adapter == null || adapter.getCount() <= position) return "";
        return ((TextView) adapter.getView(position, null, (ViewGroup) screen.findViewById(list)).findViewById(id)).getText().toString();
    }

    private static PhotoUpLoadActivity photoUpload() {
        MainActivity main = TestSupport.signIn();
        click(main, R.id.home_map_uploading);
        return next(main, PhotoUpLoadActivity.class);
    }

    /** Waits for the screen's list and opens its first row. */
    private static <T extends Activity> T openFirst(final Activity screen, Class<T> type) {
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
        assertEquals("陈建国", row(tasks, R.id.listView, 0, R.id.tv_name));
        assertEquals("未上传", row(tasks, R.id.listView, 0, R.id.tv_isUpload));
        final ManbingTypeActivity kinds = openFirst(basis, ManbingTypeActivity.class);
        assertEquals("慢病诊断依据上传", text(kinds, R.id.tv_title));
        waitFor("the pictures so far", () -> text(kinds, R.id.tv_photonum1).equals("1"));

        click(kinds, R.id.rl_item1);
        SlowDiseasePrescriptionPictureUploadActivity prescription = next(kinds, SlowDiseasePrescriptionPictureUploadActivity.class);
        pick(prescription, R.id.gridView, 0);
        click(prescription, R.id.bt_next);
        SlowDiseaseDoctorAdvicePictureUploadActivity advice = next(prescription, SlowDiseaseDoctorAdvicePictureUploadActivity.class);
        pick(advice, R.id.gridView, 1, 2);
        click(advice, R.id.bt_next);
        SlowDiseaseDiagnosisPictureUploadActivity diagnosis = next(advice, SlowDiseaseDiagnosisPictureUploadActivity.class);
        pick(diagnosis, R.id.gridView1, 0);
        pick(diagnosis, R.id.gridView2, 2);
        click(diagnosis, R.id.bt_upload);
        waitFor("the task submitted", diagnosis::isFinishing);
        assertTrue(prescription.isFinishing() && advice.isFinishing() && kinds.isFinishing());
        waitFor("the part uploaded", () -> row(basis, R.id.listView, 0, R.id.tv_isUpload).equals("已上传"));
        final ManbingTypeActivity again = openFirst(basis, ManbingTypeActivity.class);
        waitFor("the pictures sent", () -> text(again, R.id.tv_photonum2).equals("2"));
        assertEquals("1 2 已上传", text(again, R.id.tv_photonum1) + " " + text(again, R.id.tv_photonum3) + " " + text(again, R.id.tv_isUpload3));

        click(tasks, R.id.iv_back);
        shadowOf(upload).receiveResult(new Intent(upload, DiagnosisOfChronicDiseasesActivity.class),
                shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        waitFor("the task badge", () -> upload.findViewById(R.id.img_mbzd).getVisibility() == View.VISIBLE);
    }

    /** A task's test and check pictures, submitted from its third picture screen: the chain closes, the part is done. */
    private static void submitTestsAndChecks(Activity tasks, Class<? extends Activity> parts, Class<? extends Activity> kinds,
                                             Class<? extends Activity> screen) {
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
}
