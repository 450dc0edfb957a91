package com.garrador.lkspecialty_android;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, with the view classes that it names, in an activity of the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        TestSupport.freshStart();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).create().get();
        List<String> failed = new ArrayList<>();
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files.length > 200);
        for (String file : files) {
            String name = file.replace(".xml", "");
            if (new String(Files.readAllBytes(Paths.get("src/main/res/layout", file)), "UTF-8").contains("<fragment")) {
                continue; // a fragment's host is its own screen, which opens it (AllScreensTest)
            }
            try {
                host.getLayoutInflater().inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(host), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
