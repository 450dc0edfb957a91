/*
 * Walks the app's first run and prints what each screen shows. It builds SplashActivity from the
 * package's launch intent and advances the clock past the splash delay. It then follows to the
 * guide, skips it to the login screen, signs in and prints the home screen. show gathers texts
 * depth-first from each window's decor view into a LinkedHashSet, which keeps first-seen order and
 * drops repeated texts.
 */
package com.garrador.lkspecialty_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.NavigationActivity;
import com.garrador.lkspecialty_android.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The README's start command ({@code mvn test -Dtest=StartApp}): the stand-in server, then the app from its
 * launcher (GarraDorApp, SplashActivity), the first-run guide, the login screen and the home screen after
 * signing in as the README's doctor; it prints each screen and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        TestSupport.server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Built with the launch intent, so splash receives the same intent as when opened from the
        // launcher.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show(splash);
        // Splash moves on through a delayed post; idling 1.1 s of looper time runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        NavigationActivity guide = TestSupport.next(splash, NavigationActivity.class);
        show(guide);
        guide.findViewById(R.id.item_navigation_btn_pass).performClick();
        show(TestSupport.next(guide, LoginActivity.class));
        MainActivity main = TestSupport.signIn();
        // A condition true at once still idles the main looper once before returning, letting the
        // home screen run its posted work before printing.
        TestSupport.waitFor("the home screen", () -> true);
        show(main);
    }

    private static void show(Activity activity) {
        Set<String> texts = new LinkedHashSet<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + RuntimeEnvironment.getApplication().getClass().getSimpleName() + "): " + String.join(" | ", texts));
    }

    private static void collect(View view, Set<String> texts) {
        // Hidden views and everything under them are skipped, so only what is visible is printed.
        if (!view.isShown()) return;
        // Empty texts are left out; a repeated text is kept once by the set.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
