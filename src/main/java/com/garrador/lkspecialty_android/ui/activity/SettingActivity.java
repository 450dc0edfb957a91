/*
 * Settings screen with one push-notification switch and two rows that open other screens. The
 * switch state is stored as a boolean under "deptcodegh", which defaults to true, so a fresh
 * install shows notifications as on. initData first sets the switch from that stored value and
 * only then attaches the change listener. Because of this order, restoring the state does not call
 * JPush, rewrite the preference or show a toast. Only a user toggle does those things: it resumes
 * or stops JPush, saves the new value and shows a toast.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.kyleduo.switchbutton.SwitchButton;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;

public class SettingActivity extends LKBaseActivity {

    @BindView(R.id.fg_mine_doctorinfo_sb)
    SwitchButton mSb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        setLeftTitle("设置");
        mSb.setThumbColor(getResources().getColorStateList(R.color.switch_button));
        // The same key is written by the listener below, so the screen always reopens showing the
        // last choice the user made.
        if (SpUtils.getBoolean(SettingActivity.this, "deptcodegh", true)) {
            // A zero duration makes the restored state appear at once with no slide animation. The
            // duration is set back to 250 ms after the if/else, so only user toggles animate.
            mSb.setAnimationDuration(0);
            mSb.setChecked(true);
            mSb.setBackColor(getResources().getColorStateList(R.color.switch_button_on));
            LogUtils.logWithArgs("setChecked(true)");
        } else {
            mSb.setAnimationDuration(0);
            mSb.setChecked(false);
            mSb.setBackColor(getResources().getColorStateList(R.color.switch_button_off));
            LogUtils.logWithArgs("mSb.setChecked(false)");
        }
        mSb.setAnimationDuration(250);
        // Registered after setChecked above, so the initial restore never reaches this listener.
        mSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSb.setBackColor(getResources().getColorStateList(R.color.switch_button_on));
                    // Push is resumed or stopped on the application-wide instance, not on the
                    // activity, so the change persists after this screen closes.
                    JPushInterface.resumePush(GarraDorApp.instance);
                    SpUtils.putBoolean(SettingActivity.this, "deptcodegh", true);
                    showShortToast("你开启了消息通知!");
                } else {
                    mSb.setBackColor(getResources().getColorStateList(R.color.switch_button_off));
                    JPushInterface.stopPush(GarraDorApp.instance);
                    SpUtils.putBoolean(SettingActivity.this, "deptcodegh", false);
                    showShortToast("你关闭了消息通知!");
                }
            }
        });
    }


    @OnClick({R.id.help_feedback, R.id.about})
    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.help_feedback:
                mIntent = new Intent(this, HelpAndFeedBackActivity.class);
                break;
            case R.id.about:
                mIntent = new Intent(this, AboutUsActivity.class);
                break;
            // Any other view id returns early, because mIntent would otherwise be unassigned when
            // startActivity runs.
            default:
                return;
        }
        startActivity(mIntent);
    }
}
