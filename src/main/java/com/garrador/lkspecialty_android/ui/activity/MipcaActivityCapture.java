/*
 * Scans a QR code from the camera preview and returns its text under the "result" extra with
 * RESULT_OK. onResume opens the camera once the preview surface exists, otherwise it waits for
 * surfaceCreated, and onPause releases the camera. Frames arrive one at a time through a one-shot
 * preview callback: a frame that fails to decode re-arms the callback, and a decoded one ends the
 * activity.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * 扫描二维码: 从相机预览帧中识别二维码, 识别结果以 "result" 返回 (RESULT_OK)
 */
public class MipcaActivityCapture extends LKBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceView previewView;
    private Camera camera;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; it tells onResume whether the camera
     * can be opened at once.
     */
    private boolean hasSurface;
    private final QRCodeReader qrCodeReader = new QRCodeReader();

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initData() {
        setLeftTitle("扫一扫");
        previewView = (SurfaceView) findViewById(R.id.preview_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder holder = previewView.getHolder();
        // When the surface still exists, surfaceCreated will not fire again, so the camera is
        // opened here directly.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        // While the surface exists the callback stays registered, so surfaceDestroyed can still
        // clear hasSurface.
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * 打开相机并开始预览, 每次取一帧识别
     */
    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open returns null on a device without a back-facing camera; throwing sends
            // that case into the same cleanup as other failures.
            if (camera == null) {
                throw new RuntimeException("no back-facing camera");
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Any failure releases whatever was opened, asks the user to check the camera
            // permission and closes the activity.
            closeCamera();
            showToast("无法打开相机，请检查相机权限");
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size locates the luminance bytes in the frame; for 1280x720 they are the
        // first 921600 bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String result = decode(data, size.width, size.height);
        if (result == null) {
            // 没有识别到, 取下一帧
            camera.setOneShotPreviewCallback(this);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 预览帧 (NV21) 的前 width*height 字节是亮度, 直接用于识别
     */
    private String decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return qrCodeReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // The reader is reset after every attempt, hit or miss, before the next frame reuses
            // it.
            qrCodeReader.reset();
        }
    }
}
