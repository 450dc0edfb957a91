/*
 * Drives pairing of home measuring devices end to end under Robolectric: sign in, open the device
 * list from the home tile, choose a model, and pass its guide dialog. Then make the device appear
 * by broadcasting ACTION_FOUND, and wait until the connecting screen shows success. The classic
 * meter test also restarts the service with no intent, simulates a later process start to see the
 * stored meter listed offline and reconnected, and unbinds it. The BLE test registers a simulated
 * GATT profile before signing in and checks the values persisted in SpUtils. setUp clears static
 * state in BlueToothService and SimulatedBleDevice, so no test inherits another's connection flag
 * or simulated devices.
 */
package com.garrador.lkspecialty_android;

import static com.garrador.lkspecialty_android.TestSupport.open;
import static com.garrador.lkspecialty_android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.service.BlueToothService;
import com.garrador.lkspecialty_android.ui.activity.BloodPressureEquipmentActivity;
import com.garrador.lkspecialty_android.ui.activity.ChooseDeviceMoudle;
import com.garrador.lkspecialty_android.ui.activity.ConnectionIngActivity;
import com.garrador.lkspecialty_android.ui.activity.MainActivity;
import com.garrador.lkspecialty_android.ui.activity.MyEquipmentActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.UserDbManager;
import com.inuker.bluetooth.library.SimulatedBleDevice;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Pairing the home devices: a classic Bluetooth blood-pressure meter and a BLE glucose meter. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * found() hands these addresses to getRemoteDevice. The BLE test also registers GLUCOSE with
     * SimulatedBleDevice, so the same address ties the discovered device to its GATT profile.
     */
    private static final String METER = "00:15:83:00:6A:01";
    private static final String GLUCOSE = "C8:FD:19:00:11:22";

    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        TestSupport.server();
        app = (Application) RuntimeEnvironment.getApplication();
        // Granted up front so the app's runtime permission checks for connecting and scanning
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter starts disabled, and the connect paths rely on it being on.
        shadowOf(adapter).setEnabled(true);
        // A static flag outlives a single test, so it is cleared here before each one.
        BlueToothService.connecting = false;
        SimulatedBleDevice.clear();
    }

    @After
    public void nothingSentInCleartext() {
        TestSupport.sentOverHttpsOnly();
    }

    /** Home tile 家庭器材. */
    private static ActivityController<MyEquipmentActivity> myDevices(MainActivity main) {
        // The click only asks the main screen to start the device list; open then brings up the
        // activity that was started.
        main.findViewById(R.id.home_my_equipment).performClick();
        return open(main, MyEquipmentActivity.class);
    }

    /** 添加新设备, then the model of the given group; the model's guide dialog shows. */
    private static ChooseDeviceMoudle chooseModel(MyEquipmentActivity devices, int group) {
        devices.findViewById(R.id.add_new).performClick();
        ChooseDeviceMoudle choose = open(devices, ChooseDeviceMoudle.class).get();
        ExpandableListView groups = choose.findViewById(R.id.expandablelistview);
        // Group 0 holds the blood-pressure models and group 1 the glucose models, as the callers'
        // comments note.
        groups.expandGroup(group);
        // Idling lets the expanded group's child views be created before the search below.
        shadowOf(Looper.getMainLooper()).idle();
        GridView models = (GridView) find(groups, GridView.class);
        // Clicks the first model, at position 0, of the first GridView found, which opens that
        // model's guide dialog.
        models.performItemClick(models.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return choose;
    }

    /**
     * Depth-first, pre-order search that returns the view itself if it matches, otherwise the
     * first matching descendant, or null if none matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        // The instanceof test in the loop condition means leaf views skip the loop and return
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The device comes in range of the discovery that is running. */
    private void found(String mac, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // This is the same broadcast system discovery sends, carrying the device as EXTRA_DEVICE;
        // idling afterwards lets the registered receivers handle it.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of stored devices, as shown: each row's name and state. */
    private static String rows(MyEquipmentActivity devices) {
        // Idling first lets pending adapter updates reach the list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = devices.findViewById(R.id.act_bind_lv);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each attached row gives "name status;", so one offline meter reads as "NLB-V3-6A01
            // 设备离线;" and an empty list reads as "". Only rows currently attached to the ListView
            // are counted.
            shown.append(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText()).append(' ')
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.status)).getText()).append(';');
        }
        return shown.toString();
    }

    @Test
    public void bloodPressureMeterPairsConnectsAndUnbinds() {
        MainActivity main = TestSupport.signIn();
        ActivityController<MyEquipmentActivity> list = myDevices(main);
        MyEquipmentActivity devices = list.get();
        // No device has been stored yet, so the list starts empty.
        assertEquals("", rows(devices));
        ChooseDeviceMoudle choose = chooseModel(devices, 0);   // 血压仪 → 康达八方

        // the guide's five pages, named by number in the code
        Dialog guide = ShadowDialog.getLatestDialog();
        // The pager is found inside the dialog's decor view, because the guide lives in a dialog,
        // not in the activity.
        ViewPager pages = (ViewPager) find(guide.getWindow().getDecorView(), ViewPager.class);
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            // Setting the page without smooth scrolling lets the page change take effect as soon
            // as the looper is idled.
            pages.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < pages.getChildCount(); c++) {
                // The pager keeps neighbouring pages attached, so each step can add several ids.
                // Collecting into a set makes the check ignore order and repeats; this cast
                // assumes every pager child is an ImageView.
                shown.add(shadowOf(((ImageView) pages.getChildAt(c)).getDrawable()).getCreatedFromResId());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.blood_pressure_guide_1, R.drawable.blood_pressure_guide_2,
                R.drawable.blood_pressure_guide_3, R.drawable.blood_pressure_guide_4, R.drawable.blood_pressure_guide_5)), shown);
        // Confirming the guide starts BloodPressureEquipmentActivity from the chooser.
        guide.findViewById(R.id.next).performClick();
        final BloodPressureEquipmentActivity connecting = open(choose, BloodPressureEquipmentActivity.class).get();

        // the meter is found by the discovery the service runs, and connects over RFCOMM
        Robolectric.buildService(BlueToothService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        found(METER, "NLB-V3-6A01");
        // waitFor keeps checking until the connect-success layout becomes visible.
        waitFor("the meter connected", () -> connecting.findViewById(R.id.ll_connect_success).getVisibility() == View.VISIBLE);
        // Once the device connects, the chooser screen is finishing as well.
        assertTrue(choose.isFinishing());
        // Only the name is checked here; the row's status text is not compared at this point.
        assertTrue(rows(devices).startsWith("NLB-V3-6A01 "));
        list.pause().stop().destroy();
        // after the process died the system restarts the sticky service with no intent: nothing to connect
        Robolectric.setupService(BlueToothService.class).onStartCommand(null, 0, 2);

        // on a later start (the service's static flag gone with the process) the stored meter is listed
        // offline, and the list connects to it when it is found
        TestSupport.freshStart();
        // Clearing the static flag mirrors a new process, where it starts out false.
        BlueToothService.connecting = false;
        list = myDevices(main);
        devices = list.get();
        assertEquals("NLB-V3-6A01 设备离线;", rows(devices));
        // Listing a stored, offline device starts the service with the device's address in the
        // "mac" extra.
        Intent connect = shadowOf(app).getNextStartedService();
        assertEquals(METER, connect.getStringExtra("mac"));
        Robolectric.buildService(BlueToothService.class, connect).create().startCommand(0, 1);
        found(METER, "NLB-V3-6A01");
        final MyEquipmentActivity later = devices;
        // The same row changes from offline to connected once the service finds the meter again.
        waitFor("the meter connected", () -> rows(later).equals("NLB-V3-6A01 设备已连接;"));

        ((ListView) devices.findViewById(R.id.act_bind_lv)).getChildAt(0).findViewById(R.id.unbind).performClick();
        // Unbinding removes the row and also the stored persons of the first user in
        // UserDbManager.
        assertEquals("", rows(devices));
        assertTrue(UserDbManager.getInstance().getFirstUser().getPersons().isEmpty());
    }

    @Test
    public void glucoseMeterConnectsOverBleAndTheSignInStays() {
        // The profile holds one service with one characteristic; the test later checks that this
        // service UUID was persisted.
        UUID service = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        BleGattProfile profile = new BleGattProfile(Collections.singletonList(new BleGattService(service,
                Collections.singletonList(new BleGattCharacter(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"))))));
        // Registered before signing in so the simulated device exists before any BLE connection
        // attempt.
        SimulatedBleDevice.add(new SimulatedBleDevice(GLUCOSE, "Sinocare", profile, null));
        MainActivity main = TestSupport.signIn();
        MyEquipmentActivity devices = myDevices(main).get();
        ChooseDeviceMoudle choose = chooseModel(devices, 1);   // 血糖仪 → 三诺血糖仪
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        final ConnectionIngActivity connecting = open(choose, ConnectionIngActivity.class).get();

        found(GLUCOSE, "Sinocare");
        waitFor("the meter connected", () -> connecting.findViewById(R.id.ll_connect_success).getVisibility() == View.VISIBLE);
        // Although this test never pairs through the classic meter, the stored glucose meter shows
        // up in the same list, marked connected.
        assertEquals("Sinocare 设备已连接;", rows(devices));
        // The stored "mac" value is the address, a dash, then the name, for example
        // "C8:FD:19:00:11:22-Sinocare".
        assertEquals(GLUCOSE + "-Sinocare", SpUtils.getString(devices, "mac"));
        // The GATT services found on connecting are persisted under "list", in the order read back
        // here.
        assertEquals(service, SpUtils.getBleGatServiceList("list").get(0).getUUID());
        // Connecting must leave the sign-in values untouched: the token is still non-empty and
        // "gh" still holds "1001".
        assertFalse(SpUtils.getString(devices, "login_token").isEmpty());
        assertEquals("1001", SpUtils.getString(devices, "gh"));
    }
}
