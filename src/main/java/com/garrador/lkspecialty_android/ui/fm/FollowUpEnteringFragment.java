/*
 * Runs the entry screen for one follow-up record: it takes the list of record items passed under
 * the argument "bean", drops type "5" items that have no children, and splits the rest by
 * normischange into items shown now and items the user can add later. Shown items with normtype
 * "4" become checkboxes in a flexbox list; all others go to a vertical list of text, choice and
 * measurement rows. Edits flow back into the same TreeBean objects through focus-loss formatting,
 * option sheets, Bluetooth temperature reads and blood pressure events from the bound
 * BlueToothService. onCreate must build the lists before onActivityCreated attaches adapters to
 * them, and the getters hand those live lists to the caller.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattService;
import com.garrador.generaldoctor.R;
import com.garrador.greendaogenerate.Equipment;
import com.garrador.lkspecialty_android.adapter.FollowUpPageBooleanAdapter;
import com.garrador.lkspecialty_android.adapter.FollowUpPageOtherAdapter;
import com.garrador.lkspecialty_android.bean.BloodPressureBean;
import com.garrador.lkspecialty_android.bean.ConnectState;
import com.garrador.lkspecialty_android.bean.FollowUpRecordBean;
import com.garrador.lkspecialty_android.bean.FollowUpRequestBean;
import com.garrador.lkspecialty_android.service.BlueToothService;
import com.garrador.lkspecialty_android.ui.activity.MyEquipmentActivity;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.TemperatureReader;
import com.garrador.lkspecialty_android.utils.UserDbManager;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.widget.CustomBaseDialog;
import com.garrador.lkspecialty_android.widget.RecodeByHandDidlog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as both the child-click listener and the focus-lost listener of the other-items adapter;
 * initOtherList registers it for both.
 */
public class FollowUpEnteringFragment extends Fragment implements BaseQuickAdapter.OnItemChildClickListener, FollowUpPageOtherAdapter.FocusLostListener {


    /**
     * Selects which value of an otherRecords item an entry is written to: the parent, child 0,
     * child 1, the sole child, or the child found by its systolic or diastolic normenname.
     */
    private enum ET_TYPE {
        PATIENT,
        CHILD_ONE,
        CHILD_TWO,
        CHILD_SINGLE,
        SYSTOLIC_PRESSURE,
        DIASTOLIC_PRESSURE
    }


    @BindView(R.id.follow_up_page_rv_boolean)
    RecyclerView mRvBoolean;
    @BindView(R.id.follow_up_page_rv_other)
    RecyclerView mRvOther;
    @BindView(R.id.follow_up_page_btn_add)
    View mBtnAdd;


    private Unbinder unbinder;
    private FollowUpPageOtherAdapter otherAdapter;

    /**
     * Manual-entry reasons, one InstrumentsBean per reason choice, appended by the reason dialog
     * callback; it starts empty in onCreate.
     */
    private List<FollowUpRequestBean.InstrumentsBean> instruments;
    /**
     * Options offered by the manual reason dialog, filled with three fixed entries in onCreate.
     */
    private List<String> reasons;
    /**
     * Created on first use and then reused, so its callback reads reasonItem at the moment a
     * reason is picked rather than capturing an item.
     */
    private RecodeByHandDidlog reasonDialog;
    //当前手动录入原因所对应的项
    private FollowUpRecordBean.TreeBean reasonItem;

    private FollowUpPageBooleanAdapter booleanAdapter;
    private BluetoothClient bluetoothClient;
    private TemperatureReader bluetoothHelper;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Items whose parent normischange was "1" when the fragment was created; used only to split
     * into booleanRecords and otherRecords.
     */
    private List<FollowUpRecordBean.TreeBean> changedRecords;
    private List<FollowUpRecordBean.TreeBean> unchangedRecords;                       //可扩展的项目
    private List<FollowUpRecordBean.TreeBean> booleanRecords;                         //复选框选择结果
    private List<FollowUpRecordBean.TreeBean> otherRecords;                           //非复选框选择结果
    /**
     * Items from the "bean" argument; type "5" items without children are removed from this list
     * in initRecordLists.
     */
    private List<FollowUpRecordBean.TreeBean> recordList;
    private CustomBaseDialog itemDialog;

    com.flyco.a.a.a dialogEnterAnimation;
    com.flyco.a.b.a dialogExitAnimation;


