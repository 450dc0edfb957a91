/*
 * Walks the drug-box workflow in one test: receiving a two-box order, dispatching a box, and
 * refusing a box. Each step opens a QR scanner activity, which is fed synthetic camera preview
 * frames and hands its result back to the screen that opened it. After each step the test checks
 * screen texts, then asks the server for the order's ddzt value. The steps share server state:
 * BOX1002 is received first and later scanned again on the dispatch screen.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.open;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.DrugManagerActivity;
import com.garrador.lkspecialty_android.ui.activity.DrugQuitSucessActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.MipcaActivityCapture;
import com.garrador.lkspecialty_android.ui.activity.RefuseDrugActivity;
import com.garrador.lkspecialty_android.ui.activity.ScanDrugSuccessActivity;
import com.garrador.lkspecialty_android.ui.activity.ScanReceiveDrugActivity;
import com.garrador.lkspecialty_android.ui.activity.ScanSendDrugActivity;
import com.garrador.lkspecialty_android.ui.activity.SendDrugSucessActivity;
import com.garrador.lkspecialty_android.ui.activity.SendReciverDrugActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Receiving, dispatching and refusing drug boxes by their QR codes, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DrugBoxTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /** A camera preview frame (NV21) of the given size showing the QR code of {@code text}. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The QR code is rendered as a height-by-height square, so it fits within the frame's
        // shorter side.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height);
        // NV21 is a full-size luma plane followed by interleaved chroma at half resolution. A
        // 640×480 frame therefore takes 307,200 + 153,600 = 460,800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, which leaves the image grey-scale; the luma loop below overwrites
        // the first width×height bytes.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            // Dark modules become luma 0 and everything else 255. The x < height test keeps
            // code.get in bounds and fills the area right of the square with white.
            for (int x = 0; x < width; x++) nv21[y * width + x] = x < height && code.get(x, y) ? 0 : (byte) 255;
        }
        return nv21;
    }

    /** The scanner that {@code from} opened sees the box's code; its answer goes back to {@code from}. */
    private static void scan(Activity from, String box) throws Exception {
        // The scanner intent is the one most recently started by `from`, so scan must follow the
        // click that opened it.
        Intent open = shadowOf(from).getNextStartedActivity();
        ActivityController<MipcaActivityCapture> controller = Robolectric.buildActivity(MipcaActivityCapture.class, open).setup();
        MipcaActivityCapture capture = controller.get();
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        // Firing surfaceCreated by hand stands in for the surface the framework would create, and
        // is what gets the capture screen to use its camera.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // The camera is read from a private field by reflection, so renaming that field breaks
        // this helper.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);   // nothing in sight yet
        shadowOf(camera).invokePreviewCallback(frame(box, size.width, size.height));
        assertTrue(capture.isFinishing());
        // Delivers the scanner's result code and intent back to the opening screen, as
        // onActivityResult would after a real scan.
        shadowOf(from).receiveResult(open, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        controller.pause().stop().destroy();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The order's state as the stand-in keeps it. */
    private static String state(String box) throws Exception {
        String order = TestSupport.ask("https://api.clinic.example/ihealth/v1/patientDd/queryPatientDd",
                "{\"drugboxid\":\"" + box + "\"}");
        // The greedy regex keeps only the digits of the last "ddzt" field;
        // {"ddbsf":"DD1002","ddzt":"6"} gives "6". With no match, the whole reply comes back
        // unchanged and appears in the failed assertion.
        return order.replaceAll(".*\"ddzt\":\"(\\d+)\".*", "$1");
    }

    @Test
    public void receiveDispatchAndRefuseBoxes() throws Exception {
        MainActivity main = TestSupport.signIn();
        main.findViewById(R.id.home_drug_delivery).performClick();
        DrugManagerActivity manager = open(main, DrugManagerActivity.class).get();

        // receive an order of two boxes: the first scan shows the order, the second completes it
        manager.findViewById(R.id.rl_reciver).performClick();
        // Scanning the first box of the two-box order opens the receive screen with one of two
        // boxes counted.
        scan(manager, "BOX1002");
        ActivityController<ScanReceiveDrugActivity> receiving = open(manager, ScanReceiveDrugActivity.class);
        final ScanReceiveDrugActivity receive = receiving.get();
        waitFor("the order of the box", () -> "DD1002".equals(text(receive, R.id.tv_orderId)));
        assertEquals("刘秀英", text(receive, R.id.tv_scanReveiceName));
        assertEquals("1", text(receive, R.id.tv_orderNum));
        assertEquals("2", text(receive, R.id.tv_orderTotal));
        // The change button starts another scan from the receive screen itself, which is why the
        // second scan is made from `receive`.
        receive.findViewById(R.id.btn_scan_change).performClick();
        scan(receive, "BOX1003");
        assertEquals("2", text(receive, R.id.tv_orderNum));
        // With both boxes counted, a confirmation dialog appears, and its "确认收药" text is clicked.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认收药");
        waitFor("the order received", receive::isFinishing);
        open(receive, ScanDrugSuccessActivity.class);
        receiving.pause().stop().destroy();
        // The order of BOX1002 now reads ddzt "6" on the server.
        assertEquals("6", state("BOX1002"));

        // dispatch a box to its patient: a box of a two-box order first (not sendable until both are scanned), then
        // the box of a one-box order, changed to, which can be sent
        manager.findViewById(R.id.rl_send).performClick();
        SendReciverDrugActivity sendOrRefuse = open(manager, SendReciverDrugActivity.class).get();
        sendOrRefuse.findViewById(R.id.rl_not_send).performClick();
        scan(sendOrRefuse, "BOX1002");
        ActivityController<ScanSendDrugActivity> sending = open(sendOrRefuse, ScanSendDrugActivity.class);
        final ScanSendDrugActivity send = sending.get();
        waitFor("the order of the box", () -> "DD1002".equals(text(send, R.id.tv_orderId)));
        // Only one box of the two-box order has been scanned, so the send button stays
        // unclickable.
        assertFalse(send.findViewById(R.id.btn_scan_send).isClickable());
        send.findViewById(R.id.btn_scan_change).performClick();
        scan(send, "BOX1005");
        // Switching to another order asks for confirmation first.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the order of the box", () -> "DD1004".equals(text(send, R.id.tv_orderId)));
        assertEquals("赵志强", text(send, R.id.tv_scanReveiceName));
        // The one-box order is complete after one scan, so sending becomes possible.
        assertTrue(send.findViewById(R.id.btn_scan_send).isClickable());
        send.findViewById(R.id.btn_scan_send).performClick();
        waitFor("the order dispatched", send::isFinishing);
        open(send, SendDrugSucessActivity.class);
        sending.pause().stop().destroy();
        // Dispatching the order of BOX1005 leaves its ddzt at "9".
        assertEquals("9", state("BOX1005"));

        // refuse a box
        sendOrRefuse.findViewById(R.id.rl_not_reciver).performClick();
        scan(sendOrRefuse, "BOX1001");
        ActivityController<RefuseDrugActivity> refusing = open(sendOrRefuse, RefuseDrugActivity.class);
        final RefuseDrugActivity refuse = refusing.get();
        // The refuse button is enabled only once the box's order has loaded.
        waitFor("the order of the box", () -> refuse.findViewById(R.id.btn_refuse).isEnabled());
        assertEquals("陈建国", text(refuse, R.id.tv_refuse_name));
        refuse.findViewById(R.id.btn_refuse).performClick();
        waitFor("the order refused", refuse::isFinishing);
        assertEquals("拒收成功！", text(open(refuse, DrugQuitSucessActivity.class).get(), R.id.tv_status));
        refusing.pause().stop().destroy();
        // The refused order of BOX1001 reads ddzt "15".
        assertEquals("15", state("BOX1001"));
    }
}
