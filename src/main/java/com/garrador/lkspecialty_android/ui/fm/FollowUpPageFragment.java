/*
 * Shows one page of a follow-up record as two editable lists and keeps the record beans in step
 * with what the user types, picks or measures. In onCreate the serialized tree list is filtered
 * and split into three groups. Items flagged as changed go either to a checkbox grid (normtype
 * "4") or to a row list, and the rest wait in an add dialog. Row edits flow through onFocusLost,
 * dispatchInput and setValueAt into each bean's defaultvalue, and height or weight edits recompute
 * the BMI row. Blood pressure readings arrive from a bound service as EventBus events, temperature
 * readings come from a paired BLE device, and the getters hand the live lists back to the host.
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
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.TemperatureReader;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.utils.UserDbManager;
import com.garrador.lkspecialty_android.widget.CustomBaseDialog;
import com.garrador.lkspecialty_android.widget.RecodeByHandDidlog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the child-click and focus-lost listener for the row adapter; the checkbox grid uses its
 * own inline listener instead.
 */
public class FollowUpPageFragment extends Fragment implements BaseQuickAdapter.OnItemChildClickListener, FollowUpPageOtherAdapter.FocusLostListener {


    @BindView(R.id.follow_up_page_rv_boolean)
    RecyclerView mRvBoolean;
    @BindView(R.id.follow_up_page_rv_other)
    RecyclerView mRvOther;
    @BindView(R.id.follow_up_page_btn_add)
    View mBtnAdd;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Filled from the "bean" argument in onCreate; splitTreeBeans removes entries from this same
     * list, so getRecords returns the filtered list.
     */
    private List<FollowUpRecordBean.TreeBean> records; //解析到的数据
    private List<FollowUpRecordBean.TreeBean> changedList;//数据 有变化的数据
    /**
     * Also the source list of the add dialog; entries stay here even after they are checked into
     * one of the visible lists.
     */
    private List<FollowUpRecordBean.TreeBean> unchangedList;//数据 无变化的数据
    private List<FollowUpRecordBean.TreeBean> booleanItems; //布尔型
    private List<FollowUpRecordBean.TreeBean> otherItems; //其他
    private FollowUpPageOtherAdapter otherAdapter; //其他
    private FollowUpPageBooleanAdapter booleanAdapter;

    /**
     * Built on the first click and then reused, so its checkbox state persists between openings.
     */
    private CustomBaseDialog customDialog; // 添加弹框

    /**
     * Three fixed reasons, filled in onCreate and shown by the manual-entry dialog.
     */
    private List<String> reasonList; // 原因
    /**
     * One entry is appended for each reason picked, carrying the row's normid; picking again for
     * the same row adds another entry.
     */
    private List<FollowUpRequestBean.InstrumentsBean> instrumentList; // 获取原因采集的数据

    /**
     * Last height and weight texts found by updateBmi; a value found in an earlier run stays when
     * no matching row is present now.
     */
    private String weightValue, heightValue;

    /**
     * Null when the device has no Bluetooth adapter, which measureFromEquipment checks before
     * anything else.
     */
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothClient bluetoothClient;
    private TemperatureReader bleHelper;

    public FollowUpPageFragment() {
        // Required empty public constructor
    }

