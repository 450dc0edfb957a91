/*
 * Lets the user pick a device from a two-group expandable list, then opens a SplaBloodDialog for
 * the picked device type. A child click stores the entry's type in selectedType and calls
 * connectDevice. If Bluetooth is off, connectDevice switches it on, and stateReceiver opens the
 * dialog once the adapter reports STATE_ON, reusing selectedType. A second receiver closes the
 * activity when a "connection_success" broadcast arrives, and onDestroy unregisters both receivers
 * and releases the view bindings.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.DeviceCategoryAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ChooseDeviceBean;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.widget.SplaBloodDialog;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeviceMoudle extends BaseActivity {

    private List<String> groupTitles;
    private List<List<ChooseDeviceBean>> childItems;
    private Unbinder unbinder;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_settings_ll)
    RelativeLayout titleSettingsLl;
    @BindView(R.id.expandablelistview)
    ExpandableListView expandablelistview;
    @BindView(R.id.title)
    TextView title;
    private BroadcastReceiver finishReceiver;
    private IntentFilter connectionFilter;

    private String[] defaultGroupNames = {"血压仪", "血糖仪"};
    /**
     * Device type of the last clicked entry; stateReceiver reads it because it fires later, after
     * connectDevice has already returned.
     */
    int selectedType = 0;
    private DeviceCategoryAdapter adapter;
    private String[][] defaultChildNames = {
            {"三诺血糖仪","三诺血糖仪"},
            {"康达八方","康达八方"}
    };

    /**
     * 连接设备
     */
    public void connectDevice(int type) {
        // A null adapter means the device has no Bluetooth, so the screen shows a message and
        // closes; the return keeps the code below from using the null adapter.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("本机不支持蓝牙设备");
            finish();
            return;
        }
        // Enabling is asynchronous, so the dialog is not shown here; it waits for stateReceiver,
        // which opens it on STATE_ON using selectedType rather than this type argument.
        if (!mBluetoothAdapter.isEnabled()) {
            // 不做提示，强行打开
            mBluetoothAdapter.enable();
            IntentFilter stateChangeFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(stateReceiver, stateChangeFilter);
            // The flag lets onDestroy unregister stateReceiver only when it was registered, since
            // unregistering a receiver that was never registered throws IllegalArgumentException.
            stateReceiverRegistered = true;

        } else {
            bloodDialog = new SplaBloodDialog(this,type);
            bloodDialog.show();
        }
    }

    /**
     * Handles adapter state changes after connectDevice has turned Bluetooth on; only STATE_ON
     * does anything, and the other states are ignored.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra yields 0, which matches none of the STATE_ constants, so
                    // nothing happens.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            bloodDialog = new SplaBloodDialog(ChooseDeviceMoudle.this,selectedType);
                            bloodDialog.show();
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            break;
                    }
            }
        }
    };
    /**
     * Holds the most recently created dialog; each new dialog replaces the reference.
     */
    private SplaBloodDialog bloodDialog;
    private boolean stateReceiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_device_moudle);
        unbinder = ButterKnife.bind(this);
        titleBack.setVisibility(View.VISIBLE);
        titleSettingsLl.setVisibility(View.INVISIBLE);
        title.setText("选择设备型号");

        // Group i of groupTitles pairs with childItems.get(i), so adding child2 before child1 puts
        // the type-2 entry under group 0 and the type-1 entry under group 1.
        groupTitles = new ArrayList<>();
        childItems = new ArrayList<>();
        groupTitles.add("血压仪");
        groupTitles.add("血糖仪");

        List<ChooseDeviceBean> child1 = new ArrayList<>();
        List<ChooseDeviceBean> child2 = new ArrayList<>();

        child2.add(new ChooseDeviceBean("康达八方",2, R.drawable.kangdabafang));

        childItems.add(child2);

        child1.add(new ChooseDeviceBean("三诺血糖仪",1, R.drawable.sannuo));
        childItems.add(child1);

        LogUtils.logWithTag("position", childItems.toString());
        // Passing null removes the default expand/collapse arrow.
        expandablelistview.setGroupIndicator(null);
        adapter = new DeviceCategoryAdapter(this,
                groupTitles,
                childItems, new DeviceCategoryAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition) {
                LogUtils.logWithTag("position", "点击了" + groupPosition + "----" + childPosition);
                LogUtils.logWithTag("position", childItems.get(groupPosition).get(childPosition).getName());
                // For example, clicking group 1, child 0 picks the entry with type 1. It is stored
                // before connectDevice runs so that a deferred dialog uses the same type.
                selectedType = childItems.get(groupPosition).get(childPosition).getType();
                connectDevice(selectedType);
            }
        });
        expandablelistview.setAdapter(adapter);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Any broadcast with action "connection_success" finishes this screen, and the receiver
        // stays registered for the whole life of the activity.
        connectionFilter = new IntentFilter("connection_success");
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(finishReceiver, connectionFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁注册
        if (finishReceiver != null){
            unregisterReceiver(finishReceiver);
        }
        if (stateReceiverRegistered) {
            unregisterReceiver(stateReceiver);
            stateReceiverRegistered = false;
        }
        // Clears the bound view fields; this runs after the receivers above are removed.
        unbinder.unbind();
    }
}
