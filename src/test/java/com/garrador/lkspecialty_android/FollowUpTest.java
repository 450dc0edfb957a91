package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.clickText;
import static com.garrador.lkspecialty_android.TestSupport.next;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.greendaogenerate.Equipment;
import com.garrador.lkspecialty_android.bean.IntentBean;
import com.garrador.lkspecialty_android.service.BlueToothService;
import com.garrador.lkspecialty_android.ui.activity.AssessmentResultActivity;
import com.garrador.lkspecialty_android.ui.activity.FollowUpHistoryListActivity;
import com.garrador.lkspecialty_android.ui.activity.FollowUpListActivity;
import com.garrador.lkspecialty_android.ui.activity.FollowUpRecordActivity;
import com.garrador.lkspecialty_android.ui.activity.MuBiaoDetailsActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.ResponseEvaluationActivity;
import com.garrador.lkspecialty_android.ui.activity.contractpatient.SignPatientDetailActivity;
import com.garrador.lkspecialty_android.ui.activity.task.ComplianceAssessActivity;
import com.garrador.lkspecialty_android.ui.activity.task.ComplianceIndexActivity;
import com.garrador.lkspecialty_android.ui.fm.FollowUpPageFragment;
import com.garrador.lkspecialty_android.utils.DateUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.UserDbManager;
import com.inuker.bluetooth.library.SimulatedBleDevice;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/** Follow-up (随访) from the patient page, and the compliance assessment after it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpTest {
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final String GLUCOSE_METER = "66:55:44:33:22:11";

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /** The classic blood-pressure meter as the device page leaves it: found and linked by the service. */
    private static BluetoothSocket linkMeter(Application app) {
        BlueToothService service = Robolectric.buildService(BlueToothService.class, new Intent()).create().startCommand(0, 0).get();
        BluetoothDevice meter = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(meter).setName("NLB-V3 BP");
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
        waitFor("the meter's link", () -> {
            BluetoothSocket socket = ReflectionHelpers.getField(service, "bluetoothSocket");
            return socket != null && socket.isConnected();
        });
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BlueToothService.class), service.onBind(null));
        return ReflectionHelpers.getField(service, "bluetoothSocket");
    }

    /** A BLE glucose meter, paired and connected; each read command it gets answers 7.2 (byte 12 = 0x48 = 72 tenths). */
    private static void linkGlucoseMeter(Application app) {
        BleGattService gatt = new BleGattService(SERVICE, Arrays.asList(new BleGattCharacter(WRITE), new BleGattCharacter(NOTIFY)));
        SimulatedBleDevice.clear();
        SimulatedBleDevice.add(new SimulatedBleDevice(GLUCOSE_METER, "血糖仪", new BleGattProfile(Collections.singletonList(gatt)),
                (device, service, character, value) -> device.sendNotification(SERVICE, NOTIFY,
                        new byte[]{0x53, 0x4E, 0x0A, 0, 0x04, 0x04, 0, 0, 0, 0, 0, 0, 0x48, 0x12})));
        new BluetoothClient(app).connect(GLUCOSE_METER, new BleConnectOptions.Builder().build(), (code, profile) -> { });
        Equipment equipment = new Equipment();
        equipment.setMac(GLUCOSE_METER);
        equipment.setType(2);
        UserDbManager.getInstance().insertEquipment(equipment);
        SpUtils.putBleGatServiceList("list", Collections.singletonList(gatt));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The meter's result message (HL7-style, between the 0x0B and 0x1C marks); its link stays open until it switches
     * itself off 20 s later, which the returned flag tells.
     */
    private static AtomicBoolean meterSends(BluetoothSocket meter) throws IOException {
        final OutputStream out = shadowOf(meter).getInputStreamFeeder();
        out.write(("\u000bMSH|^~\\&|UT-7200|URAY|LIS|PC|20261216093000||ORU^R01|1|P|2.3.1\r\nOBR|1||P450001001\r\n"
                + "OBX|1|NM|SYS|Systolic|150|mmHg\r\nOBX|2|NM|DIA|Diastolic|95|mmHg\r\n\u001c\r").getBytes(StandardCharsets.US_ASCII));
        final AtomicBoolean off = new AtomicBoolean();
        new Timer(true).schedule(new TimerTask() {
            @Override
            public void run() {
                off.set(true);
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }, 20000);
        return off;
    }

    private static View row(FollowUpRecordActivity form, int page, int position) {
        Fragment fragment = form.getSupportFragmentManager().getFragments().get(page);
        return ((FollowUpPageFragment) fragment).getOtherRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types into a field and leaves it: the form takes a value when its field loses focus. */
    private static void type(View row, int field, String text) {
        EditText edit = row.findViewById(field);
        edit.requestFocus();
        edit.setText(text);
        edit.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the list in the dialog shown last. */
    private static void pickFromList(String item) {
        ListView list = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        shadowOf(list).clickFirstItemContainingText(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    @Test
    public void followUpWithMeterReadings() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        SignPatientDetailActivity page = EvaluationTest.patientPage(TestSupport.signIn());
        BluetoothSocket meter = linkMeter(app);
        linkGlucoseMeter(app);

        page.findViewById(R.id.tv_evaluate).performClick();
        waitFor("the plans", () -> shadowOf(page).peekNextStartedActivity() != null);
        FollowUpListActivity plans = next(page, FollowUpListActivity.class);
        RecyclerView rows = plans.findViewById(R.id.rv);
        assertEquals("计划中", text(rows.getChildAt(1), R.id.tv_status));

        // rescheduling the plan a year on
        rows.getChildAt(1).findViewById(R.id.tv_time).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = views(picker, NumberPicker.class).get(0);
        year.setValue(year.getValue() + 1);
        clickText(picker, "确定");
        waitFor("the new date", () -> text(rows.getChildAt(1), R.id.tv_time).startsWith(year.getValue() + "-"));

        rows.getChildAt(1).performClick();
        FollowUpRecordActivity form = next(plans, FollowUpRecordActivity.class);
        ViewPager tabs = form.findViewById(R.id.activity_follow_up_record_vp_content);
        waitFor("the indicators", () -> tabs.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, tabs.getAdapter().getCount());
        assertEquals("查体", tabs.getAdapter().getPageTitle(1));
        form.findViewById(R.id.iv_lk_toolbar_right_icon1).performClick();
        assertNotNull(TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "姓名：陈建国"));
        ShadowDialog.getLatestDialog().dismiss();

        // 基础指标: typed values, the weight to one decimal and the BMI worked out
        type(row(form, 0, 0), R.id.et_content, "170");
        type(row(form, 0, 1), R.id.et_content, "68");
        type(row(form, 0, 3), R.id.et_content, "72");
        assertEquals("68.0", text(row(form, 0, 1), R.id.et_content));
        assertEquals("23.5", text(row(form, 0, 2), R.id.et_content));
        // 查体: blood pressure from the classic meter, the waist to two decimals
        AtomicBoolean meterOff = meterSends(meter);
        row(form, 1, 0).findViewById(R.id.btn_ji).performClick();
        waitFor("the meter's readings", () -> text(row(form, 1, 0), R.id.child_systolic_pressure_et).equals("150")
                && text(row(form, 1, 0), R.id.child_diastolic_pressure_et).equals("95"));
        assertFalse("both readings came while the meter was on", meterOff.get());
        type(row(form, 1, 1), R.id.et_content, "85.5");
        assertEquals("85.50", text(row(form, 1, 1), R.id.et_content));
        // 生活习惯: a choice, two values of one item, a choice of an item's only part
        row(form, 2, 0).findViewById(R.id.choose_content).performClick();
        pickFromList("是");
        assertEquals("是", text(row(form, 2, 0), R.id.choose_content));
        type(row(form, 2, 1), R.id.child_one_et_content, "3");
        type(row(form, 2, 1), R.id.child_two_et_content, "30");
        row(form, 2, 2).findViewById(R.id.choose_content).performClick();
        pickFromList("偶尔");
        // 临床病症: a yes/no box
        Fragment symptoms = form.getSupportFragmentManager().getFragments().get(3);
        ((RecyclerView) symptoms.getView().findViewById(R.id.follow_up_page_rv_boolean)).getChildAt(0).performClick();
        // 实验室检查: glucose from the BLE meter; another value typed by hand, with the reason
        row(form, 5, 0).findViewById(R.id.btn_ji).performClick();
        waitFor("the glucose reading", () -> text(row(form, 5, 0), R.id.et_content).equals("7.2"));
        row(form, 5, 1).findViewById(R.id.btn_shou).performClick();
        pickFromList("仪器没带");
        assertTrue(row(form, 5, 1).findViewById(R.id.et_content).isEnabled());
        type(row(form, 5, 1), R.id.et_content, "7.8");

        form.findViewById(R.id.activity_follow_up_record_btn_commit).performClick();
        waitFor("the evaluation", () -> shadowOf(form).peekNextStartedActivity() != null);
        AssessmentResultActivity result = next(form, AssessmentResultActivity.class);
        ListView targets = result.findViewById(R.id.listView);
        waitFor("the targets and the last evaluation", () -> targets.getChildCount() == 4 && text(result.getWindow().getDecorView(), R.id.controll_end).equals("78"));
        result.findViewById(R.id.btn_next).performClick();
        assertEquals("空腹血糖目标值不能为空", ShadowToast.getTextOfLatestToast());

        // the missing target, set on the target's page
        shadowOf(targets).performItemClick(2);
        MuBiaoDetailsActivity goal = next(result, MuBiaoDetailsActivity.class);
        assertEquals("控制主食", text(goal.getWindow().getDecorView(), R.id.tv_shenghuoganyu));
        assertEquals("7.2", text(goal.getWindow().getDecorView(), R.id.tv_dangqian));
        ((EditText) goal.findViewById(R.id.ed_mubiao)).setText("6.1");
        goal.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(result).receiveResult(goal.getIntent(), shadowOf(goal).getResultCode(), shadowOf(goal).getResultIntent());
        assertEquals("6.1", text(targets.getChildAt(2), R.id.tv_value));

        // the next date and the purpose, then on to the compliance assessment
        result.findViewById(R.id.rel_time).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        result.findViewById(R.id.rel_mudi).performClick();
        pickFromList("评估治疗效果");
        assertEquals("评估治疗效果", text(result.getWindow().getDecorView(), R.id.tv_mudi));
        result.findViewById(R.id.btn_next).performClick();
        waitFor("the compliance assessment", () -> shadowOf(result).peekNextStartedActivity() != null);
        TextView question = next(result, ComplianceIndexActivity.class).findViewById(R.id.tv_choose_take_medicine_way_name);
        waitFor("the base indicator", () -> question.getText().length() > 0);

        // the follow-up done today is in the history, and its evaluation first on the efficacy page
        String today = DateUtils.formatNow("yyyy-MM-dd");
        plans.findViewById(R.id.tv_lk_toolbar_right_title).performClick();
        RecyclerView history = next(plans, FollowUpHistoryListActivity.class).findViewById(R.id.rv);
        waitFor("the history", () -> history.getChildCount() == 2);
        assertEquals(today, text(history.getChildAt(0), R.id.tv_time));
        assertEquals("到诊", text(history.getChildAt(0), R.id.tv_status));
        page.findViewById(R.id.tv_assess).performClick();
        TextView evaluated = next(page, ResponseEvaluationActivity.class).findViewById(R.id.tv_time);
        // the list of evaluations, then the details of the last one (its loading dialog closes with the answer)
        waitFor("the evaluations", () -> evaluated.getText().length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(today, evaluated.getText().toString());
    }

    /** Picks the first reason offered for the first indicator of a group. */
    private static void chooseReason(Fragment group) {
        RecyclerView list = group.getView().findViewById(R.id.recycle_view);
        list.getChildAt(0).findViewById(R.id.rl_choose_reason).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        views(popup, CheckBox.class).get(0).performClick();
        clickText(popup, "确定");
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void complianceAssessment() {
        TestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        IntentBean visit = new IntentBean();
        visit.setGh("1001");
        visit.setYljgdm("450001");
        visit.setCdid("1");
        visit.setKh("P450001001");
        visit.setJzlsh("J2001");
        ComplianceIndexActivity index = Robolectric.buildActivity(ComplianceIndexActivity.class,
                new Intent(app, ComplianceIndexActivity.class).putExtra("bean", visit)).setup().get();
        TextView question = index.findViewById(R.id.tv_choose_take_medicine_way_name);
        waitFor("the base indicator", () -> question.getText().length() > 0);
        index.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择是否自行停药", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // 否
        index.findViewById(R.id.rl_choose_take_medicine_way).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        views(picker, NumberPicker.class).get(0).setValue(1);
        clickText(picker, "确定");
        index.findViewById(R.id.btn_next).performClick();
        ComplianceAssessActivity assess = next(index, ComplianceAssessActivity.class);
        ViewPager pager = assess.findViewById(R.id.vp_compliance_list);
        TextView level = assess.findViewById(R.id.this_time_assess);
        // The groups and the last assessments come from two requests at once.
        waitFor("the groups and the assessments", () -> pager.getAdapter() != null && level.length() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("生活方式依从性", pager.getAdapter().getPageTitle(1));
        assertEquals("高", level.getText().toString());

        List<Fragment> groups = assess.getSupportFragmentManager().getFragments();
        chooseReason(groups.get(0));
        RecyclerView first = groups.get(0).getView().findViewById(R.id.recycle_view);
        assertEquals("忘记服药", text(first.getChildAt(2), R.id.third_title));
        assertEquals("家属督促", text(first.getChildAt(5), R.id.third_title));
        assess.findViewById(R.id.complete).performClick();
        assertEquals("生活方式依从性还有未填写项！请全部填完后再来提交吧", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        chooseReason(groups.get(1));
        assess.findViewById(R.id.complete).performClick();
        waitFor("the assessment's answer", assess::isFinishing);
        assertEquals("评估成功", ShadowToast.getTextOfLatestToast());
        assertTrue(index.isFinishing());
        assertEquals("activity_close_activity", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
