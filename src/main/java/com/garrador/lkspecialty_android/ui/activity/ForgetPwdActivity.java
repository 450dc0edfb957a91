/*
 * Resets a forgotten password in three network steps: a code is sent to the phone, the code is
 * checked, then the new password is posted. Each HttpUtils request names a response bean class,
 * and the @Subscribe method for that class handles the reply on the main thread. Control therefore
 * moves from the click listeners to getData, then onSuccess, then getUpdatePwd. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy. A Handler runs a
 * once-per-second countdown that keeps the get-code button blocked after a code is sent.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.StatusBean;
import com.garrador.lkspecialty_android.bean.UpdatePwdBean;
import com.garrador.lkspecialty_android.bean.VerCodeBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ForgetPwdActivity extends BaseActivity {
    EditText etUsername;
    EditText etPhone;
    EditText etCode;
    EditText etNewPwd;
    EditText etNewPwdVerification;
    Button btnGetCode;
    Button btnNextStep;
    /**
     * Seconds left before another code may be requested. Each get-code click sets it to 60, and
     * handler3 counts it down.
     */
    private int countdown;
    /**
     * Message 0 is one countdown tick: it lowers countdown and queues the next tick one second
     * later. Starting from 60, the first tick shows "59s". The tick that brings it to 0 restores
     * the label, the green background and clickability, so the button stays blocked for about 59
     * seconds.
     */
    private Handler handler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:  //更新操作
                     countdown--;   //该数字每秒减1
                    if (countdown > 0) {
                        handler3.sendEmptyMessageDelayed(0, 1000);
                        btnGetCode.setText(countdown + "s");
                    } else {
                        btnGetCode.setText("获取验证码");
                        btnGetCode.setFocusable(true);
                        btnGetCode.setClickable(true);
                        btnGetCode.setBackgroundResource(R.drawable.button_green);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Looks up the views by id and wires both buttons, so it must run after setContentView has
     * inflated the layout.
     */
    private void initViews() {
        etCode = (EditText) findViewById(R.id.forgetpwd_code);
        etUsername = (EditText) findViewById(R.id.forgetpwd_username);
        etPhone = (EditText) findViewById(R.id.forgetpwd_phone);
        etNewPwd = (EditText) findViewById(R.id.forget_newpwd);
        etNewPwdVerification = (EditText) findViewById(R.id.forget_newpwd_verification);
        btnGetCode = (Button) findViewById(R.id.forgetpwd_code_btn_getcode);
        btnNextStep = (Button) findViewById(R.id.btn_nextstep);

        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any earlier code and resets the counter before the request. The countdown
                // itself only starts once getData sees a success status.
                etCode.setText("");
                countdown = 60;
                sendVerCode(etUsername.getText().toString(), etPhone.getText().toString());
            }
        });

        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = etCode.getText().toString();
                String username = etUsername.getText().toString().trim();
                String password = etNewPwd.getText().toString().trim();//新密码
                String verifyPassword = etNewPwdVerification.getText().toString().trim();//新密码再次验证
                // The checks run in this order, and the first failure shows a toast and stops:
                // username, confirmation password, match of both passwords, then code. Because the
                // two passwords must be equal, an empty new password is caught by one of the first
                // two password checks. Unlike the other fields, the code is not trimmed.
                if (TextUtils.isEmpty(username) && username.equals("")) {
                    Toast.makeText(ForgetPwdActivity.this, "用户名为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(verifyPassword) && verifyPassword.equals("")) {
                    Toast.makeText(ForgetPwdActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!password.equals(verifyPassword)) {
                    Toast.makeText(ForgetPwdActivity.this, "两次输入的密码不同，请验证后输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code) && code.equals("")) {
                    Toast.makeText(ForgetPwdActivity.this, "验证码为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the code and username are sent here; the reply arrives in onSuccess as a
                // StatusBean.
                HashMap<String, String> map = new HashMap<>();
                map.put("code", code);
                map.put("userName", username);
                String json = HttpUtils.getInstance().toJson(map);
                // 校验验证码是否正确
                HttpUtils.getInstance().postWithToken(ForgetPwdActivity.this, "https://uac.example/uac/v1/sms/valicode", json, StatusBean.class, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        Log.e("ForgetPwdActivity", "获取数据失败");
                        ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
                    }
                });

            }
        });
    }

    /**
     * Stops with a toast at the first empty field, username before phone, and otherwise posts
     * both; the reply is handled by getData.
     */
    private void sendVerCode(String username, String phone) {
        if (TextUtils.isEmpty(username) && username.equals("")) {
            Toast.makeText(ForgetPwdActivity.this, "用户名为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone) && phone.equals("")) {
            Toast.makeText(ForgetPwdActivity.this, "手机号为空", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("userName", username);
        String json = HttpUtils.getInstance().toJson(map);
        //向手机发送验证码
        HttpUtils.getInstance().postWithToken(ForgetPwdActivity.this, "https://uac.example/uac/v1/sms/sendcode", json, VerCodeBean.class, new OnCancelListener() {
            @Override
            public void onCancel() {
                Log.e("ForgetPwdActivity", "获取数据失败");
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    // 更新密码
    private void updatePwd(String userName, String mobile, String newPassword, String veriCode) {
        // Builds the update request from the username, new password and code; the result comes
        // back to getUpdatePwd as an UpdatePwdBean.
        HashMap<String,String> map = new HashMap<>();
        map.put("username",userName);
        map.put("newPassword",newPassword);
        map.put("code",veriCode);
        String json = HttpUtils.getInstance().toJson(map);
        HttpUtils.getInstance().postWithToken(this, "https://uac.example/uac/v1/userManage/updatepwd", json, UpdatePwdBean.class, new OnCancelListener(){
            @Override
            public void onCancel() {
                Log.e("ForgetPwdActivity", "获取数据失败");
                ToastUtils.showToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    /**
     * Status "1" means the code was sent: the first countdown tick is queued, and the button
     * becomes unfocusable and unclickable until the countdown re-enables it. Any other status,
     * including null, relabels the button for a retry and leaves its clickability unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(VerCodeBean event) {
        Toast toast;
        String statusCode = event.getStatusCode();
        if (statusCode != null && statusCode.equals("1")) {
            handler3.sendEmptyMessage(0);
            btnGetCode.setFocusable(false);
            btnGetCode.setClickable(false);
            toast = Toast.makeText(ForgetPwdActivity.this, "获取验证码成功,请等待...", Toast.LENGTH_LONG);
        } else {
            btnGetCode.setText("重新发送");
            toast = Toast.makeText(ForgetPwdActivity.this, "发送短信失败", Toast.LENGTH_LONG);
        }
        toast.show();
    }

    /**
     * Only status "1" has a visible effect: it opens LoginActivity and finishes this screen so
     * Back does not return to the form. Other statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdatePwd(UpdatePwdBean bean) {
        String statusCode = bean.getStatusCode();
        if (statusCode != null && statusCode.equals("1")) {
            Toast.makeText(ForgetPwdActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClass(ForgetPwdActivity.this, LoginActivity.class);
            startActivity(intent);
            ForgetPwdActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定到butterknife
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_forget_pwd);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so handler3 no longer touches btnGetCode after
        // destruction. Unregistering stops later replies from being delivered here.
        handler3.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the reply to the code check. On status "1" it reads the current field values and
     * chains straight into updatePwd; otherwise it reports a wrong code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(StatusBean event) {
        String statusCode = event.getStatusCode();
        String name = etUsername.getText().toString();
        String phone = etNewPwd.getText().toString();
        String password = etNewPwdVerification.getText().toString();
        String veriCode = etCode.getText().toString();
        if (statusCode != null && statusCode.equals("1")) //验证码验证正确
        {
            updatePwd(name, phone, password, veriCode);
        } else {
            Toast.makeText(ForgetPwdActivity.this, "验证码不正确，请核对", Toast.LENGTH_LONG).show();
        }
    }
}
