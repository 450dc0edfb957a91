package com.garrador.lkspecialty_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Every activity the manifest declares opens (and so its layout inflates), after signing in. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenOpens() throws Exception {
        TestSupport.signIn();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            try {
                ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
                shadowOf(Looper.getMainLooper()).idle();
                c.pause().stop().destroy();
            } catch (Throwable e) {
                Throwable t = e;
                while (t.getCause() != null) t = t.getCause();
                failed.add(info.name + ": " + t);
                e.printStackTrace();
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