    /**
     * Set by the choose_content branch before its option sheet opens and read again when an option
     * is picked.
     */
    private ET_TYPE currentType;

    /**
     * Last height and weight values read by updateBmi; they persist between calls, so a missing
     * row keeps the previous value.
     */
    private String weight;
    private String height;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onSuccess receive BloodPressureBean events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Precondition: the arguments must hold a serializable list of TreeBean under "bean",
        // because initRecordLists iterates it at once.
        recordList = (List<FollowUpRecordBean.TreeBean>) getArguments().getSerializable("bean");
        Intent intent = new Intent(getContext(), BlueToothService.class);
        // bindService returns whether the bind was requested; onDestroy only unbinds when this is
        // true.
        bindRequested = getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        // Has to follow the recordList assignment and come before onActivityCreated, which hands
        // the resulting lists to the adapters.
        initRecordLists();
        reasons = new ArrayList<>();
        instruments = new ArrayList<>();
        reasons.add("仪器损坏");
        reasons.add("仪器没带");
        reasons.add("其他");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_follow_up_page, container, false);
        // The views bound here are released again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stays null until onActivityCreated has run initOtherList.
     */
    public FollowUpPageOtherAdapter getOtherAdapter() {
        return otherAdapter;
    }


    /**
     * Pads or cuts the typed number to decimalPlaces, writes the result back, stores it in the
     * model and refreshes BMI. With 1 place, "12" becomes "12.0" and "3.45" becomes "3.4". With 2
     * places, ".5" becomes "0.5" and then "0.50". Extra digits are cut, not rounded, so "3.456"
     * with 2 places gives "3.45". Callers pass only 1 or 2.
     */
    private void formatInput(EditText et, int decimalPlaces, ET_TYPE type, int position) {
        // Suffix added to a whole number, for example ".00" when decimalPlaces is 2.
        String sum = ".";
        for (int i = 0; i < decimalPlaces; i++) {
            sum += "0";
        }
        String s = et.getText().toString().trim();
        // A lone "." turns into "0", which then gets the suffix, for example "0.0".
        if (s.equals(".")) {
            s = "0";
        }
        if (s.startsWith(".")) {
            s = "0" + s;
        }
        if (s.contains(".")) {
            // split drops the trailing empty part, so "5." yields one element and is padded to
            // "5.0" or "5.00".
            String[] decimals = s.split("\\.");
            if (decimals.length == 1) {
                if (decimalPlaces == 1) {
                    s += "0";
                } else {
                    s += "00";
                }
            } else {
                switch (decimals[1].length()) {
                    case 1:
                        if (decimalPlaces == 2) {
                            s += "0";
                        }
                        break;
                    case 2:
                        if (decimalPlaces == 1) {
                            // Two digits with one place allowed: the last character is dropped, so
                            // "3.45" becomes "3.4".
                            s = s.substring(0, s.length() - 1);
                        }
                        break;
                    default:
                        if (decimalPlaces == 1) {
                            // Three or more digits are cut to the allowed count: "3.456" gives
                            // "3.4" with one place and "3.45" with two.
                            s = decimals[0] + "." + decimals[1].substring(0, 1);
                        } else {
                            s = decimals[0] + "." + decimals[1].substring(0, 2);
                        }
                        break;
                }
            }
        } else {
            // An empty field stays empty instead of becoming ".0" or ".00".
            if (!TextUtils.isEmpty(s)) {
                s = s + sum;
            }
        }
        // Writes the normalized text back so the field shows the same value that is stored.
        et.setText(s);
        setValueByType(type, position, s);
        // updateBmi acts only when a parent height or weight value changed.
        updateBmi(type, position);
    }

    /**
     * Maps a normtype code to how the text is stored: "7" keeps two decimals, "6" keeps one, "1"
     * and "2" store the trimmed text as typed, and any other code stores nothing.
     */
    private void dispatchByCode(EditText et, String normtype, ET_TYPE type, int position) {
        switch (normtype) {
            case "7":
                formatInput(et, 2, type, position);
                break;
            case "6":
                formatInput(et, 1, type, position);
                break;
            // These cases fall through into default, which only breaks, so the stored text is
            // already written.
            case "2":
            case "1":
                String s = et.getText().toString().trim();
                setValueByType(type, position, s);
                updateBmi(type, position);
            default:
                break;
        }
    }

    /**
     * Builds the option labels from the child's normvalue cnname entries; when there are none, no
     * sheet opens. A pick stores that label in child 0 or child 1 of the row and shows it in tv.
     */
    private void showChildOptionDialog(FollowUpRecordBean.TreeBean.ChildBean child, final TextView tv, final int position, final ET_TYPE type) {
        String[] stringItems = null;
        if (child.getNormvalue() != null && !child.getNormvalue().isEmpty()) {
            stringItems = new String[child.getNormvalue().size()];
            for (int i = 0; i < child.getNormvalue().size(); i++) {
                stringItems[i] = child.getNormvalue().get(i).getCnname();
            }
        }
        if (stringItems != null) {
            final ActionSheetDialog dialog = new ActionSheetDialog(getContext(), stringItems);
            dialog.title("请选择")
                    .titleTextColor(getResources().getColor(R.color.title_color))
                    .layoutAnimation(null)
                    .show();
            // Copied into a final local so the anonymous listener can read it.
            final String[] finalStringItems = stringItems;
            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    switch (type) {
                        case CHILD_ONE:
                            otherRecords.get(position).getChild().get(0).setDefaultvalue(finalStringItems[position1]);
                            break;
                        case CHILD_TWO:
                            otherRecords.get(position).getChild().get(1).setDefaultvalue(finalStringItems[position1]);
                            break;
                        default:
                            break;
                    }
                    tv.setText(finalStringItems[position1]);
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * position indexes otherRecords, which is also the other adapter's data list, so an adapter
     * position maps straight onto the same item.
     */
    private void setValueByType(ET_TYPE type, int position, String s) {
        switch (type) {
            case CHILD_SINGLE:
            case CHILD_ONE:
                otherRecords.get(position).getChild().get(0).setDefaultvalue(s);
                break;
            case CHILD_TWO:
                otherRecords.get(position).getChild().get(1).setDefaultvalue(s);
                break;
            case PATIENT:
                otherRecords.get(position).getParent().setDefaultvalue(s);
                break;
            case SYSTOLIC_PRESSURE:
                //收缩压
                for (int i = 0; i < otherRecords.get(position).getChild().size(); i++) {
                    if (otherRecords.get(position).getChild().get(i).getNormenname().equals("systolic_pressure_v2")) {
                        otherRecords.get(position).getChild().get(i).setDefaultvalue(s);
                    }
                }
                break;
            case DIASTOLIC_PRESSURE:
                //舒张压
                for (int i = 0; i < otherRecords.get(position).getChild().size(); i++) {
                    if (otherRecords.get(position).getChild().get(i).getNormenname().equals("diastolic_pressure_v2")) {
                        otherRecords.get(position).getChild().get(i).setDefaultvalue(s);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化初始复选框和非复选框
     */

    private void initRecordLists() {
        // Builds every record list the adapters and dialogs share, once, from recordList.
        changedRecords = new ArrayList<>();
        unchangedRecords = new ArrayList<>();
        // getDefaultAdapter returns null on a device without Bluetooth; readDeviceData checks for
        // this.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getActivity() is used here, so the fragment has to be attached when onCreate runs.
        bluetoothClient = new BluetoothClient(getActivity());
        bluetoothHelper = new TemperatureReader(getActivity());
        //筛选有无子集的类型为5的项
        Iterator<FollowUpRecordBean.TreeBean> iterator = recordList.iterator();
        // Removing through the iterator lets entries be dropped while the list is still being
        // walked.
        while (iterator.hasNext()) {
            FollowUpRecordBean.TreeBean treeChlid = iterator.next();
            if (treeChlid.getParent().getNormtype().equals("5")) {
                if (treeChlid.getChild() == null || treeChlid.getChild().isEmpty()) {
                    iterator.remove();
                }
            }
        }

        // Items marked "1" are shown at once; every other item is offered through the add dialog
        // in onClick.
        for (int i = 0; i < recordList.size(); i++) {
            if (recordList.get(i).getParent().getNormischange().equals("1")) {
                changedRecords.add(recordList.get(i));
            } else {
                unchangedRecords.add(recordList.get(i));
            }
        }

        booleanRecords = new ArrayList<>();
        otherRecords = new ArrayList<>();

        // Normtype "4" items go to the checkbox list; every other type goes to the vertical list.
        for (int i = 0; i < changedRecords.size(); i++) {
            if (changedRecords.get(i).getParent().getNormtype().equals("4")) {
                booleanRecords.add(changedRecords.get(i));
            } else {
                otherRecords.add(changedRecords.get(i));
            }
        }
    }

    private void initBooleanList() {
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(4);
        layoutManager.setJustifyContent(3);
        // booleanRecords is the adapter's data, so items added or removed in onClick show up after
        // notifyDataSetChanged.
        booleanAdapter = new FollowUpPageBooleanAdapter(R.layout.flexbox_item, booleanRecords);
        mRvBoolean.setLayoutManager(layoutManager);
        mRvBoolean.setAdapter(booleanAdapter);
        mRvBoolean.setNestedScrollingEnabled(false);

        booleanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child is cast to CheckBox, and its state after the click writes "1"
                // or "0" to the parent value.
                FollowUpRecordBean.TreeBean item = (FollowUpRecordBean.TreeBean) adapter.getItem(position);
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()) {
                    item.getParent().setDefaultvalue("1");
                } else {
                    item.getParent().setDefaultvalue("0");
                }
            }
        });
    }

    private void initOtherList() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // otherRecords is the adapter's data, so the positions reported back to this fragment
        // index otherRecords directly.
        otherAdapter = new FollowUpPageOtherAdapter(getActivity(), R.layout.item_follow_up_record_other, otherRecords);
        mRvOther.setLayoutManager(manager);
        mRvOther.setAdapter(otherAdapter);
        mRvOther.setNestedScrollingEnabled(false);
        // Both calls need mRvOther bound, which is why this runs from onActivityCreated and not
        // onCreate.
        otherAdapter.setOnItemChildClickListener(this);
        otherAdapter.setFocusListener(this);
    }


    /**
     * 动态调整码后字数显示
     */
    @Override
    public void onFocusLost(EditText et, int position) {
        //类型为5且只有一个子级的项
        if (otherRecords.get(position).getParent().getNormtype().equals("5")
                && otherRecords.get(position).getChild() != null
                && !otherRecords.get(position).getChild().isEmpty()
                && otherRecords.get(position).getChild().size() == 1) {
            // A type "5" item with exactly one child sends any edit to child 0 as CHILD_SINGLE,
            // whatever the view id, and skips the id switch below.
            dispatchByCode(et, otherRecords.get(position).getChild().get(0).getNormtype(), ET_TYPE.CHILD_SINGLE, position);
            return;
        }
        // For every other row, the EditText's id decides which value is formatted and stored.
        switch (et.getId()) {
            case R.id.child_diastolic_pressure_et:
                LogUtils.logWithTag("position", "执行child_diastolic_pressure_et");
                //获取其中的舒张压 类型
                for (FollowUpRecordBean.TreeBean.ChildBean child : otherRecords.get(position).getChild()) {
                    // The matched child's own normtype decides whether the text is kept with one
                    // decimal, two decimals, or as typed.
                    if (child.getNormenname().equals("diastolic_pressure_v2")) {
                        dispatchByCode(et, child.getNormtype(), ET_TYPE.DIASTOLIC_PRESSURE, position);
                    }
                }
                break;
            case R.id.child_systolic_pressure_et:
                //获取其中的收缩压 类型
                LogUtils.logWithTag("position", "执行child_systolic_pressure_et");
                for (FollowUpRecordBean.TreeBean.ChildBean child : otherRecords.get(position).getChild()) {
                    if (child.getNormenname().equals("systolic_pressure_v2")) {
                        dispatchByCode(et, child.getNormtype(), ET_TYPE.SYSTOLIC_PRESSURE, position);
                    }
                }
                break;
            case R.id.et_content:
                // This is the only path that stores a parent value, and so the only one that can
                // trigger a BMI recalculation.
                dispatchByCode(et, otherRecords.get(position).getParent().getNormtype(), ET_TYPE.PATIENT, position);
                break;
            case R.id.child_one_et_content:
                dispatchByCode(et, otherRecords.get(position).getChild().get(0).getNormtype(), ET_TYPE.CHILD_ONE, position);
                break;
            case R.id.child_two_et_content:
                dispatchByCode(et, otherRecords.get(position).getChild().get(1).getNormtype(), ET_TYPE.CHILD_TWO, position);
                break;
            default:
                break;
        }
    }

    /**
     * 通过蓝牙读取设备值
     */
    public void readDeviceData(EditText et, FollowUpRecordBean.TreeBean.ParentBean item) {
        // With no Bluetooth adapter, the method shows a toast and reads nothing.
        if (bluetoothAdapter == null) {
            Toast.makeText(getActivity(), "本机不支持蓝牙设备", Toast.LENGTH_SHORT).show();
            return;
        }
        // Devices come from the first user stored in the local database; a null list returns
        // without any message.
        List<Equipment> mList = UserDbManager.getInstance().getFirstUser().getPersons();
        if (mList == null) {
            return;
        }

        for (int i = 0; i < mList.size(); i++) {
            // Each type 2 device is checked in turn: a connected one starts a temperature read and
            // a disconnected one opens the missing-device dialog.
            if (mList.get(i).getType() == 2) {
                //2 为已连接状态
                if (bluetoothClient.getConnectStatus(mList.get(i).getMac()) == 2) {
                    // The GATT services saved under the key "list" are passed to the reader along
                    // with the device address.
                    List<BleGattService> bluetoothDevices = SpUtils.getBleGatServiceList("list");
                    bluetoothHelper.readTemperature(mList.get(i).getMac(), bluetoothDevices, new TemperatureReader.TemperatureCallback() {
                        @Override
                        public void onResult(String result) {
                            LogUtils.logWithTag("position", "收到通知" + result);
                            // The callback writes the parsed text both to the field and to the
                            // parent value, so the model matches the display.
                            et.setText(TemperatureReader.parseTemperature(result));
                            item.setDefaultvalue(TemperatureReader.parseTemperature(result));
                        }
                    });
                } else {
                    showDeviceMissingDialog();
                }
            }
        }
    }

    /**
     * 设备缺少对话框
     */
    public void showDeviceMissingDialog() {
        dialogEnterAnimation = new com.flyco.a.a.a();
        dialogExitAnimation = new com.flyco.a.b.a();
        // The first button only closes the dialog; the second closes it and opens
        // MyEquipmentActivity so a device can be connected.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.content("未检测到设备，请到“我的设备”页面连接设备")
                .show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), MyEquipmentActivity.class);
                        startActivity(intent);
                    }
                });
    }


    /**
     * 更新bmi
     */

    public void updateBmi(ET_TYPE type, int position) {
        //身高体重变动时联动计算bmi
        if (type == ET_TYPE.PATIENT) {
            // Only edits to the height_v2 or weight_v2 parent rows recompute BMI.
            if (otherRecords.get(position).getParent().getNormenname().equals("height_v2") || otherRecords.get(position).getParent().getNormenname().equals("weight_v2")) {
                // Scans all rows for the current height and weight; a row that is absent leaves
                // the cached field from the previous call.
                for (int i = 0; i < otherRecords.size(); i++) {
                    if (otherRecords.get(i).getParent().getNormenname().equals("height_v2")) {
                        height = otherRecords.get(i).getParent().getDefaultvalue();
                    }
                    if (otherRecords.get(i).getParent().getNormenname().equals("weight_v2")) {
                        weight = otherRecords.get(i).getParent().getDefaultvalue();
                    }
                }

                double bmi;
                if (TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
                    // If either value is empty, BMI is 0 and shows as "0.0".
                    bmi = 0d;
                } else {
                    // Height is divided by 100 before squaring: weight 70.0 and height 175.0 give
                    // 70 / 1.75² ≈ 22.857. Float.valueOf throws NumberFormatException on text that
                    // is not a number.
                    bmi = Float.valueOf(weight) / Math.pow(Float.valueOf(height) / 100, 2);
                }
                // One decimal with DecimalFormat's default half-even rounding, so 22.857 shows as
                // "22.9".
                DecimalFormat df = new DecimalFormat("0.0");
                // Finds the BMI_v2 row in the adapter data and updates its model value; the
                // EditText is set only when getViewByPosition finds the row currently bound.
                for (int i = 0; i < otherAdapter.getData().size(); i++) {
                    FollowUpRecordBean.TreeBean tree = (FollowUpRecordBean.TreeBean) otherAdapter.getItem(i);
                    if (tree.getParent().getNormenname().equals("BMI_v2")) {
                        tree.getParent().setDefaultvalue(String.valueOf(df.format(bmi)));
                        EditText et_bmi = (EditText) otherAdapter.getViewByPosition(mRvOther, i, R.id.et_content);
                        if (et_bmi != null) {
                            et_bmi.setText(String.valueOf(df.format(bmi)));
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The adapters are built here because their RecyclerViews are bound in onCreateView.
        super.onActivityCreated(savedInstanceState);
        initBooleanList();
        initOtherList();
    }

    /**
     * The dialog is built once over unchangedRecords and reused, so its check states carry over
     * between openings.
     */
    @OnClick({R.id.follow_up_page_btn_add})
    public void onClick() {
        //显示弹窗view
        if (itemDialog == null) {
            itemDialog = new CustomBaseDialog(getContext(), unchangedRecords);
            itemDialog.show();
            itemDialog.setOnCustomItemClickListener(new CustomBaseDialog.OnCustomItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CheckBox cb = (CheckBox) view;
                    // Checking sets normischange to "1" and appends the item to the checkbox or
                    // other list; unchecking sets "0" and removes it. The early return means only
                    // the adapter that changed is notified.
                    if (cb.isChecked()) {
                        unchangedRecords.get(position).getParent().setNormischange("1");
                        if (unchangedRecords.get(position).getParent().getNormtype().equals("4")) {
                            booleanRecords.add(unchangedRecords.get(position));
                            booleanAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            // Appending at the end leaves the positions of existing rows, and so
                            // any clickPosition, unchanged.
                            otherRecords.add(unchangedRecords.get(position));
                        }
                    } else {
                        unchangedRecords.get(position).getParent().setNormischange("0");
                        if (unchangedRecords.get(position).getParent().getNormtype().equals("4")) {
                            booleanRecords.remove(unchangedRecords.get(position));
                            booleanAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            // remove(Object) drops the first element that equals this item.
                            otherRecords.remove(unchangedRecords.get(position));
                        }
                    }
                    otherAdapter.notifyDataSetChanged();

                }
            });

        } else {
            itemDialog.show();
        }

    }

    /**
     * Returns the live list the adapter shows, so checkbox values read from it are current.
     */
    public List<FollowUpRecordBean.TreeBean> getBooleanRecords() {
        return booleanRecords;
    }

    /**
     * Returns the live list, including rows added through the add dialog.
     */
    public List<FollowUpRecordBean.TreeBean> getOtherRecords() {
        return otherRecords;
    }

    public RecyclerView getOtherRecyclerView() {
        return mRvOther;
    }

    /**
     * Returns the argument list after type "5" items without children were removed.
     */
    public List<FollowUpRecordBean.TreeBean> getRecordList() {
        return recordList;
    }

    //设备查询服务
    private BlueToothService bluetoothService;
    //设置一个标志服务是否链接
    private boolean serviceBound;
    //bindService 是否已发起
    private boolean bindRequested;
    //服务绑定
    private ServiceConnection serviceConnection = new ServiceConnection() {
        // The binder is cast to BluetoothBinder, so the bound service has to return that type.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // serviceBound becomes true only here, once a connection has actually been made.
            BlueToothService.BluetoothBinder binder =
                    (BlueToothService.BluetoothBinder) iBinder;
            // bluetoothService is never cleared when the service disconnects; only the flag below
            // changes.
            bluetoothService = binder.getService();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
        }
    };


    /**
     * Logs the first reason when there is one, then returns the live list that the reason dialog
     * appends to.
     */
    public List<FollowUpRequestBean.InstrumentsBean> getInstruments() {
        if (instruments != null && instruments.size() > 0) {
            LogUtils.logWithTag("position", instruments.get(0).toString());
        }
        return instruments;
    }


    //存放读取血压数据的临时变量
    private String diastolic = "";
    /**
     * Holds the latest SYS reading from onSuccess; btn_shou clears both values back to "".
     */
    private String systolic = "";

    /**
     * Joins the cached readings as "systolic,diastolic", for example "120" and "80" give "120,80".
     * If either contains "000", it returns "". With nothing read yet, both are "" and the result
     * is ",".
     */
    public String getPressureText() {
        if (systolic.contains("000") || systolic == null) {
            return "";
        }
        if (diastolic.contains("000") || diastolic == null) {
            return "";
        }
        return systolic + "," + diastolic;

    }

    //点击测量时的position
    private int clickPosition;

    //接收蓝牙读取的血压数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(BloodPressureBean blood) {
        // Runs on the main thread. A DIA or SYS value is written to the matching field in the row
        // at clickPosition when that row is bound, and is cached for getPressureText rather than
        // stored in the model.
        if (blood.getState().equals(ConnectState.SUCCESS)) {
            if (blood.getKey().equals("DIA")) {
                EditText et_diastolic = (EditText) otherAdapter.getViewByPosition(mRvOther, clickPosition, R.id.child_diastolic_pressure_et);
                if (et_diastolic != null) {
                    et_diastolic.setText(blood.getValue());
                }
                diastolic = blood.getValue();
            } else if (blood.getKey().equals("SYS")) {
                EditText et_systolic = (EditText) otherAdapter.getViewByPosition(mRvOther, clickPosition, R.id.child_systolic_pressure_et);
                if (et_systolic != null) {
                    et_systolic.setText(blood.getValue());
                }
                systolic = blood.getValue();
            }


        } else if (blood.getState().equals(ConnectState.ERROR)) {
            // An ERROR state shows a toast; any other state is ignored.
            ToastUtils.showToastWithDuration("设备连接故障，请检查后重试", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        // Unbinds only if onCreate's bind was requested, then resets both flags.
        if (bindRequested) {
            getContext().unbindService(serviceConnection);
            bindRequested = false;
            serviceBound = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views bound in onCreateView are released here, so the bound view fields are unusable
        // afterwards.
        unbinder.unbind();
    }

    /**
     * 自由控件的点击事件扩展
     */
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        // The clicked child is cast to TextView, which covers the text, EditText and button
        // children handled below.
        final FollowUpRecordBean.TreeBean item = (FollowUpRecordBean.TreeBean) adapter.getItem(position);
        final TextView textView = (TextView) view;
        switch (view.getId()) {
            case R.id.child_one_choose_content:
                // The option sheets for the first and second child store the chosen label in that
                // child.
                showChildOptionDialog(item.getChild().get(0), textView, position, ET_TYPE.CHILD_ONE);
                break;
            case R.id.child_two_choose_content:
                showChildOptionDialog(item.getChild().get(1), textView, position, ET_TYPE.CHILD_TWO);
                break;
            //下拉选项
            case R.id.choose_content:
                final String[] stringItems;
                final String[] finalStringItems;
                // The parent's options come first; otherwise the first child's options are used.
                // Picking stores the cnname label, not the constantvalue.
                if (item.getParent().getNormvalue() != null && !item.getParent().getNormvalue().isEmpty()) {

                    stringItems = new String[item.getParent().getNormvalue().size()];
                    finalStringItems = new String[item.getParent().getNormvalue().size()];

                    for (int i = 0; i < item.getParent().getNormvalue().size(); i++) {
                        stringItems[i] = item.getParent().getNormvalue().get(i).getCnname();
                        finalStringItems[i] = item.getParent().getNormvalue().get(i).getConstantvalue();
                    }

                    // currentType tells the selection listener to write to the parent.
                    currentType = ET_TYPE.PATIENT;

                } else {
                    //每个父级下面只有一个子级项
                    if (item.getChild() == null || item.getChild().isEmpty() || item.getChild().get(0).getNormvalue() == null || item.getChild().get(0).getNormvalue().isEmpty()) {
                        // With no options on the parent or the first child, no sheet opens and
                        // currentType keeps its earlier value.
                        stringItems = null;
                        finalStringItems = null;
                    } else {
                        stringItems = new String[item.getChild().get(0).getNormvalue().size()];
                        finalStringItems = new String[item.getChild().get(0).getNormvalue().size()];
                        for (int i = 0; i < item.getChild().get(0).getNormvalue().size(); i++) {
                            stringItems[i] = item.getChild().get(0).getNormvalue().get(i).getCnname();
                            finalStringItems[i] = item.getChild().get(0).getNormvalue().get(i).getConstantvalue();
                        }
                        currentType = ET_TYPE.CHILD_SINGLE;
                    }
                }

                if (stringItems != null) {
                    final ActionSheetDialog dialog = new ActionSheetDialog(getContext(), stringItems);
                    dialog.title("请选择")
                            .titleTextColor(getResources().getColor(R.color.title_color))
                            .layoutAnimation(null)
                            .show();

                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position1, long id) {
                            // currentType is read when the option is picked, so it reflects the
                            // branch that opened this sheet.
                            switch (currentType) {
                                case PATIENT:
                                    otherRecords.get(position).getParent().setDefaultvalue(stringItems[position1]);
                                    break;
                                case CHILD_SINGLE:
                                    otherRecords.get(position).getChild().get(0).setDefaultvalue(stringItems[position1]);
                                    break;
                                default:
                                    break;
                            }
                            textView.setText(stringItems[position1]);
                            dialog.dismiss();
                        }
                    });

                }
                break;
            //为双向血压联动的开始蓝牙读取数据
            case R.id.btn_ji:
                // For the blood pressure row, this starts the service's reading thread and records
                // clickPosition so onSuccess fills this row. Any other row starts a Bluetooth
                // temperature read into its et_content.
                if (item.getParent().getNormenname().equals("blood_pressure_v2")) {

                    if (bluetoothService != null) {
                        clickPosition = position;
                        // If the service has not connected yet, bluetoothService is null and the
                        // else branch shows a toast instead.
                        bluetoothService.startConnectedThread();
                        // The clicked row is on screen, so getViewByPosition finds both pressure
                        // fields here.
                        EditText diastolic = (EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_diastolic_pressure_et);
                        EditText systolic = (EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_systolic_pressure_et);
                        diastolic.setFocusable(true);
                        diastolic.setEnabled(true);
                        systolic.setFocusable(true);
                        systolic.setEnabled(true);
                        // After these calls both fields end up not focusable and disabled, so they
                        // cannot be typed into while a reading is running.
                        diastolic.setFocusable(false);
                        diastolic.setEnabled(false);
                        systolic.setFocusable(false);
                        systolic.setEnabled(false);
                    } else {
                        ToastUtils.showToastWithDuration("设备连接故障,请检查后重试", Toast.LENGTH_LONG);
                    }
                } else {
                    EditText pressure = (EditText) adapter.getViewByPosition(mRvOther, position, R.id.et_content);
                    // The field is locked against typing before readDeviceData fills it from the
                    // device.
                    pressure.setFocusable(false);
                    pressure.setEnabled(false);
                    readDeviceData(pressure, item.getParent());
                }
                break;
            case R.id.btn_shou:
                // Manual entry: the fields are made editable again, and for blood pressure the
                // cached readings are cleared so getPressureText no longer returns device values.
                if (item.getParent().getNormenname().equals("blood_pressure_v2")) {
                    EditText diastolic = (EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_diastolic_pressure_et);
                    EditText systolic = (EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_systolic_pressure_et);
                    diastolic.setFocusable(true);
                    diastolic.setEnabled(true);
                    diastolic.setFocusableInTouchMode(true);
                    systolic.setFocusable(true);
                    systolic.setEnabled(true);
                    systolic.setFocusableInTouchMode(true);
                    //清除临时的血压变量
                    this.systolic = "";
                    this.diastolic = "";
                } else {
                    EditText handPan = (EditText) adapter.getViewByPosition(mRvOther, position, R.id.et_content);
                    handPan.setFocusable(true);
                    handPan.setEnabled(true);
                    handPan.setFocusableInTouchMode(true);
                }
                // Set before the dialog opens so the reused callback records the reason against
                // the row just clicked.
                reasonItem = item;
                if (reasonDialog == null) {
                    reasonDialog = new RecodeByHandDidlog(getActivity(), "请选择原因", reasons, new RecodeByHandDidlog.GetReturn() {
                        @Override
                        public void getstr(String s) {
                            LogUtils.log("手动原因是" + s);
                            FollowUpRequestBean.InstrumentsBean instruments1 = new FollowUpRequestBean.InstrumentsBean();
                            instruments1.setNormid(reasonItem.getParent().getNormid());
                            instruments1.setNormreason(s);
                            // Each reason pick appends a new entry, so choosing manual entry for
                            // the same item twice adds two entries with the same normid.
                            instruments.add(instruments1);
                            LogUtils.logWithTag("position", instruments.size() + "");
                            LogUtils.logWithTag("position", instruments.get(0).toString());
                        }
                    });
                }
                reasonDialog.show();
                break;
        }


    }


}
