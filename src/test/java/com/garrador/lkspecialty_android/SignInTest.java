/*
 * Covers signing in and out against the test server. The cases are a full login and the profile it
 * stores, the login form's server-side and local checks, and automatic sign-in from splash with a
 * stored token and with one the server rejects. A password reset and a log-out followed by another
 * doctor's login in the same process complete them. Screens are built with Robolectric, and the
 * main looper is advanced by hand; splash's delayed step runs by idling past its wait. Preferences
 * written through SpUtils persist across the steps of one test, which several steps rely on.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.ForgetPwdActivity;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.SplashActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

/** Signing in, automatic sign-in, password reset and log out, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    @Test
    public void logInStoresTheProfileAndOpensMain() {
        MainActivity main = TestSupport.signIn();
        assertEquals("1001", SpUtils.getString(main, "gh"));
        assertEquals("450001", SpUtils.getString(main, "deptcode"));
        // Only non-emptiness is checked, since the token's value comes from the server.
        assertFalse(SpUtils.getString(main, "login_token").isEmpty());
        assertTrue(SpUtils.getBoolean(main, "authority", false));
    }

    @Test
    public void logInChecksItsFields() {
        // A wrong password reaches the server; the screen stays open and starts nothing.
        final LoginActivity wrong = TestSupport.typeLogin(TestSupport.ACCOUNT, "654321");
        waitFor("the server's message", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertEquals(null, shadowOf(wrong).getNextStartedActivity());

        // Empty fields are refused locally: the toast is the app's own string, shown after a
        // single idle without waiting on the server.
        LoginActivity empty = TestSupport.typeLogin("", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(empty.getString(R.string.activity_login_sub_userName), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Advances the main looper's clock by 1.1 s, enough to run what splash posts with a delay up
     * to that long.
     */
    private static ActivityController<SplashActivity> splash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return splash;
    }

    @Test
    public void automaticSignInWithAStoredToken() {
        MainActivity login = TestSupport.signIn();
        // first_lanch is set false so splash takes the returning-user path instead of the
        // first-run guide seen in StartApp.
        SpUtils.putBoolean(login, "first_lanch", false);

        ActivityController<SplashActivity> valid = splash();
        waitFor("MainActivity from the stored token", valid.get()::isFinishing);
        next(valid.get(), MainActivity.class);
        // The first splash is torn down before the second is built, so later checks read only the
        // second one's started intent.
        valid.pause().stop().destroy();

        // a token that the server no longer knows: the silent re-login with the stored account
        SpUtils.putString(login, "login_token", "expired-token");
        final Activity expired = splash().get();
        // peek rather than get, since the condition runs many times and must not consume the
        // intent.
        waitFor("MainActivity after the silent re-login", () -> {
            android.content.Intent i = shadowOf(expired).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        // The re-login replaced the rejected token in preferences.
        assertFalse(SpUtils.getString(login, "login_token").equals("expired-token"));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        final ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.forgetpwd_username)).setText(TestSupport.ACCOUNT);
        ((EditText) forget.findViewById(R.id.forgetpwd_phone)).setText("13800000001");
        forget.findViewById(R.id.forgetpwd_code_btn_getcode).performClick();
        // The wait ends when the code button disables or any toast shows, whichever comes first.
        waitFor("the code sent", () -> !((Button) forget.findViewById(R.id.forgetpwd_code_btn_getcode)).isEnabled()
                || ShadowToast.getTextOfLatestToast() != null);
        ((EditText) forget.findViewById(R.id.forgetpwd_code)).setText("246810");
        ((EditText) forget.findViewById(R.id.forget_newpwd)).setText("abc12345");
        ((EditText) forget.findViewById(R.id.forget_newpwd_verification)).setText("abc12345");
        forget.findViewById(R.id.btn_nextstep).performClick();
        waitFor("the new password set", forget::isFinishing);

        // The wait needs only some toast; the screen staying open is the real check that the old
        // password is refused.
        final LoginActivity old = TestSupport.typeLogin(TestSupport.ACCOUNT, TestSupport.PASSWORD);
        waitFor("the old password refused", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(old.isFinishing());
        final LoginActivity renewed = TestSupport.typeLogin(TestSupport.ACCOUNT, "abc12345");
        // The login screen finishes only after a successful login, here with the new password.
        waitFor("login with the new password", renewed::isFinishing);
    }

    /** The newest message on the home screen's 消息 tab, once its list shows. */
    private static String newestMessage(MainActivity main) {
        RecyclerView types = main.findViewById(R.id.recycle_view_msg_type_list);
        // Returns empty while the list is absent or has no rows, so waitFor keeps polling instead
        // of throwing.
        return types == null || types.getChildCount() == 0 ? "" : ((TextView) types.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString();
    }

    @Test
    public void logOutReturnsToLoginAndStaysThere() {
        MainActivity main = TestSupport.signIn();
        main.findViewById(R.id.rb_message).performClick();
        // This doctor's messages are checked before logging out, to compare with the second
        // doctor's below.
        waitFor("doctor01's messages", () -> "患者陈建国提交了续药申请".equals(newestMessage(main)));
        main.findViewById(R.id.rb_query).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_cancellation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("back on the login screen", () -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // The log-out flag is stored in preferences, where a later splash can read it.
        assertTrue(SpUtils.getBoolean(main, "isloginout", false));
        next(main, LoginActivity.class);

        SpUtils.putBoolean(main, "first_lanch", false);
        // With that flag set and first_lanch false, a new splash leads to LoginActivity, which
        // next asserts.
        next(splash().get(), LoginActivity.class);

        // another doctor signs in, in the same process: his own messages
        MainActivity other = PatientsTest.signIn("doctor03");
        other.findViewById(R.id.rb_message).performClick();
        waitFor("doctor03's messages", () -> "患者吴敏提交了续药申请".equals(newestMessage(other)));
    }
}