    /**
     * Handles taps inside a row of the "other" list by view id: a value picker, a picker for the
     * first or second child, manual entry with a reason, or measurement by a device. The position
     * indexes both the adapter and otherItems, the list the adapter was built with.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        final FollowUpRecordBean.TreeBean treeBean = (FollowUpRecordBean.TreeBean) adapter.getItem(position);

        ET_TYPE Pending_ET_Type;
        FollowUpRecordBean.TreeBean.ChildBean childBean;
        // The cast runs before the switch, so every child id routed here must belong to a TextView
        // or a subclass such as EditText.
        final TextView textView = (TextView) view;


        String[] setData;

        switch (view.getId()) {
            case R.id.choose_content:  // 患者部分选择
                // Options come from the parent's normvalue list when it has any, otherwise from
                // the first child's list; with neither, setData is null and no dialog opens.
                if (treeBean.getParent().getNormvalue() != null && !treeBean.getParent().getNormvalue().isEmpty()) {
                    setData = new String[treeBean.getParent().getNormvalue().size()];
                    final String[] constantvalue = new String[treeBean.getParent().getNormvalue().size()];//暂存
                    for (int i = 0; i < treeBean.getParent().getNormvalue().size(); i++) {
                        setData[i] = treeBean.getParent().getNormvalue().get(i).getCnname();
                        constantvalue[i] = treeBean.getParent().getNormvalue().get(i).getConstantvalue();
                    }
                    // Kept in a field because the picker callback reads it later, when the user
                    // chooses, to decide whether the parent or the first child receives the text.
                    selectedType = ET_TYPE.PATIENT;
                } else if (treeBean.getChild() != null && !treeBean.getChild().isEmpty() && treeBean.getChild().get(0).getNormvalue() != null && !treeBean.getChild().get(0).getNormvalue().isEmpty()) {
                    setData = new String[treeBean.getChild().get(0).getNormvalue().size()];
                    final String[] constantvalue = new String[treeBean.getChild().get(0).getNormvalue().size()];//暂存
                    for (int i = 0; i < treeBean.getChild().get(0).getNormvalue().size(); i++) {
                        setData[i] = treeBean.getChild().get(0).getNormvalue().get(i).getCnname();
                        constantvalue[i] = treeBean.getChild().get(0).getNormvalue().get(i).getConstantvalue();
                    }
                    selectedType = ET_TYPE.CHILD_SINGLE;
                } else {
                    setData = null;
                }

                if (setData != null) {
                    final ActionSheetDialog dialog = new ActionSheetDialog(getContext(), setData);
                    dialog.title("请选择").titleTextColor(getResources().getColor(R.color.page_title_color)).layoutAnimation(null).show();
                    final String finalCnname[] = setData;

                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                            switch (selectedType){
                                case PATIENT:
                                    // The shown label (cnname) becomes the stored value, and the
                                    // tapped TextView shows the same label.
                                    otherItems.get(position).getParent().setDefaultvalue(finalCnname[which]);
                                    break;
                                case CHILD_SINGLE:
                                    otherItems.get(position).getChild().get(0).setDefaultvalue(finalCnname[which]);
                                    break;
                            }
                            textView.setText(finalCnname[which]);
                            dialog.dismiss();
                        }
                    });
                }

                break;
            case R.id.child_one_choose_content:
                childBean = treeBean.getChild().get(0);
                Pending_ET_Type = ET_TYPE.CHILD_ONE;
                showChildChoiceDialog(childBean, textView, position, Pending_ET_Type);
                break;
            case R.id.child_two_choose_content:
                childBean = treeBean.getChild().get(1);
                Pending_ET_Type = ET_TYPE.CHILD_TWO;
                showChildChoiceDialog(childBean, textView, position, Pending_ET_Type);
                break;
            // Manual entry: unlocks the row's inputs, then asks why the instrument was not used.
            case R.id.btn_shou:
                if (treeBean.getParent().getNormenname().equals("blood_pressure_v2")) { // 血压
                    EditText DIAEditText = ((EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_diastolic_pressure_et));
                    EditText SysEditText = ((EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_systolic_pressure_et));
                    DIAEditText.setFocusable(true);
                    DIAEditText.setEnabled(true);
                    DIAEditText.setFocusableInTouchMode(true);
                    SysEditText.setFocusable(true);
                    SysEditText.setEnabled(true);
                    SysEditText.setFocusableInTouchMode(true);
                    // Clears earlier device readings so getMeasuredPressure no longer returns
                    // those numbers after the user switches to typing.
                    systolicValue = "";
                    diastolicValue = "";
                }else {
                    EditText editText = ((EditText) adapter.getViewByPosition(mRvOther, position, R.id.et_content));
                    editText.setFocusable(true);
                    editText.setEnabled(true);
                    editText.setFocusableInTouchMode(true);
                }
                // The reason dialog is built once and its callback reads this field, so it must
                // point at the current row before show is called.
                reasonItem = treeBean;
                if (reasonDialog==null){
                    reasonDialog = new RecodeByHandDidlog(getActivity(), "请选择原因", reasonList, new RecodeByHandDidlog.GetReturn() {
                        @Override
                        public void getstr(String msg) {//获取到原因
                            LogUtils.log("手动原因是" + msg);
                            FollowUpRequestBean.InstrumentsBean instrumentsBean = new FollowUpRequestBean.InstrumentsBean();
                            instrumentsBean.setNormid(reasonItem.getParent().getNormid());
                            instrumentsBean.setNormreason(msg);
                            // Each picked reason adds a new entry, even when the same row already
                            // has one.
                            instrumentList.add(instrumentsBean);
                            LogUtils.logWithTag("position","" + instrumentList.size());
                            LogUtils.logWithTag("position",instrumentList.get(0).toString());
                        }
                    });
                }
                reasonDialog.show();

                break;
            // Device measurement: blood pressure goes through the bound service, and any other row
            // goes through a paired BLE device.
            case R.id.btn_ji:
                if (treeBean.getParent().getNormenname().equals("blood_pressure_v2")) { // 血压计的测量
                    // The field stays null until onServiceConnected runs, so a tap before the
                    // binding completes only shows a toast.
                    if (bluetoothService == null) {
                        ToastUtils.showToastWithDuration("设备连接故障,请检查后重试", 1);
                        return;
                    }
                    // onSuccess uses this index to find the row whose pressure inputs receive the
                    // incoming values.
                    clickedPosition = position;
                    bluetoothService.startConnectedThread();

                    EditText DIAEditText = ((EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_diastolic_pressure_et));
                    EditText SysEditText = ((EditText) adapter.getViewByPosition(mRvOther, position, R.id.child_systolic_pressure_et));
                    DIAEditText.setFocusable(true);
                    DIAEditText.setEnabled(true);
                    SysEditText.setFocusable(true);
                    SysEditText.setEnabled(true);
                    // Ends with both inputs disabled, so the user cannot type while the device
                    // result is pending.
                    DIAEditText.setFocusable(false);
                    DIAEditText.setEnabled(false);
                    SysEditText.setFocusable(false);
                    SysEditText.setEnabled(false);
                }else { // 配对设备测量
                    EditText editText = ((EditText) adapter.getViewByPosition(mRvOther, position, R.id.et_content));
                    // Locked before reading; if no reading arrives, the input stays locked until a
                    // manual-entry tap unlocks it.
                    editText.setFocusable(false);
                    editText.setEnabled(false);
                    measureFromEquipment(editText, treeBean.getParent());
                }
                break;
        }
    }

    /**
     * Shows the option labels of the given child; with a null or empty normvalue list nothing
     * opens. The chosen label goes into child 0 for CHILD_ONE or child 1 for CHILD_TWO, and also
     * into the tapped TextView.
     */
    private void showChildChoiceDialog(FollowUpRecordBean.TreeBean.ChildBean childBean, final TextView textView, final int position, final ET_TYPE type) {
        String[] lfvalue;
        if (childBean.getNormvalue() != null && !childBean.getNormvalue().isEmpty()) {
            lfvalue = new String[childBean.getNormvalue().size()];
            for (int i = 0; i < childBean.getNormvalue().size(); i++) {
                lfvalue[i] = childBean.getNormvalue().get(i).getCnname();
            }
        } else {
            lfvalue = null;
        }

        if (lfvalue != null) {
            final ActionSheetDialog dialog = new ActionSheetDialog(getContext(), lfvalue);
            dialog.title("请选择").titleTextColor(getResources().getColor(R.color.page_title_color)).layoutAnimation(null).show();
            final String finalLfvalue[] = lfvalue;

            dialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> adapterView, View view, int outnum, long id) {
                    switch (type) {
                        case CHILD_ONE:
                            otherItems.get(position).getChild().get(0).setDefaultvalue(finalLfvalue[outnum]);
                            break;
                        case CHILD_TWO:
                            otherItems.get(position).getChild().get(1).setDefaultvalue(finalLfvalue[outnum]);
                            break;
                    }
                    textView.setText(finalLfvalue[outnum]);
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Says which bean a text value belongs to: the parent, child 0 (CHILD_ONE and CHILD_SINGLE),
     * child 1, or the child whose normenname marks systolic or diastolic pressure.
     */
    private enum ET_TYPE {
        PATIENT, CHILD_ONE, CHILD_TWO,CHILD_SINGLE, SYSTOLIC_PRESSURE, DIASTOLIC_PRESSURE

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        records = (List<FollowUpRecordBean.TreeBean>) getArguments().getSerializable("bean");
        Intent intent = new Intent(getContext(), BlueToothService.class);
        // Binding is asynchronous, so bluetoothService stays null until onServiceConnected runs;
        // the returned flag lets onDestroy unbind.
        serviceBound = getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        splitTreeBeans(); //解析tree
        reasonList = new ArrayList<>();
        instrumentList = new ArrayList<>();
        reasonList.add("仪器损坏");
        reasonList.add("仪器没带");
        reasonList.add("其他");
    }

    /**
     * Creates the Bluetooth helpers used by measureFromEquipment, then splits records in three
     * passes into freshly created lists.
     */
    private void splitTreeBeans() {
        changedList = new ArrayList<>();
        unchangedList = new ArrayList<>();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothClient = new BluetoothClient(getActivity());
        bleHelper = new TemperatureReader(getActivity());
        // Uses the iterator's remove so entries can be dropped while walking the list without a
        // ConcurrentModificationException.
        for (Iterator<FollowUpRecordBean.TreeBean> it = records.iterator(); it.hasNext(); ) {
            FollowUpRecordBean.TreeBean treeBean = it.next();
            if (treeBean.getParent().getNormtype().equals("5") && (treeBean.getChild() == null || treeBean.getChild().isEmpty())) {
                it.remove();
            }
        } //类型为5且没有child的项 去除
        // Example: an item with normtype "3" and normischange "1" ends in otherItems, one with
        // normtype "4" and normischange "1" ends in booleanItems, and any item whose normischange
        // is not "1" goes to unchangedList.
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getParent().getNormischange().equals("1")) {
                changedList.add(records.get(i));
            } else unchangedList.add(records.get(i));
        }
        booleanItems = new ArrayList<>();
        otherItems = new ArrayList<>();
        for (int i = 0; i < changedList.size(); i++) {
            if (changedList.get(i).getParent().getNormtype().equals("4")) {
                booleanItems.add(changedList.get(i));
            } else otherItems.add(changedList.get(i));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_follow_up_page, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the ButterKnife-bound RecyclerViews exist when the adapters
        // are attached.
        super.onActivityCreated(savedInstanceState);
        initBooleanList();
        initOtherList();
    }

    /**
     * 布尔型条目列表
     */

    private void initBooleanList() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // flexbox 布局参数
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setAlignItems(4);
        layoutManager.setJustifyContent(3);
        booleanAdapter = new FollowUpPageBooleanAdapter(R.layout.flexbox_item, booleanItems);

        mRvBoolean.setLayoutManager(layoutManager);
        mRvBoolean.setAdapter(booleanAdapter);
        // Nested scrolling is off so the list scrolls together with its enclosing scroll container
        // rather than on its own.
        mRvBoolean.setNestedScrollingEnabled(false);

        booleanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FollowUpRecordBean.TreeBean treeBean = (FollowUpRecordBean.TreeBean) adapter.getItem(position);
                // Stores "1" for checked and "0" for unchecked straight into the parent bean; this
                // list needs no focus handling.
                if (((CheckBox) view).isChecked()) {
                    treeBean.getParent().setDefaultvalue("1");
                } else treeBean.getParent().setDefaultvalue("0");
            }
        });

    }

    /**
     * 其他条目列表
     */

    private void initOtherList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter gets otherItems itself; the add dialog and the picker callbacks change that
        // list and then notify this adapter.
        otherAdapter = new FollowUpPageOtherAdapter(getActivity(), R.layout.item_follow_up_record_other, otherItems);
        mRvOther.setLayoutManager(layoutManager);
        mRvOther.setAdapter(otherAdapter);
        mRvOther.setNestedScrollingEnabled(false);
        // Routes child clicks to onItemChildClick and focus loss of row inputs to onFocusLost.
        otherAdapter.setOnItemChildClickListener(this);
        otherAdapter.setFocusListener(this);
    }

    /**
     * Null until onActivityCreated has built the list.
     */
    public FollowUpPageOtherAdapter getOtherAdapter() {
        return otherAdapter;
    }

    @Override
    public void onFocusLost(final EditText child_et, int position) {
        String etType;
        final ET_TYPE Pending_ET_Type;
        FollowUpRecordBean.TreeBean treeBean = otherItems.get(position);

        // A normtype "5" item with exactly one child always writes to that child, whichever input
        // lost focus.
        if (treeBean.getParent().getNormtype().equals("5") && (treeBean.getChild() != null && !treeBean.getChild().isEmpty()) && treeBean.getChild().size() == 1) {
            etType = otherItems.get(position).getChild().get(0).getNormtype();
            Pending_ET_Type = ET_TYPE.CHILD_SINGLE;
            dispatchInput(child_et, etType, Pending_ET_Type, position);
            return;
        }
        switch (child_et.getId()) {
            case R.id.child_systolic_pressure_et:
                LogUtils.logWithTag("position", "执行child_systolic_pressure_et");
                // Searches the children by normenname rather than by index, so the order of the
                // pressure children does not matter; with no match, nothing is stored.
                for (FollowUpRecordBean.TreeBean.ChildBean child : otherItems.get(position).getChild()) {
                    if (child.getNormenname().equals("systolic_pressure_v2")) {
                        etType = child.getNormtype();
                        dispatchInput(child_et, etType, ET_TYPE.SYSTOLIC_PRESSURE, position);
                    }
                }
                break;
            case R.id.child_diastolic_pressure_et:
                LogUtils.logWithTag("position", "执行child_diastolic_pressure_et");
                for (FollowUpRecordBean.TreeBean.ChildBean child : otherItems.get(position).getChild()) {
                    if (child.getNormenname().equals("diastolic_pressure_v2")) {
                        etType = child.getNormtype();
                        dispatchInput(child_et, etType, ET_TYPE.DIASTOLIC_PRESSURE, position);
                    }
                }
                break;
            case R.id.child_one_et_content:
                etType = otherItems.get(position).getChild().get(0).getNormtype();
                Pending_ET_Type = ET_TYPE.CHILD_ONE;
                dispatchInput(child_et, etType, Pending_ET_Type, position);
                break;
            case R.id.child_two_et_content:
                // Needs a second child on this row; the second input is only meaningful for items
                // with at least two children.
                etType = otherItems.get(position).getChild().get(1).getNormtype();
                Pending_ET_Type = ET_TYPE.CHILD_TWO;
                dispatchInput(child_et, etType, Pending_ET_Type, position);
                break;
            case R.id.et_content:
                // The plain input uses the parent's normtype and the PATIENT target, which is the
                // only case that can trigger a BMI update.
                etType = otherItems.get(position).getParent().getNormtype();
                Pending_ET_Type = ET_TYPE.PATIENT;
                dispatchInput(child_et, etType, Pending_ET_Type, position);
                break;


        }
    }



    /**
     * Chooses handling by normtype: "1" and "2" store the trimmed text unchanged, "6" and "7"
     * first reformat it to one or two decimals, and any other type leaves the bean untouched.
     */
    private void dispatchInput(final EditText editText, String etType, ET_TYPE Pending_ET_Type, int position) {
        switch (etType) {
            //无需处理
            case "1":
            case "2":
                // Stored before updateBmi runs, because updateBmi reads height and weight back
                // from the beans rather than from the inputs.
                setValueAt(Pending_ET_Type, position, editText.getText().toString().trim());
                updateBmi(Pending_ET_Type, position);
                break;
            case "6":
                //1位
                normalizeDecimalInput(editText, 1, Pending_ET_Type, position);
                break;
            case "7":
                //两位
                normalizeDecimalInput(editText, 2, Pending_ET_Type, position);
                break;
            default:
                break;

        }
    }

    /**
     * Recomputes the BMI row only when a parent value of the height or weight row changed. Height
     * is divided by 100 before squaring: weight 70 and height 175 give 70 / 1.75² = 22.857…, shown
     * as "22.9". If either value is empty, the BMI becomes "0.0".
     */
    public void updateBmi(ET_TYPE Pending_ET_Type, int position) {

        if (Pending_ET_Type == ET_TYPE.PATIENT && (otherItems.get(position).getParent().getNormenname().equals("height_v2") || otherItems.get(position).getParent().getNormenname().equals("weight_v2"))) {
            for (int i = 0; i < otherItems.size(); i++) {
                if (otherItems.get(i).getParent().getNormenname().equals("height_v2")) {
                    heightValue = otherItems.get(i).getParent().getDefaultvalue();
                }
                if (otherItems.get(i).getParent().getNormenname().equals("weight_v2")) {
                    weightValue = otherItems.get(i).getParent().getDefaultvalue();
                }
            }

            double calcualtedBmi;
            if (!TextUtils.isEmpty(heightValue) && !TextUtils.isEmpty(weightValue)) {
                calcualtedBmi = Float.valueOf(weightValue) / (Math.pow(Float.valueOf(heightValue) / 100, 2));
            } else {
                calcualtedBmi = 0;
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // Walks the adapter's data and writes every BMI_v2 bean first, then its input; the
            // input is set only when the adapter can find that row's view.
            for (int i = 0; i < otherAdapter.getData().size(); i++) {
                FollowUpRecordBean.TreeBean treeBean = (FollowUpRecordBean.TreeBean) otherAdapter.getItem(i);
                if (treeBean.getParent().getNormenname().equals("BMI_v2")) {
                    treeBean.getParent().setDefaultvalue(String.valueOf(decimalFormat.format(calcualtedBmi)));
                    EditText editText = (EditText) otherAdapter.getViewByPosition(mRvOther, i, R.id.et_content);
                    if (editText != null) {
                        editText.setText(String.valueOf(decimalFormat.format(calcualtedBmi)));
                    }
                }
            }

        }
    }

    /**
     * Reformats the input to exactly decimalPlace digits after the point, padding with zeros and
     * cutting extra digits without rounding. It then writes the result back to the input and to
     * the bean, and runs the BMI update.
     */
    private void normalizeDecimalInput(EditText editText, int decimalPlace, ET_TYPE Pending_ET_Type, int position) {
        // i becomes ".0" for one place and ".00" for two.
        String i = ".";
        for (int j = 0; j < decimalPlace; j++) {
            i += "0";
        }
        String content = editText.getText().toString().trim();
        // A lone point becomes "0", and the suffix below then turns it into "0.0" or "0.00".
        if (content.equals(".")) {
            content = "0";
        }
        // Example: ".5" becomes "0.5".
        if (content.startsWith(".")) content = "0" + content;
        // Empty text skips every branch and is stored as empty; "5" becomes "5.0" or "5.00".
        if (!content.contains(".") && !TextUtils.isEmpty(content)) {
            content += i;
        } else if (content.contains(".")) {
            String[] s = content.split("\\.");
            // String.split drops trailing empty strings, so "3." splits into one part and becomes
            // "3.0" or "3.00".
            if (s.length == 1) {
                if (decimalPlace == 1) {
                    content += "0";
                } else {
                    content += "00";
                }
            } else {
                String s1 = s[1];
                // Examples: "1.5" with two places becomes "1.50", "1.25" with one place becomes
                // "1.2", and "1.2345" becomes "1.2" or "1.23".
                switch (s1.length()) {
                    case 1:
                        if (decimalPlace == 2) {
                            content += "0";
                        }
                        break;
                    case 2:
                        if (decimalPlace == 1) {
                            content = content.substring(0, content.length() - 1);
                        }
                        break;
                    default:
                        if (decimalPlace == 1) {
                            content = s[0] + "." + s[1].substring(0, 1);
                        } else {
                            content = s[0] + "." + s[1].substring(0, 2);
                        }
                        break;
                }
            }
        }
        editText.setText(content);

        setValueAt(Pending_ET_Type, position, content);
        updateBmi(Pending_ET_Type, position);
    }

    /**
     * Writes content into the bean that Pending_ET_Type picks in row position of otherItems; the
     * pressure targets update every child with the matching normenname.
     */
    private void setValueAt(ET_TYPE Pending_ET_Type, int position, String content) {
        switch (Pending_ET_Type) {
            case PATIENT:
                otherItems.get(position).getParent().setDefaultvalue(content);
                break;
            case CHILD_ONE:
                otherItems.get(position).getChild().get(0).setDefaultvalue(content);
                break;
            case CHILD_TWO:
                otherItems.get(position).getChild().get(1).setDefaultvalue(content);
                break;
            case SYSTOLIC_PRESSURE:
                for (int i = 0; i < otherItems.get(position).getChild().size(); i++) {
                    if (otherItems.get(position).getChild().get(i).getNormenname().equals("systolic_pressure_v2")) {
                        otherItems.get(position).getChild().get(i).setDefaultvalue(content);
                    }
                }
                break;
            case DIASTOLIC_PRESSURE:
                for (int i = 0; i < otherItems.get(position).getChild().size(); i++) {
                    if (otherItems.get(position).getChild().get(i).getNormenname().equals("diastolic_pressure_v2")) {
                        otherItems.get(position).getChild().get(i).setDefaultvalue(content);
                    }
                }
                break;
            case CHILD_SINGLE:
                // CHILD_SINGLE writes child 0, just like CHILD_ONE.
                otherItems.get(position).getChild().get(0).setDefaultvalue(content);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only the bound views; the lists, the EventBus registration and the service
        // binding last until onDestroy.
        unbinder.unbind();
    }

    @OnClick(R.id.follow_up_page_btn_add)
    public void onClick() {
        if (customDialog == null) {
            customDialog = new CustomBaseDialog(getContext(), unchangedList);
            customDialog.show();
            customDialog.setOnCustomItemClickListener(new CustomBaseDialog.OnCustomItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (((CheckBox) view).isChecked()) {
                        unchangedList.get(position).getParent().setNormischange("1");
                        if (unchangedList.get(position).getParent().getNormtype().equals("4")) {
                            booleanItems.add(unchangedList.get(position));
                            booleanAdapter.notifyDataSetChanged();
                            // Returns early so only the grid adapter is refreshed; changes to the
                            // other list fall through to the notify call below.
                            return;
                        } else {
                            otherItems.add(unchangedList.get(position));
                        }

                    } else {
                        unchangedList.get(position).getParent().setNormischange("0");
                        if (unchangedList.get(position).getParent().getNormtype().equals("4")) {
                            booleanItems.remove(unchangedList.get(position));
                            booleanAdapter.notifyDataSetChanged();
                            return;
                        } else {
                            // List.remove(Object) removes the first element that equals the entry
                            // and does nothing if none is found.
                            otherItems.remove(unchangedList.get(position));
                        }
                    }
                    otherAdapter.notifyDataSetChanged();
                }
            });
        } else {
            customDialog.show();
        }
    }

    /**
     * Returns the field itself, which holds the beans whose defaultvalue this fragment edits, plus
     * checked entries from the add dialog.
     */
    public List<FollowUpRecordBean.TreeBean> getBooleanList() {
        return booleanItems;
    }

    /**
     * Returns the field itself, which holds the beans whose defaultvalue this fragment edits, plus
     * checked entries from the add dialog.
     */
    public List<FollowUpRecordBean.TreeBean> getOtherList() {
        return otherItems;
    }

    public RecyclerView getOtherRecyclerView() {
        return mRvOther;
    }

    /**
     * The filtered list, still holding both changed and unchanged items as the same bean objects
     * used by the display lists.
     */
    public List<FollowUpRecordBean.TreeBean> getRecords() {
        return records;
    }

    /**
     * Goes through the first user's saved equipment and handles every item of type 2. For each one
     * the client reports connected, it reads a temperature; for each one not connected, it shows
     * the no-device dialog. Several such devices can give several reads or dialogs, and with none
     * nothing happens.
     */
    public void measureFromEquipment(final EditText editText, final FollowUpRecordBean.TreeBean.ParentBean parent) {
        if (bluetoothAdapter == null) {
            Toast.makeText(getActivity(), "本机不支持蓝牙设备", Toast.LENGTH_SHORT).show();
            return;
        }
        List<Equipment> persons = UserDbManager.getInstance().getFirstUser().getPersons();
        if (persons != null) {
            for (int i = 0; i < persons.size(); i++) {
                if (persons.get(i).getType() == 2) {
                    int connectStatus = bluetoothClient.getConnectStatus(persons.get(i).getMac());
                    // 2 表示设备已连接
                    if (connectStatus == 2) {
                        String adressId = persons.get(i).getMac();
                        // The GATT services come from stored preferences under the key "list", not
                        // from a fresh discovery.
                        List<BleGattService> services=  SpUtils.getBleGatServiceList("list");
                        bleHelper.readTemperature(adressId,services,
                                new TemperatureReader.TemperatureCallback() {
                                    @Override
                                    public void onResult(final String s) {
                                        LogUtils.logWithTag("position","收到通知"+s);
                                        // The callback writes to the input and to the parent bean
                                        // directly, bypassing dispatchInput, so no decimal
                                        // formatting or BMI update follows.
                                        editText.setText(TemperatureReader.parseTemperature(s));
                                        parent.setDefaultvalue(TemperatureReader.parseTemperature(s));
                                    }
                                });

                    } else {
                        showNoDeviceDialog();
                    }
                }
            }
        }
    }

    com.flyco.a.a.a dialogAnimIn;
    com.flyco.a.b.a dialogAnimOut;

    /**
     * Explains that no device was found and offers two buttons: the first only closes the dialog,
     * the second closes it and opens MyEquipmentActivity.
     */
    public void showNoDeviceDialog() {
        dialogAnimIn = new com.flyco.a.a.a();
        dialogAnimOut = new com.flyco.a.b.a();
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog
                .content("未检测到设备，请到“我的设备”页面连接设备")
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
     * Returns the live list of reason entries collected since onCreate; the log call only reads
     * the first entry.
     */
    public List<FollowUpRequestBean.InstrumentsBean> getInstrumentList() {
        if (instrumentList!=null && instrumentList.size()>0){
            LogUtils.logWithTag("position",instrumentList.get(0).toString());
        }
        return instrumentList;
    }
    /**
     * Set in onServiceConnected and null before that.
     */
    private BlueToothService bluetoothService; // 蓝牙服务
    private RecodeByHandDidlog reasonDialog;
    private FollowUpRecordBean.TreeBean reasonItem; // 手动录入对应的条目
    private String diastolicValue = "",systolicValue = ""; // 舒张压 ， 收缩压
    private boolean serviceBound;
    /**
     * Row index of the last blood-pressure device measurement; onSuccess fills the inputs of that
     * row.
     */
    private int clickedPosition;
    private ET_TYPE selectedType; // 选择弹框对应的类型

    /**
     * Joins the stored readings as "systolic,diastolic", so "120" and "80" give "120,80"; if
     * either reading contains "000", the result is empty.
     */
    public String getMeasuredPressure(){
        if (systolicValue.contains("000") || systolicValue ==null){
            return "";
        }
        if (diastolicValue.contains("000") || diastolicValue==null){
            return "";
        }
        return systolicValue+","+diastolicValue;
    }

    /**
     * serviceBound tracks the binding so onDestroy unbinds whenever bindService succeeded.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder must be a BlueToothService.BluetoothBinder, or the cast throws.
            BlueToothService.BluetoothBinder bluetoothBinder = (BlueToothService.BluetoothBinder) service;
            bluetoothService = bluetoothBinder.getService();
            serviceBound = true;
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccess(BloodPressureBean bloodPressureBean) {
        if (bloodPressureBean.getState().equals(ConnectState.SUCCESS)) {
            if (bloodPressureBean.getKey().equals("DIA")){
                EditText diaEditText = (EditText) otherAdapter.getViewByPosition(mRvOther, clickedPosition, R.id.child_diastolic_pressure_et);
                // The null check skips the input when the row view cannot be found; the value is
                // still kept in the field.
                if (diaEditText != null) {
                    diaEditText.setText(bloodPressureBean.getValue());
                }
                this.diastolicValue =bloodPressureBean.getValue();
            }else if (bloodPressureBean.getKey().equals("SYS")){
                EditText sysEditText = (EditText) otherAdapter.getViewByPosition(mRvOther, clickedPosition, R.id.child_systolic_pressure_et);
                if (sysEditText != null) {
                    sysEditText.setText(bloodPressureBean.getValue());
                }
                this.systolicValue = bloodPressureBean.getValue();
            }
        } else if (bloodPressureBean.getState().equals(ConnectState.ERROR)) {
            ToastUtils.showToastWithDuration("设备连接故障，请检查后重试", 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (serviceBound){
            getContext().unbindService(serviceConnection);
            serviceBound = false;
        }
    }
}
