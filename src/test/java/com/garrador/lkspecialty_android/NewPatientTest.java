/*
 * Signs in and walks a new patient's sign-up from the home screen. Both sides of an ID card are
 * photographed through Album's camera screen, and the recognised details fill a form. A phone
 * number and a disease are then added, and the submission lands in the patient list. photograph()
 * plays the external camera app by writing a plain PNG to the output URI and returning RESULT_OK.
 * showsCard() tells when a side's picture has come back, and a final direct query to the server
 * confirms what was stored.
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
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ScanIDCardActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.UploadingIDCardActivity;
import com.yanzhenjie.album.app.camera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

/** Signing up a new patient from the photos of the ID card, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewPatientTest {

    @Before
    public void setUp() {
        TestSupport.server();
        // Granted before each test, ahead of the picture reads the sign-up flow makes.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /** Taps a side of the card, takes a photo through Album's camera screen; the camera app "sees" a plain picture of that colour. */
    private static void photograph(ScanIDCardActivity scan, int side, int colour) throws Exception {
        // Tapping a side opens a popup; its camera item brings up an example dialog whose confirm
        // button leads on to the camera screen.
        scan.findViewById(side).performClick();
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_popup_windows_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_id_card_uploading_example_sure).performClick();
        CameraActivity camera = next(scan, CameraActivity.class);
        // CameraActivity asks for ACTION_IMAGE_CAPTURE, and the test answers that request itself.
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The 24x15 size matters: showsCard later recognises the returned picture by its width of
        // 24.
        Bitmap picture = Bitmap.createBitmap(24, 15, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes where Album's provider points it (the stream closes the descriptor)
        try (OutputStream out = new FileOutputStream(camera.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result intent carries no data, since the picture is already at the output URI.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void signUpFromTheIdCardPhotos() throws Exception {
        MainActivity main = TestSupport.signIn();
        main.findViewById(R.id.home_new_patient).performClick();
        final ScanIDCardActivity scan = next(main, ScanIDCardActivity.class);
        final View nextStep = scan.findViewById(R.id.btn_scan_id_card_next);

        photograph(scan, R.id.iv_scan_id_card_front, 0xff3a7bd5);
        waitFor("the front recognised", () -> showsCard(scan.findViewById(R.id.iv_scan_id_card_front)));
        // With only the front recognised, the next button must still be disabled.
        assertFalse(nextStep.isEnabled());
        photograph(scan, R.id.iv_scan_id_card_back, 0xffd5a03a);
        // Only once both sides are recognised does the next button enable.
        waitFor("both sides recognised", nextStep::isEnabled);

        nextStep.performClick();
        final UploadingIDCardActivity form = next(scan, UploadingIDCardActivity.class);
        final TextView breakfast = form.findViewById(R.id.tv_uploading_id_card_list_breakfast_time);
        // The form is filled asynchronously; the breakfast time appearing is taken as the sign
        // that the fields are in.
        waitFor("the form filled", () -> "07:30".contentEquals(breakfast.getText()));
        assertEquals("林晓红", ((TextView) form.findViewById(R.id.tv_uploading_id_card_list_name)).getText().toString());
        assertEquals("440106197203051527", ((TextView) form.findViewById(R.id.tv_uploading_id_card_list_id_card)).getText().toString());
        assertEquals("女", ((TextView) form.findViewById(R.id.tv_uploading_id_card_list_sex)).getText().toString());
        assertEquals("一年", ((TextView) form.findViewById(R.id.tv_uploading_id_card_list_sign_time)).getText().toString());

        ((EditText) form.findViewById(R.id.et_uploading_id_card_list_phone)).setText("13912345678");
        // This icon opens a dialog listing diseases; the idle lets it show before its views are
        // read.
        form.findViewById(R.id.iv_uploading_id_card_add_normal_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View diseases = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View row = TestSupport.find(diseases, "高血压");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The click goes to the RecyclerView's direct child, the row itself, found above by
        // climbing up from the text view that shows the disease.
        row.performClick();
        TestSupport.clickText(diseases, "确定");

        // The form's submit button has the same id as the scan screen's next button.
        form.findViewById(R.id.btn_scan_id_card_next).performClick();
        // Success shows as this toast, after which the form starts the patient list.
        waitFor("the sign-up sent", () -> "已成功提交".equals(ShadowToast.getTextOfLatestToast()));
        SignPatientActivity patients = next(form, SignPatientActivity.class);
        RecyclerView list = patients.findViewById(R.id.rv_patient);
        // Waits for six entries; the new patient is the sixth, at position 5.
        waitFor("the new patient listed", () -> PatientsTest.size(list) == 6);
        // The list is scrolled and laid out so a view holder exists for position 5;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        View added = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("林晓红", ((TextView) added.findViewById(R.id.tv_patient_name)).getText().toString());
        // A newly signed patient is shown as under review.
        assertTrue(added.findViewById(R.id.iv_under_review).isShown());

        // Asks the server for this patient's records by name, apart from the screens, and checks
        // the stored card number, chosen disease and typed phone number.
        String answer = TestSupport.ask("https://api.service.example/ihealth/v1/slowDiseaseManagements/patientInfos?page=1&pageSize=20",
                "{\"gh\":\"1001\",\"yljgdm\":\"450001\",\"xm\":\"林晓红\"}");
        assertTrue(answer, answer.contains("\"kh\":\"440106197203051527\"") && answer.contains("\"mbmc\":\"高血压\"")
                && answer.contains("\"sjhm\":\"13912345678\""));
    }

    /** The side's view shows the card as the server cut it out (here the whole 24x15 photo). */
    private static boolean showsCard(ImageView side) {
        // Anything other than a BitmapDrawable, such as a placeholder image, keeps waitFor
        // polling.
        return side.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) side.getDrawable()).getBitmap().getWidth() == 24;
    }
}
