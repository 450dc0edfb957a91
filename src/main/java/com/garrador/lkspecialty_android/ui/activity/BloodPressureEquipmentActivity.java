/*
 * Runs a Bluetooth device connection screen that switches between connecting, success and error
 * panels. onCreate binds views, registers with EventBus and calls initConnection, which starts a
 * 15-second timer and BlueToothService. A SUCCESS ConnectBean cancels the timer, shows the success
 * panel and broadcasts "connection_success". If the timer finishes first, the error panel appears.
 * The static BlueToothService.connecting flag is shared with the service: it is set true on
 * timeout and false before a reconnect.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ConnectBean;
import com.garrador.lkspecialty_android.service.BlueToothService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodPressureEquipmentActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title)
    TextView title;
    private Unbinder unbinder;
    /**
     * At most one timer is live at a time. startCountdown replaces it, and success and onDestroy
     * cancel it.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.ll_connecting)
    LinearLayout mLlConnecting;
    @BindView(R.id.ll_connect_success)
    LinearLayout mLlConnectSuccess;
    @BindView(R.id.ll_connect_error)
    LinearLayout mLlConnectError;

    @OnClick({R.id.btn_success, R.id.btn_reconnection})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_success:
                // Opens the equipment list without finishing this screen.
                startActivity(new Intent(this, MyEquipmentActivity.class));
                break;
            case R.id.btn_reconnection:
                // The flag is reset and the connecting panel restored before initConnection
                // restarts the service and the timer.
                BlueToothService.connecting = false;
                mLlConnecting.setVisibility(View.VISIBLE);
                mLlConnectError.setVisibility(View.GONE);
                mLlConnectSuccess.setVisibility(View.GONE);
                initConnection();
                break;
        }
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        //倒计时15S
        if (countDownTimer != null) {
            // Cancelling the old timer keeps a reconnect from leaving two timers, which would both
            // fire onFinish.
            countDownTimer.cancel();
        }
        // Runs 15000 ms with 1000 ms ticks. onTick is empty, so only the final onFinish has an
        // effect.
        countDownTimer = new CountDownTimer(15 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                BlueToothService.connecting = true;
                //超时后显示连接失败
                if (mLlConnecting != null) {
                    mLlConnecting.setVisibility(View.GONE);
                }
                if (mLlConnectError != null) {
                    mLlConnectError.setVisibility(View.VISIBLE);
                }
                if (mLlConnectSuccess != null) {
                    mLlConnectSuccess.setVisibility(View.GONE);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 初始化连接
     */
    public void initConnection() {
        startCountdown();
        // Starting the service is repeated on every reconnect; the same intent is sent each time.
        Intent intent1 = new Intent(this, BlueToothService.class);
        startService(intent1);
        // The back listener is set again on each call, and each call replaces the one before.
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 连接设备返回结果
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContentSuccess(ConnectBean bean) {
        switch (bean.getConnectState()) {
            // ERROR and CONNECTING change nothing on screen, so failure is shown only when the
            // timer runs out.
            case ERROR:
                //连接失败
                break;
            case CONNECTING:

                break;
            case SUCCESS:
                //连接成功
                if (countDownTimer != null) {
                    // Cancelling here stops a later onFinish from replacing the success panel with
                    // the error panel.
                    countDownTimer.cancel();
                }
                mLlConnecting.setVisibility(View.GONE);
                mLlConnectError.setVisibility(View.GONE);
                mLlConnectSuccess.setVisibility(View.VISIBLE);
                //连接成功
                Intent intent = new Intent("connection_success");
                sendBroadcast(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_equipment);
        // Registration comes before initConnection so ConnectBean events can arrive once the
        // service starts. Binding must come before titleBack is used below.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("设备连接");
        initConnection();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops onFinish from running after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unbinder.unbind();
    }

}
