/*
 * Shows a bottom popup offering album, camera or cancel, and reports one chosen image path through
 * OnResultListener. show dims the activity window and anchors the popup at the bottom of the
 * screen. Dismissing the popup, by a button or otherwise, restores full opacity through the
 * dismiss listener. Each button click first dismisses the popup and stores the click's id in
 * nowClickId. The album button opens the picker at once, while the camera button first shows a
 * SignStatusDialog whose right button, via onRightClick, launches the camera.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.DialogTypeEnum;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

public class BottomShowPopupWindows implements View.OnClickListener, SignStatusDialog.OnRightClickListener {
    private static final float NORMAL_DIALOG_BG_TRANSPARENCY = 0.3f;//窗口背景变为透明的程度
    private Activity context;
    private PopupWindow popupWindow;
    /**
     * Id of the last popup button clicked. It stays -1 until onClick runs, so an onRightClick
     * before any click does nothing.
     */
    private int nowClickId = -1;
    private OnResultListener mOnResultListener;
    private SignStatusDialog mSignStatusDialog;

    public BottomShowPopupWindows(final Activity activity) {
        context = activity;
        View view = View.inflate(context, R.layout.popup_window_choose_picture, null);
        view.findViewById(R.id.iv_popup_windows_album).setOnClickListener(this);
        view.findViewById(R.id.iv_popup_windows_camera).setOnClickListener(this);
        view.findViewById(R.id.btn_popup_windows_cancel).setOnClickListener(this);
        // Built once with the inflated view, and the same window is reused by every later show
        // call.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗关闭后恢复背景透明度
                lightOn();
            }
        });
    }

    //让屏幕变暗
    private void lightOff() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = NORMAL_DIALOG_BG_TRANSPARENCY;
        context.getWindow().setAttributes(params);
    }

    //让屏幕恢复透明度
    private void lightOn() {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 1f;
        context.getWindow().setAttributes(params);
    }

    // 启动相册并获取返回值
    private void startAlbum() {
        // multipleChoice with selectCount(1) lets at most one image be picked, so only the first
        // entry of the result list is read. A null or empty list reports nothing.
        Album.image(context)
                .multipleChoice()
                .selectCount(1)
                .columnCount(4)
                .camera(false)
                .onResult(result -> {
                    if (result != null && !result.isEmpty()) {
                        String path = result.get(0).getPath();
                        if (mOnResultListener != null) mOnResultListener.onResult(path);
                    }
                })
                .start();
    }

    // 摄像头并获取返回值
    private void startCamera() {
        Album.camera(context)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(String result) {
                        // A null or empty path, or no listener set, means no result is delivered.
                        if (!TextUtils.isEmpty(result) && mOnResultListener != null)
                            mOnResultListener.onResult(result);
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        // Dismissing first fires the dismiss listener, so the window is back at full opacity
        // before any follow-up dialog or picker opens.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        // The id is both switched on and stored, because onRightClick later reads it to decide
        // what the dialog's right button does.
        switch (nowClickId = v.getId()) {
            case R.id.iv_popup_windows_camera:
                // 拍照前先展示身份证上传示例
                if (mSignStatusDialog == null) {
                    mSignStatusDialog = new SignStatusDialog(context, DialogTypeEnum.ID_CARD_UPLOADING_EXAMPLE);
                    mSignStatusDialog.setOnRightClickListener(this);
                }
                mSignStatusDialog.show();
                break;
            case R.id.iv_popup_windows_album:
                startAlbum();
                break;
            case R.id.btn_popup_windows_cancel:
                break;
            default:
                break;
        }
    }

    @Override
    public void onRightClick() {
        // Either stored button id starts the camera, while the cancel id and the initial -1 do
        // nothing.
        switch (nowClickId) {
            case R.id.iv_popup_windows_camera:
            case R.id.iv_popup_windows_album:
                startCamera();
                break;
            case R.id.btn_popup_windows_cancel:
                break;
            default:
                break;
        }
    }

    public void setOnResultListener(OnResultListener listener) {
        this.mOnResultListener = listener;
    }

    public void show() {
        if (popupWindow == null) return;
        // A popup that is already open is closed and opacity restored before dimming again, so the
        // window is never dimmed twice.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            lightOn();
        }
        lightOff();
        popupWindow.setFocusable(true);
        // The host activity's layout must hold a view with id constraint_layout, which serves as
        // the anchor for showAtLocation.
        View rootView = context.findViewById(R.id.constraint_layout);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Receives the file path of the picked or captured image.
     */
    public interface OnResultListener {
        void onResult(String path);
    }
}
