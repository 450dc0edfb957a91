/*
 * Shows the personal-center screen. It has a switch that turns JPush notifications on or off and
 * stores the choice through SpUtils under "deptcodegh", an entry to MineInfoActivity, and a logout
 * button behind a confirmation dialog. On logout, the HttpUtils call's onStart callback signs the
 * profile out of MobclickAgent, sets "isloginout", resumes push if it was stopped, clears the
 * JPush alias and finishes every activity in AppActivityStack. Opening LoginActivity happens
 * later, in the alias callback.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.flyco.a.a.a;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.kyleduo.switchbutton.SwitchButton;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.callback2.OnLoadStateListener;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

public class MineActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;

    private Unbinder unbinder;
    @BindView(R.id.fg_mine_doctorinfo_sb)
    SwitchButton mSb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fg_doctor_info);// 个人中心布局加载
        unbinder = ButterKnife.bind(this);

        initView();

        // The thumb color and negative margins are applied before the saved state, so both checked
        // states share the same thumb look.
        mSb.setThumbColor(this.getResources().getColorStateList(R.color.switch_button)); //设置滑块颜色
        mSb.setThumbMargin(-5f, -5f, -5f, -5f);     //设置滑块边距

        // The stored flag defaults to true, so push counts as enabled until the user first turns
        // it off. Animation is set to 0 so the restored state shows without a slide; it is then
        // reset to 250 ms.
        if (SpUtils.getBoolean(MineActivity.this, "deptcodegh",true)) {
            mSb.setAnimationDuration(0);
            mSb.setChecked(true);
            mSb.setBackColor(this.getResources().getColorStateList(R.color.switch_button_on));
            LogUtils.logWithArgs("setChecked(true)");
        }else{
            mSb.setAnimationDuration(0);
            mSb.setChecked(false);
            mSb.setBackColor(this.getResources().getColorStateList(R.color.switch_button_off));
            LogUtils.logWithArgs("mSb.setChecked(false)");
        }
        mSb.setAnimationDuration(250);      //动画时长
        // The listener is attached after the initial setChecked, so restoring the saved state
        // neither toggles push nor shows a toast.
        mSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSb.setBackColor(MineActivity.this.getResources().getColorStateList(R.color.switch_button_on));
                    // Each branch updates the switch color, JPush on the application instance and
                    // the stored flag together, keeping all three in step.
                    JPushInterface.resumePush(GarraDorApp.instance);
                    SpUtils.putBoolean(MineActivity.this,"deptcodegh",true); //开启推送
                    MineActivity.this.showToast("你开启了消息通知!");
                } else {
                    mSb.setBackColor(MineActivity.this.getResources().getColorStateList(R.color.switch_button_off));
                    JPushInterface.stopPush(GarraDorApp.instance);
                    SpUtils.putBoolean(MineActivity.this,"deptcodegh",false); //关闭推送
                    MineActivity.this.showToast("你关闭了消息通知!");
                }
            }
        });
    }

    a inAnimator;
    com.flyco.a.b.a outAnimator;

    /**
     * 显示注销dialog
     */
    private void showLogoutDialog() {
        inAnimator = new a();
        outAnimator = new com.flyco.a.b.a();
        final NormalDialog dialog = new NormalDialog(MineActivity.this);
        dialog.content("是否确定注销当前账户").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The stored "login_token" is appended to the request. The dialog is dismissed
                // right after the call is issued, without waiting for it to complete.
                HttpUtils.getInstance().logout(MineActivity.this, "https://api.example/uac/v1/uac/logout?token=" + SpUtils.getString(MineActivity.this, "login_token"), new OnLoadStateListener() {
                    @Override
                    public void onStart() {
                        // Every logout step runs in onStart, when the request begins rather than
                        // when it succeeds; onFinish does nothing.
                        MobclickAgent.onProfileSignOff();
                        SpUtils.putBoolean(MineActivity.this, "isloginout", true);
                        // Push is resumed before the alias is cleared, so setAlias runs on an
                        // active push service even if the user had switched notifications off.
                        if (JPushInterface.isPushStopped(GarraDorApp.instance)) {
                            //如果停止了设置为启用
                            JPushInterface.resumePush(GarraDorApp.instance);
                        }

                        // Navigation waits for the alias callback, whatever its result code.
                        // finishAllActivities below is called without waiting for that callback.
                        JPushInterface.setAlias(GarraDorApp.instance, "", new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                startActivity(new Intent(MineActivity.this, LoginActivity.class));
                                MineActivity.this.finish();
                                MineActivity.this.showToast("注销成功");
                                LoadingDialogUtils.dismissLoading();
                            }
                        });

                        //全部退出
                        AppActivityStack.getInstance().finishAllActivities();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
                dialog.dismiss();
            }
        });
    }

    public void initView() {
        mTitle.setText("个人中心");
        titleBack.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE, so the settings area still takes up its space in the title
        // bar.
        titleSettingsLl.setVisibility(View.INVISIBLE);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.fg_mine_doctorinfo_rl, R.id.fg_mine_doctorinfo_btnok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_mine_doctorinfo_rl:
                startActivity(new Intent(this, MineInfoActivity.class));
                break;
            case R.id.fg_mine_doctorinfo_btnok:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder's unbind clears the view fields and throws if it is called a second time.
        unbinder.unbind();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.logWithArgs("onStart");
    }
}
