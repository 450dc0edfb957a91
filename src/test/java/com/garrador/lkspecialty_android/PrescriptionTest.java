/*
 * Drives the prescription-writing and favourites screens end to end under Robolectric. Each test
 * signs in, builds every next screen from the intent the previous one started, and checks lists,
 * toasts, totals and dialogs. A child screen's result goes back through returnResult, using a
 * request intent peeked before the child was built. Every tap goes through click, which idles the
 * main looper, and the list helpers force a 1080×1920 layout so RecyclerView rows exist before
 * they are read. openFavorites stores its request in favoritesRequest, so each favourites
 * returnResult must follow its own openFavorites call.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.clickText;
import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.DiagnosisListBean;
import com.garrador.lkspecialty_android.bean.PatientInfoBean;
import com.garrador.lkspecialty_android.bean.SpecificationBean;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.AddDiagnosisActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.AddNewPrescriptionActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.AddPatientActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.ChooseMedicineActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.FavoriteListActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.MakePrescriptionActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.MedicineInfoActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.MorePrescriptionActivity;
import com.garrador.lkspecialty_android.ui.activity.prescription.PrescriptionInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Writing a prescription and prescription favourites (J19), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from what TestSupport.server() prepares.
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        // As an @After method, this runs after every test, including one whose body threw.
        TestSupport.sentOverHttpsOnly();
    }

    @Test
    public void writePrescriptionThenFindItInTheLists() throws Exception {
        MainActivity main = TestSupport.signIn();
        click(main.findViewById(R.id.home_new_prescription));
        // getNextStartedActivity removes the intent from the queue, and building from it gives the
        // list screen exactly what the home button sent.
        Intent home = shadowOf(main).getNextStartedActivity();
        // The controller is kept, not only the activity, because a later step delivers a new
        // intent to this same instance with list.newIntent.
        ActivityController<MakePrescriptionActivity> list = Robolectric.buildActivity(MakePrescriptionActivity.class, home).setup();
        final MakePrescriptionActivity make = list.get();
        final RecyclerView mine = make.findViewById(R.id.rv_unreviewed_prescription);
        // count returns -1 while the list has no adapter, so the wait cannot pass before the
        // adapter exists and holds four items.
        waitFor("my prescriptions", () -> count(mine) == 4);

        click(make.findViewById(R.id.iv_make_prescription));
        AddNewPrescriptionActivity add = next(make, AddNewPrescriptionActivity.class);
        click(add.findViewById(R.id.btn_next));
        // With no patient chosen, btn_next only raises a toast and starts nothing.
        assertEquals("请添加一个患者", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.tv_add_top));
        // Peeked, not taken, so the intent stays queued for next(...) and is also kept as the
        // request that returnResult answers.
        Intent request = shadowOf(add).peekNextStartedActivity();
        final AddPatientActivity patients = next(add, AddPatientActivity.class);
        waitFor("the doctor's patients", () -> count(patients.findViewById(R.id.rv_patient)) == 5);
        clickRow(patients.findViewById(R.id.rv_patient), "陈建国");
        // returnResult asserts the picker is finishing, so the row tap must have finished
        // AddPatientActivity.
        returnResult(add, request, patients);
        assertEquals("陈建国", text(add, R.id.tv_patient_name));
        click(add.findViewById(R.id.btn_next));
        // With a patient but no diagnosis, the same button raises a second toast.
        assertEquals("请添至少添加一个诊断", ShadowToast.getTextOfLatestToast());

        // one diagnosis from the history, one from a search
        click(add.findViewById(R.id.tv_add_bottom));
        request = shadowOf(add).peekNextStartedActivity();
        final AddDiagnosisActivity diagnoses = next(add, AddDiagnosisActivity.class);
        waitFor("diagnosis history", () -> count(diagnoses.findViewById(R.id.rv_history)) == 2);
        clickRow(diagnoses.findViewById(R.id.rv_history), "原发性高血压 【I10】");
        search(diagnoses, "心脏");
        waitFor("ICD search", () -> count(diagnoses.findViewById(R.id.rv_diagnosis)) == 2);
        clickRow(diagnoses.findViewById(R.id.rv_diagnosis), "高血压性心脏病 【I11.9】");
        // The button label counts the selections: one row from history plus one from the search
        // gives 2.
        assertEquals("确定(2)", text(diagnoses, R.id.btn_sure));
        click(diagnoses.findViewById(R.id.btn_sure));
        returnResult(add, request, diagnoses);
        // Both returned diagnoses are listed on the new-prescription screen.
        assertEquals(2, count(add.findViewById(R.id.rv_patient_diagnosis)));

        click(add.findViewById(R.id.btn_next));
        final MedicineInfoActivity medicine = next(add, MedicineInfoActivity.class);
        click(medicine.findViewById(R.id.tv_add_drug));
        request = shadowOf(medicine).peekNextStartedActivity();
        final ChooseMedicineActivity choose = next(medicine, ChooseMedicineActivity.class);
        waitFor("drug history", () -> count(choose.findViewById(R.id.rv_history)) == 4);
        clickRow(choose.findViewById(R.id.rv_history), "苯磺酸氨氯地平片");
        search(choose, "缬沙坦");
        waitFor("drug search", () -> count(choose.findViewById(R.id.rv_diagnosis)) == 1);
        clickRow(choose.findViewById(R.id.rv_diagnosis), "缬沙坦胶囊");
        click(choose.findViewById(R.id.btn_sure));
        returnResult(medicine, request, choose);
        RecyclerView drugs = medicine.findViewById(R.id.rv_medicine_info);
        // One drug from the history and one from the search make two rows.
        assertEquals(2, count(drugs));

        // not filled in yet: the code's own dialog
        click(medicine.findViewById(R.id.btn_sure));
        // btn_sure before any dose is filled in opens the error dialog; its button is tapped to
        // close it before the drug dialog is opened.
        assertNotNull(latestDialog().findViewById(R.id.dialog_btn_error_info_sure));
        click(latestDialog().findViewById(R.id.dialog_btn_error_info_sure));

        // 1.5 片, 每日三次 (TID), 口服, 7 days: 31.5 片 × 28.60
        waitFor("frequencies and usages", () -> field(medicine, "frequencyAndEntrust") != null);
        // Tapping the row's cl view opens the drug dialog, which is then the latest dialog.
        clickChild(drugs, 0, R.id.cl);
        Dialog drug = latestDialog();
        // Both dosage wheels are turned; pick sets them in the depth-first order in which they sit
        // in the picker's view tree.
        pick(drug, R.id.dialog_tv_sign_dosage, 0, 3);
        pick(drug, R.id.dialog_tv_frequency, 2);
        pick(drug, R.id.dialog_tv_entrust, 0);
        ((EditText) drug.findViewById(R.id.dialog_et_days)).setText("7");
        click(drug.findViewById(R.id.dialog_btn_sure));
        // 1.5 per dose × 3 a day × 7 days = 31.5, shown with its unit.
        assertEquals("31.5 片", text(row(drugs, 0), R.id.tv_dose));
        // 31.5 × 28.60 = 900.90, plus 1 × 35.20 = 936.10.
        assertEquals("936.10", text(medicine, R.id.tv_total_price)); // + the other drug's 1 (from the server) × 35.20
        // 1 片, keeping its own 每日一次 and 28 days: 28 片 × 35.20
        clickChild(drugs, 1, R.id.cl);
        // pick is called on the Dialog captured for row 0, not on a fresh latestDialog().
        pick(drug, R.id.dialog_tv_sign_dosage, 0, 0);
        click(drug.findViewById(R.id.dialog_btn_sure));
        // 1 × 1 a day × 28 days = 28, shown with one decimal as 28.0.
        assertEquals("28.0 片", text(row(drugs, 1), R.id.tv_dose));
        // 900.90 + 28 × 35.20 = 900.90 + 985.60 = 1886.50.
        assertEquals("1886.50", text(medicine, R.id.tv_total_price));

        click(medicine.findViewById(R.id.btn_sure));
        // The null check comes first because, until the adverse-effects dialog opens, the latest
        // dialog is an earlier one without that list.
        waitFor("adverse effects", () -> latestDialog().findViewById(R.id.rv_specification) != null
                && count(latestDialog().findViewById(R.id.rv_specification)) == 2);
        assertNotNull(TestSupport.find(latestDialog().getWindow().getDecorView(), "头晕、高钾血症"));
        click(latestDialog().findViewById(R.id.dialog_medicine_specification_btn_sure));
        // Confirming the adverse-effects dialog sends the prescription, and the screen then starts
        // the intent back to the list.
        waitFor("back to my prescriptions", () -> shadowOf(medicine).peekNextStartedActivity() != null);

        // MakePrescriptionActivity is singleTask: the list already open gets the intent and reloads
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, make.getPackageManager().getActivityInfo(make.getComponentName(), 0).launchMode);
        // newIntent reaches the same MakePrescriptionActivity, so mine still points at its list
        // and sees the reload.
        list.newIntent(shadowOf(medicine).getNextStartedActivity());
        waitFor("the new prescription listed", () -> count(mine) == 5);
        // The new prescription is expected first in the list, going from four rows to five.
        assertEquals("陈建国", text(row(mine, 0), R.id.item_patient_name));
        assertEquals("申请中", text(row(mine, 0), R.id.item_prescription_status));
        click(row(mine, 0));
        final PrescriptionInfoActivity info = next(make, PrescriptionInfoActivity.class);
        waitFor("its diagnoses", () -> count(info.findViewById(R.id.rv_patient_diagnosis)) == 2);
        // The detail screen shows the same 1886.50 that was totalled before sending.
        assertEquals("1886.50", text(info, R.id.tv_total_price));
        assertEquals("男", text(info, R.id.tv_patient_sex));
        assertEquals("高血压性心脏病", text(row(info.findViewById(R.id.rv_patient_diagnosis), 1), R.id.tv_diagnosis_name));
        assertEquals("7 天", text(row(info.findViewById(R.id.rv_patient_medicine), 0), R.id.tv_days));

        // all prescriptions, searched by the patient's name
        click(make.findViewById(R.id.tv_lk_toolbar_right_title));
        final MorePrescriptionActivity more = next(make, MorePrescriptionActivity.class);
        // The full list holds six prescriptions; searching the patient's name narrows it to three.
        waitFor("all prescriptions", () -> count(more.findViewById(R.id.rv_prescription)) == 6);
        search(more, "陈建国");
        waitFor("the patient's prescriptions", () -> count(more.findViewById(R.id.rv_prescription)) == 3);
    }

    /** The drugs screen for 陈建国 and 原发性高血压, as AddNewPrescriptionActivity hands them on. */
    private static MedicineInfoActivity medicineScreen(MainActivity main) {
        // Gson accepts these unquoted names and single-quoted strings because its fromJson runs
        // its reader leniently.
        Gson gson = new Gson();
        PatientInfoBean.HzlbBean patient = gson.fromJson("{kh: 'P450001001', xm: '陈建国', mblx: '1'}", PatientInfoBean.HzlbBean.class);
        ArrayList<DiagnosisListBean.RowsBean> diagnoses = new ArrayList<>();
        diagnoses.add(gson.fromJson("{icdid: 'I10', icdname: '原发性高血压'}", DiagnosisListBean.RowsBean.class));
        Bundle extras = new Bundle();
        // The patient goes in as Serializable and the diagnoses as a Parcelable list, under the
        // keys this screen is handed.
        extras.putSerializable("patient_info", patient);
        extras.putParcelableArrayList("diagnosis_info", diagnoses);
        return Robolectric.buildActivity(MedicineInfoActivity.class,
                new Intent(main, MedicineInfoActivity.class).putExtras(extras)).setup().get();
    }

    @Test
    public void favouritesSaveLoadAndDelete() {
        final MedicineInfoActivity medicine = medicineScreen(TestSupport.signIn());
        // With no drug on the screen, the save-favourite icon only raises a toast.
        click(medicine.findViewById(R.id.iv_lk_toolbar_right_icon2));
        assertEquals("请至少选择一种药品", ShadowToast.getTextOfLatestToast());

        // load the saved one, save it again under a new name
        FavoriteListActivity favorites = openFavorites(medicine, 1);
        clickChild(favorites.findViewById(R.id.rv_favorite), 0, R.id.tv_favorite_name);
        // favoritesRequest is the intent openFavorites just peeked.
        returnResult(medicine, favoritesRequest, favorites);
        RecyclerView drugs = medicine.findViewById(R.id.rv_medicine_info);
        assertEquals("苯磺酸氨氯地平片", text(row(drugs, 0), R.id.tv_medicine_name));
        assertEquals("28.60", text(medicine, R.id.tv_total_price));
        click(medicine.findViewById(R.id.iv_lk_toolbar_right_icon2));
        ((EditText) latestDialog().findViewById(R.id.dialog_et_favorite_name)).setText("我的降压方");
        click(latestDialog().findViewById(R.id.dialog_favorite_btn_sure));
        // Polled until the latest toast shows the success text.
        waitFor("saved", () -> "收藏夹导入成功".equals(ShadowToast.getTextOfLatestToast()));

        // delete the old one, pick the new one
        final FavoriteListActivity again = openFavorites(medicine, 2);
        final RecyclerView rows = again.findViewById(R.id.rv_favorite);
        assertEquals("高血压常用", text(row(rows, 0), R.id.tv_favorite_name));
        clickChild(rows, 0, R.id.iv_delete);
        // Waits until the list's data has dropped to one item.
        waitFor("deleted", () -> count(rows) == 1);
        assertEquals("我的降压方", text(row(rows, 0), R.id.tv_favorite_name));
        clickChild(rows, 0, R.id.tv_favorite_name);
        returnResult(medicine, favoritesRequest, again);
        assertEquals("28 天", text(row(drugs, 0), R.id.tv_days));
        assertEquals("每日一次", text(row(drugs, 0), R.id.tv_frequency));
        // the adverse-effects dialog, once shown, leaves the favourite's own name field to be read
        medicine.showSpecificationDialog(new SpecificationBean());
        latestDialog().dismiss();
        // Cleared so the next wait cannot match the success toast left by the earlier save.
        ShadowToast.reset();
        click(medicine.findViewById(R.id.iv_lk_toolbar_right_icon2));
        ((EditText) latestDialog().findViewById(R.id.dialog_et_favorite_name)).setText("复诊用方");
        click(latestDialog().findViewById(R.id.dialog_favorite_btn_sure));
        waitFor("saved again", () -> "收藏夹导入成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two rows means the deleted favourite stayed gone: the two saved after it remain, where a
        // kept deletion would have left three.
        openFavorites(medicine, 2); // the server kept the deletion
    }

    @Test
    public void aFavouriteLoadedAfterAnotherFrequencyWasPickedIsSentWithItsOwn() throws Exception {
        final MedicineInfoActivity medicine = medicineScreen(TestSupport.signIn());
        // Loaded once so the drug row exists to be edited.
        loadFavourite(medicine);
        // its drug changed to 每日三次 (TID), then the favourite loaded again as saved: 每日一次 (QD)
        waitFor("frequencies and usages", () -> field(medicine, "frequencyAndEntrust") != null);
        RecyclerView drugs = medicine.findViewById(R.id.rv_medicine_info);
        clickChild(drugs, 0, R.id.cl);
        Dialog drug = latestDialog();
        // Frequency wheel position 2, the 每日三次 named in the comment above.
        pick(drug, R.id.dialog_tv_frequency, 2);
        pick(drug, R.id.dialog_tv_entrust, 0);
        click(drug.findViewById(R.id.dialog_btn_sure));
        loadFavourite(medicine);
        // Reloading the favourite replaces the frequency just picked with the favourite's own.
        assertEquals("每日一次", text(row(drugs, 0), R.id.tv_frequency));

        click(medicine.findViewById(R.id.btn_sure));
        waitFor("adverse effects", () -> latestDialog().findViewById(R.id.rv_specification) != null
                && count(latestDialog().findViewById(R.id.rv_specification)) == 1);
        click(latestDialog().findViewById(R.id.dialog_medicine_specification_btn_sure));
        waitFor("sent", () -> shadowOf(medicine).peekNextStartedActivity() != null);
        // Reads back the patient's orders through TestSupport.ask and takes the first visit's
        // first drug entry.
        JsonObject sent = new JsonParser().parse(TestSupport.ask("https://api.health.example/ihealth/v1/slowDiseaseManagements/selectddzt",
                "{\"kh\":\"P450001001\"}")).getAsJsonObject().getAsJsonArray("jzlist").get(0).getAsJsonObject()
                .getAsJsonArray("cflb").get(0).getAsJsonObject();
        // The frequency name and its code are joined so one assertion checks both fields.
        assertEquals("每日一次 QD", sent.get("yypd").getAsString() + " " + sent.get("pdbm").getAsString());
    }

    private void loadFavourite(MedicineInfoActivity medicine) {
        // Expects exactly one favourite, so this suits a test that has saved none of its own.
        FavoriteListActivity favorites = openFavorites(medicine, 1);
        clickChild(favorites.findViewById(R.id.rv_favorite), 0, R.id.tv_favorite_name);
        returnResult(medicine, favoritesRequest, favorites);
    }

    /**
     * Shared between openFavorites, which sets it, and the returnResult calls that follow.
     */
    private Intent favoritesRequest;

    private FavoriteListActivity openFavorites(Activity medicine, final int rows) {
        // icon1 opens the favourites list; icon2 is the save icon.
        click(medicine.findViewById(R.id.iv_lk_toolbar_right_icon1));
        favoritesRequest = shadowOf(medicine).peekNextStartedActivity();
        final FavoriteListActivity favorites = next(medicine, FavoriteListActivity.class);
        // Waits until the list's data size equals rows.
        waitFor("favourites", () -> count(favorites.findViewById(R.id.rv_favorite)) == rows);
        return favorites;
    }

    /** Hands the result of {@code child}, which has finished, to {@code parent} as the system would. */
    private static void returnResult(Activity parent, Intent request, Activity child) {
        // A child that has not called finish would not hand back a result on a device either.
        assertEquals(true, child.isFinishing());
        // receiveResult matches the request intent to its request code and calls the parent's
        // onActivityResult with the child's code and data.
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Types into the screen's search box and lets the debounce (500 ms) run. */
    private static void search(Activity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(keyword);
        // 600 ms of looper time is 100 ms past the 500 ms delay, so the delayed search has been
        // posted and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the picker under this view of the drug dialog, turns its wheels to these positions and confirms. */
    private static void pick(Dialog drug, int id, int... positions) {
        click(drug.findViewById(id));
        Dialog picker = latestDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        // More positions than wheels would throw IndexOutOfBoundsException; wheels past the given
        // positions are left as they are.
        for (int i = 0; i < positions.length; i++) wheels.get(i).setValue(positions[i]);
        // The picker is confirmed by finding and tapping the view showing 确定.
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    private static void collect(View view, ArrayList<NumberPicker> wheels) {
        // Stops at a NumberPicker without walking into its children, so only whole wheels are
        // collected, in depth-first order.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    /** A tap, then the main looper run (Butter Knife takes no second tap until its post has run). */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static Dialog latestDialog() {
        // Whatever dialog was shown last in the process, so callers read it straight after the tap
        // that opens the one they want.
        return ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(RecyclerView list) {
        // Laying out first makes sure pending posts have run and rows are bound.
        layout(list);
        // Counts the adapter's data, not the laid-out children, so items off screen are counted
        // too; -1 marks a list with no adapter yet.
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static void layout(View view) {
        // Idling first lets posted work such as adapter updates finish before measuring.
        idle();
        // The root is measured and laid out at a fixed 1080×1920 so RecyclerView creates child
        // views for its rows.
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // Rows that fit outside the 1920-pixel height have no holder, so
        // findViewHolderForAdapterPosition would return null for them.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, String shown) {
        layout(list);
        // Only laid-out children are searched, and the first row showing the text is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.find(list.getChildAt(i), shown) != null) {
                click(list.getChildAt(i));
                return;
            }
        }
        // Reached only when no laid-out row shows the text.
        throw new AssertionError("no row shows " + shown);
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        click(row(list, position).findViewById(id));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so the
        // field must be declared on that class.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static String text(Activity activity, int id) {
        // The view under this id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        // Same as the activity overload, but searches within one row so list columns can be read
        // per row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
