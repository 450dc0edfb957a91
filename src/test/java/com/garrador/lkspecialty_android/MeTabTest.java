/*
 * Signs in, opens the Me tab and follows its entries to their screens, checking what each screen
 * loads or stores. Screens are reached by tapping and then taking the started intent through
 * next(), with waitFor polling until the data shows. The settings test chains three screens in one
 * flow. It covers the push switch, whose state must survive into a freshly built settings screen
 * and turn push off and on. It then checks the feedback form's empty and over-length rules and its
 * post, and finally the about page.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.HomeAndMessagesTest.text;
import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.ui.activity.AboutUsActivity;
import com.garrador.lkspecialty_android.ui.activity.HelpAndFeedBackActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.MineInfoActivity;
import com.garrador.lkspecialty_android.ui.activity.MineSignDoctorActivity;
import com.garrador.lkspecialty_android.ui.activity.SettingActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** The Me tab: my profile, my contracted doctors, settings (push switch, help and feedback, about). */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * The signed-in main screen each test starts from, with the tab under rb_query already shown.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.server();
        main = TestSupport.signIn();
        // Every test starts from the tab holding the profile, doctors and settings entries.
        click(main, R.id.rb_query);
    }

    @After
    public void nothingSentInCleartext() {
        // JUnit runs this after every test, failed ones included, so the check follows all
        // requests the test caused.
        TestSupport.sentOverHttpsOnly();
    }

    private static void click(android.app.Activity activity, int id) {
        // Idling the main looper after the tap runs whatever the click posted, such as starting
        // the next screen, before the test reads it.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myProfile() {
        click(main, R.id.fg_main_center_info);
        final MineInfoActivity info = next(main, MineInfoActivity.class);
        // Email and name are awaited together; the other profile fields are read once these two
        // have arrived.
        waitFor("the profile", () -> "doctor01@clinic.example".equals(text(info, R.id.mine_info_email))
                && "张明".equals(text(info, R.id.mine_info_name)));
        assertEquals("男", text(info, R.id.mine_info_sex));
        assertEquals("13800000001", text(info, R.id.mine_info_phone));
        assertEquals("4500011001", text(info, R.id.mine_info_number));
    }

    @Test
    public void myContractedDoctors() {
        click(main, R.id.fg_mine_doctor_info);
        MineSignDoctorActivity doctors = next(main, MineSignDoctorActivity.class);
        final RecyclerView list = doctors.findViewById(R.id.query_listView);
        // Waits until at least two rows are laid out; rows 0 and 1 are then read in the order the
        // server listed them.
        waitFor("the doctors", () -> list.getChildCount() >= 2);
        assertEquals("黄志", text(list.getChildAt(0), R.id.mine_sign_name));
        assertEquals("主任医师", text(list.getChildAt(0), R.id.mine_sign_position));
        assertEquals("市第一人民医院", text(list.getChildAt(0), R.id.mine_sign_hospital));
        assertEquals("林静", text(list.getChildAt(1), R.id.mine_sign_name));
    }

    @Test
    public void settingsPushSwitchFeedbackAndAbout() {
        click(main, R.id.fg_main_center_setting);
        SettingActivity settings = next(main, SettingActivity.class);
        SwitchButton push = settings.findViewById(R.id.fg_mine_doctorinfo_sb);
        // The switch starts on; its off state is stored under the deptcodegh key checked below.
        assertTrue(push.isChecked());
        push.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你关闭了消息通知!", ShadowToast.getTextOfLatestToast());
        // The default passed here is true, so a missing key fails this assertion as well as a
        // stored true.
        assertFalse(SpUtils.getBoolean(settings, "deptcodegh", true));
        assertTrue(JPushInterface.isPushStopped(GarraDorApp.instance));
        // A settings screen built from scratch must read the stored off state, which shows the
        // toggle persisted beyond the first screen's views.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((SwitchButton) again.findViewById(R.id.fg_mine_doctorinfo_sb)).isChecked());
        ((SwitchButton) again.findViewById(R.id.fg_mine_doctorinfo_sb)).performClick();
        // Turning the switch back on in the second screen resumes push right away.
        assertFalse(JPushInterface.isPushStopped(GarraDorApp.instance));

        click(settings, R.id.help_feedback);
        final HelpAndFeedBackActivity help = next(settings, HelpAndFeedBackActivity.class);
        // Submitting with nothing typed only toasts and leaves the form open.
        click(help, R.id.btn_sure);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        EditText content = help.findViewById(R.id.ed_content);
        StringBuilder long120 = new StringBuilder();
        // Twelve copies of a 10-character phrase make 120 characters; the field keeps the first
        // 100, the counter reads 100/100, and a toast states the limit.
        for (int i = 0; i < 12; i++) long120.append("血压计读数偏高请核对");
        content.setText(long120);
        assertEquals(100, content.length());
        assertEquals("100/100", text(help, R.id.tv_status));
        assertEquals("最多只能输入100个字", ShadowToast.getTextOfLatestToast());
        content.setText("血压计读数偏高");
        click(help, R.id.btn_sure);
        // The screen finishes once the post succeeds, so isFinishing is the signal to check the
        // success toast.
        waitFor("the feedback posted", help::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.about);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_lk_toolbar_left_title));
        // The about page must show the app's name somewhere in its view tree, found by its text
        // rather than by an id.
        assertTrue(TestSupport.find(about.getWindow().getDecorView(), "医生助手") != null);
    }
}
