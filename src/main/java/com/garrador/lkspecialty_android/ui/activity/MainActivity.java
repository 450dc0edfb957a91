/*
 * Hosts four tab fragments in one container. RadioGroup selection is mapped to a tab index, and
 * showTab hides every existing fragment and then shows or lazily adds the chosen one in a single
 * transaction. A broadcast with action "get_recevier" makes a badge visible, and selecting the
 * message tab hides it again. On creation the screen resumes or stops push according to a
 * preference. It can also ask once to enable notifications, and it requires two back presses
 * within two seconds before leaving.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseFragmentActivity;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.ui.fm.AssignmentFragment;
import com.garrador.lkspecialty_android.ui.fm.MainFragment;
import com.garrador.lkspecialty_android.ui.fm.MessageFragment;
import com.garrador.lkspecialty_android.ui.fm.QueryFragment;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.NotificationPermissionUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

/**
 * 主页
 *
 */

public class MainActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_mainpage)
    RadioButton mRbMainpage;
    @BindView(R.id.rb_query)
    RadioButton mRbQuery;
    @BindView(R.id.rb_assignment)
    RadioButton mRbAssignment;
    @BindView(R.id.rb_message)
    RadioButton mRbMessage;
    @BindView(R.id.radioGroup)
    RadioGroup mRG;
    @BindView(R.id.img_has_not)
    ImageView img_has_not;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.title_ll)
    RelativeLayout title_ll;
    /**
     * The title bar views are not in the generated binding. initViews looks them up, and it must
     * run before showTab uses titleText.
     */
    public TextView titleText;//titleBar 组件
    public ImageView backButton;
    public ImageView settingsButton;
    public TextView settingsText;
    private MainFragment mainFragment;
    private AssignmentFragment assignmentFragment;
    private QueryFragment queryFragment;
    private MessageFragment messageFragment;
    /**
     * position is saved and restored across recreation and then passed to showTab.
     */
    private boolean firstLaunch = true;
    private int position = 0;
    /**
     * Time of the last back press that only showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long lastBackPressTime = 0;
    private Unbinder unbinder;
    private IntentFilter receiverFilter;
    private BroadcastReceiver receiver;
    com.flyco.a.a.a showAnimation;
    com.flyco.a.b.a dismissAnimation;


    /**
     * Each fragment is created and added on first use and only shown afterwards, so its state
     * survives tab switches. Tab 0 sets light status bar text and the other tabs set dark text. An
     * index outside 0 to 3 shows a toast and still commits, which leaves every fragment hidden.
     */
    private void showTab(int idx) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Everything is hidden first, so only the chosen fragment stays visible after the commit.
        hideAllFragments(transaction);

        ImmersionBar mImmersionBar;
        switch (idx) {
            case 0:
                titleText.setText(R.string.fg_main_title);
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    transaction.add(R.id.fl_container, mainFragment, mainFragment.getClass().getName());
                } else {
                    transaction.show(mainFragment);
                }
                title_ll.setVisibility(View.GONE);
                mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false);
                mImmersionBar.init();

                break;
            case 1:
                if (assignmentFragment == null) {
                    assignmentFragment = new AssignmentFragment();
                    transaction.add(R.id.fl_container, assignmentFragment, assignmentFragment.getClass().getName());
                } else {
                    transaction.show(assignmentFragment);
                }

                title_ll.setVisibility(View.GONE);
                mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true);

                mImmersionBar.init();
                break;
            case 2:

                if (queryFragment == null) {
                    queryFragment = new QueryFragment();
                    transaction.add(R.id.fl_container, queryFragment, queryFragment.getClass().getName());
                } else {
                    transaction.show(queryFragment);
                }
                title_ll.setVisibility(View.GONE);

                mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true);
                mImmersionBar.init();
                break;
            case 3:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();

                    transaction.add(R.id.fl_container, messageFragment, messageFragment.getClass().getName());
                } else {
                    transaction.show(messageFragment);
                }
                title_ll.setVisibility(View.GONE);

                mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true);
                mImmersionBar.init();
                break;
            default:
                showToast(getString(R.string.not_have_you_need_operation));
                break;
        }
        transaction.commit();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }
        if (assignmentFragment != null) {
            transaction.hide(assignmentFragment);
        }
        if (queryFragment != null) {
            transaction.hide(queryFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
    }

    private void initData() {
        // The receiver only sets the badge visible, and the message tab handler hides it.
        receiverFilter = new IntentFilter("get_recevier");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                img_has_not.setVisibility(View.VISIBLE);
            }
        };
        registerReceiver(receiver, receiverFilter);
        // The listener is attached only after the first check and showTab(0), so that check does
        // not fire onCheckedChanged and show tab 0 a second time.
        mRG.check(R.id.rb_mainpage);
        showTab(0);
        mRG.setOnCheckedChangeListener(this);

    }

    /**
     * These views come from the title layout, which the generated binding does not cover.
     */
    private void initViews() {
        titleText = findViewById(R.id.title);
        backButton = findViewById(R.id.title_back);
        settingsButton = findViewById(R.id.title_settings);
        settingsText = findViewById(R.id.title_settings_text_style);
    }

    @Override
    protected boolean skipPageTracking() {
        return true;
    }

    /**
     * 是否开启通知
     */
    public boolean isNotificationEnabled() {

        LogUtils.logWithTag("position", "是否开启通知" + NotificationPermissionUtils.isNotificationEnabled(this));
        // Queries the permission state again instead of reusing the value that was logged.
        return NotificationPermissionUtils.isNotificationEnabled(this);
    }

    /**
     * 跳转到应用设置界面
     */
    public void openAppSettings() {
        // Opens the system's app details page for this package. FLAG_ACTIVITY_NEW_TASK starts it
        // as a separate task.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        localIntent.setData(uri);
        startActivity(localIntent);
    }

    /**
     * After recreation the system reattaches fragments it restored. Relinking them here keeps
     * showTab from adding a duplicate of a tab that already exists.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (mainFragment == null && fragment instanceof MainFragment) {
            mainFragment = (MainFragment) fragment;
        } else if (assignmentFragment == null && fragment instanceof AssignmentFragment) {
            assignmentFragment = (AssignmentFragment) fragment;
        } else if (queryFragment == null && fragment instanceof QueryFragment) {
            queryFragment = (QueryFragment) fragment;
        } else if (messageFragment == null && fragment instanceof MessageFragment) {
            messageFragment = (MessageFragment) fragment;
        }
    }


    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms after the last hint at 0 is more than 2000 ms later, so it
        // shows the hint and records 10000. A press at 11500 ms is within 2000 ms, so it leaves
        // and sets the message refresh flag.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressTime) > 2000) {
            Toast.makeText(this, R.string.activity_main_back_app,
                    Toast.LENGTH_SHORT).
                    show();
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
            MessageFragment.isNeededRefresh = true;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        int selectedTabIndex = 0;

        switch (i) {
            case R.id.rb_assignment:
                selectedTabIndex = 1;
                break;
            case R.id.rb_mainpage:
                selectedTabIndex = 0;
                break;
            case R.id.rb_message:
                if (img_has_not.isShown()) {
                    img_has_not.setVisibility(View.GONE);
                }
                selectedTabIndex = 3;
                break;
            case R.id.rb_query:
                selectedTabIndex = 2;
                break;
            default:
                return;
        }
        showTab(selectedTabIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Sets the flag so the message fragment refreshes after this screen is created.
        MessageFragment.isNeededRefresh = true;

        // The preference defaults to true, so push is resumed unless the key was stored as false.
        if (SpUtils.getBoolean(MainActivity.this, "deptcodegh", true)) {
            JPushInterface.resumePush(GarraDorApp.instance);
        } else {
            JPushInterface.stopPush(GarraDorApp.instance);
        }
        // Binding must come before initViews and initData, because initData uses mRG and
        // img_has_not.
        unbinder = ButterKnife.bind(this);
        initViews();
        initData();

        //第一次通知
        if (SpUtils.getBoolean(this, "first_lanchby_not", false)) {

            // The prompt appears only when the preference is true and notifications are off.
            // Either button dismisses the dialog, which clears the preference.
            if (!isNotificationEnabled()) {
                showAnimation = new com.flyco.a.a.a();
                dismissAnimation = new com.flyco.a.b.a();
                final NormalDialog dialog = new NormalDialog(this);
                dialog.content("是否开启消息通知").show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();

                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        openAppSettings();
                        dialog.dismiss();
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clearing the flag on every dismissal means the prompt does not return on
                        // later launches.
                        SpUtils.putBoolean(MainActivity.this, "first_lanchby_not", false);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initData.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Shows the saved tab before the superclass restores the rest of the state.
        position = savedInstanceState.getInt("position");
        showTab(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current position so that onRestoreInstanceState can reopen that tab.
        outState.putInt("position", position);
    }
}
