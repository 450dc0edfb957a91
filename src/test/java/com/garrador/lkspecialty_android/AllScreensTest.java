/*
 * Opens every activity the app's manifest declares under Robolectric after signing in, gives each
 * the least Intent it needs, and then tears it down. While each screen is resumed, the main looper
 * is idled in short real-time steps so that replies from background work can run against the live
 * screen. Failures are collected per screen rather than thrown, so a single run reports every
 * screen that broke. Before each test, server support is set up and the call log is given an empty
 * cursor; after each test, the HTTPS check runs.
 */
package com.garrador.lkspecialty_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CallLog;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.garrador.lkspecialty_android.bean.AddMedicineRecordBean;
import com.garrador.lkspecialty_android.bean.ChartBean;
import com.garrador.lkspecialty_android.bean.IntentBean;
import com.garrador.lkspecialty_android.bean.JianyanBean;
import com.garrador.lkspecialty_android.bean.MedicalRecordsBean;
import com.garrador.lkspecialty_android.bean.MuBiaoBean;
import com.garrador.lkspecialty_android.bean.NotAuditBean;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.bean.PatientInfoBean;
import com.garrador.lkspecialty_android.bean.UnCheckPrescriptionBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Every activity the manifest declares opens and reaches RESUMED after signing in (so every layout the build uses inflates). */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    /**
     * Deserialized into two different bean classes, PatientDetailBean.HzlbBean and
     * PatientInfoBean.HzlbBean. Gson ignores JSON fields a class lacks, so the one string serves
     * both.
     */
    private static final String PATIENT = "{\"kh\": \"P450001001\", \"xm\": \"陈建国\", \"xb\": \"1\", \"mblx\": \"1\", \"mbmc\": \"高血压\"}";

    @Before
    public void setUp() {
        // Runs before each test, so it is in place before any screen is built and issues requests.
        TestSupport.server();
        // the phone's call log, empty, for the contact screen
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, new RoboCursor());
    }

    @After
    public void nothingSentInCleartext() {
        // As an @After method, JUnit runs this even when the test itself failed.
        TestSupport.sentOverHttpsOnly();
    }

    /**
     * Gson fills only the fields present in the JSON; fields left out keep their Java defaults,
     * for example null for strings and lists.
     */
    private static Serializable bean(Class<? extends Serializable> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /** The least each screen reads from its Intent to open; the others open with none. */
    private static Intent intent(Class<?> type) {
        // Every intent carries the same card number under both "patient_kh" and "kh", so a screen
        // that reads either key finds it; extras a screen never reads are harmless.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("patient_kh", "P450001001")
                .putExtra("kh", "P450001001");
        // The switch is on the simple class name, so a renamed activity quietly falls through to
        // the default intent with only the two card extras.
        switch (type.getSimpleName()) {
            case "AssessmentResultActivity":
                return intent.putExtra("json", "{\"efficacyList\": []}");
            case "IMMeaageActivity":
                // This screen reads its conversation target and title from the data Uri's query
                // rather than from extras.
                return intent.setData(Uri.parse("rong://com.garrador.generaldoctor/conversation/private?targetId=P450001001&title=陈建国"));
            case "InspectionDetailsActivity":
                return intent.putExtra("bean", bean(JianyanBean.JylbBean.class, "{\"jybgdh\": \"JY1001\"}"));
            case "PhotoViewActivity":
                ArrayList<String> urls = new ArrayList<>();
                urls.add("https://api.clinic.example/ihealth/v1/upload/images/100001");
                return intent.putStringArrayListExtra("list_pre", urls);
            case "ReviewDetailsActivity":
                return intent.putExtra("bean", bean(NotAuditBean.JzlistBean.class, "{\"ddbsf\": \"DD1001\", \"kh\": \"P450001001\", \"cflb\": []}"));
            case "TriageDetailsActivity":
                return intent.putExtra("list", "[{\"xm\": \"陈建国\", \"xb\": \"1\", \"age\": \"68\"}]");
            case "LineChartDetailActivity":
                return intent.putExtra("bean", bean(ChartBean.ChartListBean.class, "{\"normName\": \"收缩压\", \"normtList\": [{\"lxpgsj\": \"2026-01-05 08:00:00\", \"pgjg\": \"150\"}]}"));
            case "MedicineDetailActivity":
                return intent.putExtra("bean", bean(AddMedicineRecordBean.JzlistBean.class, "{\"ddbsf\": \"DD1001\", \"cflb\": []}"));
            case "SignPatientDetailActivity":
                return intent.putExtra("patientInfo", bean(PatientDetailBean.HzlbBean.class, PATIENT));
            case "UploadingIDCardActivity":
                Bundle card = new Bundle();
                card.putString("nextIdNumber", "440106196807210020");
                card.putString("nextName", "黄小梅");
                // The two strings go inside a Bundle that is itself stored under the key "name",
                // not as top-level extras.
                return intent.putExtra("name", card);
            case "MedicineInfoActivity":
                return intent.putExtra("patient_info", bean(PatientInfoBean.HzlbBean.class, PATIENT))
                        .putParcelableArrayListExtra("diagnosis_info", new ArrayList<>());
            case "PrescriptionInfoActivity":
                return intent.putExtra("prescriptionInfo", bean(UnCheckPrescriptionBean.JzlistBean.class, "{\"cfh\": \"CDD1001\", \"cflb\": []}"));
            case "ComplianceAssessActivity":
                return intent.putExtra("bean", bean(IntentBean.class, "{\"kh\": \"P450001001\", \"cdid\": \"1\"}"));
            case "MuBiaoDetailsActivity":
                // The position is passed as the String "0", not as an int extra.
                return intent.putExtra("bean", bean(MuBiaoBean.EfficacyListBean.class, "{\"normvaluetype\": \"1\"}")).putExtra("position", "0");
            case "MedicalRecordsDetailActivity":
                return intent.putExtra("bean", bean(MedicalRecordsBean.HisListBean.class, "{\"jzlsh\": \"J2001\", \"kh\": \"P450001001\"}"));
            case "MedicineResonActivity":
                return intent.putExtra("status_medicine", "0");
            default:
                return intent;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenOpens() throws Exception {
        TestSupport.signIn();
        // GET_ACTIVITIES fills the activities array from the manifest of the app under test.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // This lookup sits outside the try, so a class missing from the classpath ends the
            // whole test at once instead of joining the failure list.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            try {
                // setup() drives the activity through create, start, post-create and resume, and
                // makes it visible.
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent(type)).setup();
                // A screen that finishes or crashes out during setup never reaches RESUMED, and is
                // reported without a stack trace.
                if (ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(screen.get()) != Stage.RESUMED) {
                    failed.add(info.name + ": not resumed");
                }
                // the server's first answers arrive while the screen is shown
                for (int i = 0; i < 10; i++) {
                    // Ten rounds of 20 ms give roughly 200 ms of real time; idling after each
                    // sleep runs whatever background threads have posted to the main looper in the
                    // meantime.
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // Tearing each screen down keeps it from running alongside the next one. If an
                // exception skips this line, that screen is left alive.
                screen.pause().stop().destroy();
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(info.name + ": " + cause);
                e.printStackTrace();
            }
        }
        // The assertion message lists each failed screen on its own line, so one failure shows
        // them all.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
