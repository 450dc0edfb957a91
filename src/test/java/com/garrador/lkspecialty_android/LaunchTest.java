/*
 * Drives the app's launch as a device would. One helper resolves the launcher entry through the
 * package manager and builds the splash screen from that intent. Another grants the three
 * permissions whose presence lets the splash move on. With the permissions granted, the splash
 * hands over after its delay to the guide, and the guide's skip button leads to login. Without
 * them, a dialog stays up and nothing is started.
 */
package com.garrador.lkspecialty_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.NavigationActivity;
import com.garrador.lkspecialty_android.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The app's start: the launcher declared in the manifest, the permission gate and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // JUnit runs this before each test, so each test begins right after a freshStart() call
        // rather than from whatever the other test left.
        TestSupport.freshStart();
    }

    static Activity launch() {
        // The intent is limited to this package, so launcher entries of other apps cannot count
        // toward the single match asserted below.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher entry must exist and it must be the splash; a second launcher
        // activity in the manifest fails here before any screen is built.
        assertEquals(1, launchers.size());
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);
        // setup() takes the splash through create, start, resume and becoming visible, built from
        // the same launcher intent a home screen would send.
        return Robolectric.buildActivity(SplashActivity.class, main).setup().get();
    }

    static void grantPermissions() {
        // Grants storage write, phone state and camera on the shadow application; the second test
        // skips this call and gets the dialog instead.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    @Test
    public void firstStartShowsTheGuideThenLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GarraDorApp);
        grantPermissions();
        Activity splash = launch();
        // Runs main-looper tasks posted up to 1.1 s ahead, which is what lets the splash's delayed
        // hand-off fire here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // getNextStartedActivity removes the intent it returns, so each started screen is read
        // once.
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), guide.getComponent().getClassName());
        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class, guide).setup().get();

        // One tap on the guide's pass button is enough to start login; no guide pages are paged
        // through first.
        navigation.findViewById(R.id.item_navigation_btn_pass).performClick();
        Intent next = shadowOf(navigation).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.activity_login_et_name) instanceof EditText);
        assertTrue(login.findViewById(R.id.activity_login_et_pwd) instanceof EditText);
        // The password field must be visible, not merely present in the layout.
        assertEquals(View.VISIBLE, login.findViewById(R.id.activity_login_et_pwd).getVisibility());
    }

    @Test
    public void withoutPermissionsTheSettingsDialogShows() {
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With no permissions the splash stops at the dialog: no started activity is recorded even
        // after the same 1.1 s wait.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
