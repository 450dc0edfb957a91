package com.garrador.lkspecialty_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.service.BlueToothService;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.UserDbManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import standin.StandInServer;

/** What the job tests share: the stand-in server, waiting for its answers, and signing in as the app does. */
public final class TestSupport {
    public static final String ACCOUNT = "doctor01";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /**
     * Each test is a new start of the app: the statics that a process would lose are dropped (the event bus
     * and its subscribers, the cached preferences), and Retrofit is told it runs on Android, which it tells
     * by the VM's name, so that its callbacks come on the main thread as on a device. ButterKnife's click
     * listeners are enabled again: a click turns them off until a posted task runs, which a test that
     * ends on a click leaves in the dropped queue.
     */
    public static void freshStart() {
        try {
            setStatic(Class.forName("org.greenrobot.eventbus.EventBus"), "defaultInstance", null);
            setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            setStatic(SpUtils.class, "preferences", null);
            setStatic(UserDbManager.class, "instance", null);
            BlueToothService.connecting = false;
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
            System.setProperty("java.vm.name", vm);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A fresh start, with the stand-in server started (once per JVM) and its data reloaded. */
    public static void server() {
        freshStart();
        StandInServer.start();
        StandInServer.reset();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
    }

    /** The app sent none of its requests to its servers in cleartext since the test began (the stand-in's reset). */
    public static void sentOverHttpsOnly() {
        assertEquals("the app's requests over http", "[]", StandInServer.cleartext());
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp's threads). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    /** The activity that {@code from} started last, built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("nothing started from " + from.getClass().getSimpleName());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the first view under {@code root} that shows {@code text} (dialog buttons, tiles without ids). */
    public static void clickText(View root, String text) {
        View found = find(root, text);
        if (found == null) fail("no view shows " + text);
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether Glide has put a picture it fetched into the view (fading in from the placeholder). */
    public static boolean showsPicture(ImageView view) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(1);
        return shown != null && shown.getCurrent() instanceof GlideBitmapDrawable; // a SquaringDrawable holds it
    }

    /** Signs in on LoginActivity with the given account and returns the login screen once it has answered. */
    public static LoginActivity typeLogin(String account, String password) {
        return typeLogin(Robolectric.buildActivity(LoginActivity.class).setup(), account, password);
    }

    static LoginActivity typeLogin(ActivityController<LoginActivity> controller, String account, String password) {
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.activity_login_et_name)).setText(account);
        ((EditText) login.findViewById(R.id.activity_login_et_pwd)).setText(password);
        login.findViewById(R.id.activity_login_bt_login).performClick();
        return login;
    }

    /** Signs in as the README's doctor and returns MainActivity, as the app opens it. */
    public static MainActivity signIn() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        final LoginActivity login = typeLogin(controller, ACCOUNT, PASSWORD);
        waitFor("MainActivity after login", () -> login.isFinishing());
        MainActivity main = next(login, MainActivity.class);
        controller.pause().stop().destroy();
        return main;
    }

    /** Like {@link #next}, but returns the controller, to destroy the screen when done with it. */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("nothing started from " + from.getClass().getSimpleName());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** What the stand-in answers the signed-in doctor to a JSON POST (to read what it keeps). */
    public static String ask(String url, String json) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .addHeader("Token", SpUtils.getString(RuntimeEnvironment.getApplication(), "login_token"))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
        return new okhttp3.OkHttpClient().newCall(request).execute().body().string();
    }
}
