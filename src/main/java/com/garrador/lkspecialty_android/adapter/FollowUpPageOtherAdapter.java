/*
 * Turns each follow-up record tree item (a parent indicator plus optional children) into one form
 * row, choosing which input widgets show from the parent's normtype and a few special normenname
 * values. convert casts the item and calls bindTreeItem. That method resets the shared row views,
 * sets whether et_content can be edited, and dispatches on normtype. Type "5" goes on to
 * bindChildItems, which fills either the blood-pressure pair or one or two generic child sections.
 * Each EditText the adapter binds gets a focus listener that reports the row's position to the
 * optional FocusLostListener when focus leaves it. Button and selector clicks are registered on
 * the holder so the host's child-click callback receives them.
 */
package com.garrador.lkspecialty_android.adapter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.inuker.bluetooth.library.BluetoothClient;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.FollowUpRecordBean;
import com.garrador.lkspecialty_android.utils.TemperatureReader;

import java.util.ArrayList;
import java.util.List;

public class FollowUpPageOtherAdapter extends BaseQuickAdapter {
    /**
     * Three fixed option labels, filled once in the constructor.
     */
    private List<String> instrumentOptions;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothClient bluetoothClient;
    private TemperatureReader appHelper;
    /**
     * Stays null until setFocusListener is called; focus losses that happen while it is null are
     * dropped, not queued.
     */
    private FocusLostListener focusListener;
    private Context context;
    /**
     * Receives the EditText that just lost focus and the holder's layout position read at that
     * moment.
     */
    public interface FocusLostListener {
        void onFocusLost(EditText editText, int position);
    }
    /**
     * BluetoothAdapter.getDefaultAdapter returns null on a device without Bluetooth, so
     * bluetoothAdapter may be null after construction.
     */
    public FollowUpPageOtherAdapter(Context context,int layoutResId, List<FollowUpRecordBean.TreeBean> data) {
        super(layoutResId, data);
        this.context=context;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothClient = new BluetoothClient(context);
        appHelper = new TemperatureReader(context);
        instrumentOptions = new ArrayList<>();
        instrumentOptions.add("仪器损坏");
        instrumentOptions.add("仪器没带");
        instrumentOptions.add("其他");
    }
    /**
     * Can be called before or after rows are bound, because the focus callbacks read this field
     * when the event fires rather than capturing it at bind time.
     */
    public void setFocusListener(FocusLostListener listener) {
        this.focusListener = listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // An item of any other type throws ClassCastException here.
        FollowUpRecordBean.TreeBean list = (FollowUpRecordBean.TreeBean)item;
        bindTreeItem(helper, list);
     }

    protected void bindTreeItem(BaseViewHolder helper, FollowUpRecordBean.TreeBean list){
        // The lin_btn button bar shows only for the three indicators named here. The else branch
        // hides it again because a recycled row may still show the bar from an earlier item.
        if(list.getParent().getNormname().equals("血压") || list.getParent().getNormname().equals("空腹血糖") || list.getParent().getNormname().equals("餐后2h血糖")){
            helper.setVisible(R.id.lin_btn, true);
        }else{
            helper.setVisible(R.id.lin_btn, false);
        }
        // Both buttons are registered on every row, even where lin_btn is hidden.
        helper.addOnClickListener(R.id.btn_ji);
        helper.addOnClickListener(R.id.btn_shou);
        helper.setText(R.id.examine_name, list.getParent().getNormname());
        // Resets the views that only some branches use, so a recycled row never keeps the
        // blood-pressure or two-child layout of the item it showed before.
        helper.setVisible(R.id.child_blood_pressure,false);
        helper.setVisible(R.id.unit,true);
        helper.setVisible(R.id.child_one,false);
        helper.setVisible(R.id.child_two,false);
        final EditText editText = helper.getView(R.id.et_content);
        // BMI_v2 rows get a read-only et_content. The else branch turns focus and editing back on,
        // because a recycled view may have been disabled by an earlier BMI row.
        if(list.getParent().getNormenname().equals("BMI_v2")){
            editText.setFocusable(false);
            editText.setEnabled(false);
        }else{
            editText.setFocusable(true);
            editText.setEnabled(true);
            editText.setFocusableInTouchMode(true);
        }
        // The blood-pressure child fields are made non-focusable here. Their values and number
        // input type are set later by bindChildItems when normtype is "5". They are not re-enabled
        // for other rows, but those rows hide child_blood_pressure.
        if(list.getParent().getNormenname().equals("blood_pressure_v2")){
            final EditText editText3 = helper.getView(R.id.child_diastolic_pressure_et);
            final EditText editText4 = helper.getView(R.id.child_systolic_pressure_et);
            editText3.setFocusable(false);
            editText3.setEnabled(false);
            editText4.setFocusable(false);
            editText4.setEnabled(false);
            bindFocusListener(editText3, helper);
            bindFocusListener(editText4, helper);
        }
        // A null normtype throws NullPointerException from the String switch. Types "6" and "7"
        // end in the same state. The default branch sets no text, unit or input type.
        switch (list.getParent().getNormtype()) {
            case "1":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                helper.setText(R.id.unit,list.getParent().getNormunit());
                helper.setVisible(R.id.choose_content,false);
                helper.setVisible(R.id.et_content,true);
                helper.setText(R.id.et_content,list.getParent().getDefaultvalue());
                bindFocusListener(editText, helper);
                break;
            case "2":
                // TYPE_NULL means the soft keyboard does not edit the field, so the row shows the
                // default value without keyboard entry.
                editText.setInputType(InputType.TYPE_NULL);
                helper.setText(R.id.unit,list.getParent().getNormunit());
                helper.setVisible(R.id.choose_content,false);
                helper.setVisible(R.id.et_content,true);
                helper.setText(R.id.et_content,list.getParent().getDefaultvalue());
                bindFocusListener(editText, helper);
                break;
            case "3":
                // The host gets a click on choose_content and can show its picker for the
                // indicator's normvalue options.
                helper.addOnClickListener(R.id.choose_content);
                helper.setText(R.id.unit,list.getParent().getNormunit());
                helper.setVisible(R.id.choose_content,true);
                helper.setVisible(R.id.et_content,false);
                // Shows the cnname of the option whose constantvalue equals defaultvalue. If
                // several match, the last one wins. If none match, the choose_content text is reset
                // to the layout's "请选择".
                helper.setText(R.id.choose_content, "请选择");
                if(list.getParent().getNormvalue()!=null){
                    for (int i = 0; i < list.getParent().getNormvalue().size(); i++) {
                        if (list.getParent().getDefaultvalue() !=null && list.getParent().getDefaultvalue().equals(list.getParent().getNormvalue().get(i).getConstantvalue())) {
                            helper.setText(R.id.choose_content, list.getParent().getNormvalue().get(i).getCnname());
                        }
                    }
                }
                bindFocusListener(editText, helper);
                break;
            case "5":
                // bindChildItems may hide et_content. The focus listener is still attached to it
                // afterwards, because bindSingleChild writes into et_content.
                bindChildItems(helper, list);
                bindFocusListener(editText, helper);
                break;
            case"6":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                helper.setText(R.id.unit,list.getParent().getNormunit());
                helper.setVisible(R.id.choose_content,false);
                helper.setVisible(R.id.et_content,true);
                helper.setText(R.id.et_content,list.getParent().getDefaultvalue());
                bindFocusListener(editText, helper);
                break;
            case"7":
                helper.setText(R.id.unit,list.getParent().getNormunit());
                helper.setVisible(R.id.choose_content,false);
                helper.setVisible(R.id.et_content,true);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                helper.setText(R.id.et_content,list.getParent().getDefaultvalue());
                bindFocusListener(editText, helper);
                break;
            default:
                bindFocusListener(editText, helper);
                break;
        }
    }

    /**
     * setOnFocusChangeListener replaces the view's previous listener, so rebinding a recycled view
     * never stacks callbacks. getLayoutPosition is read when focus changes, so the reported
     * position follows the row if items move after binding.
     */
    private void bindFocusListener(EditText editText, BaseViewHolder holder) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusListener != null && !hasFocus) {
                    focusListener.onFocusLost((EditText) v, holder.getLayoutPosition());
                }
            }
        });
    }
    private void bindChildItems(BaseViewHolder helper, FollowUpRecordBean.TreeBean list){
        // If there are no children, the parent-level views keep the state bindTreeItem gave them.
        if(list.getChild()==null || list.getChild().isEmpty()){
            return;
        }
        // Blood pressure shows the dedicated two-field layout and takes its unit from the first
        // child. The loop matches children by normenname, so their order does not matter. If a
        // name repeats, the last match fills the field, and children with other names are ignored.
        if(list.getParent().getNormenname().equals("blood_pressure_v2")){
            helper.setVisible(R.id.choose_content,false);
            helper.setVisible(R.id.et_content,false);
            helper.setVisible(R.id.child_one,false);
            helper.setVisible(R.id.child_two,false);
            helper.setVisible(R.id.child_blood_pressure,true);
            helper.setVisible(R.id.unit,true);
            helper.setText(R.id.unit,list.getChild().get(0).getNormunit());
            for (int i = 0; i < list.getChild().size(); i++) {
                FollowUpRecordBean.TreeBean.ChildBean childBean = list.getChild().get(i);
                if(childBean.getNormenname().equals("systolic_pressure_v2")){
                    helper.setText(R.id.child_systolic_pressure_et,childBean.getDefaultvalue());
                }
                if(childBean.getNormenname().equals("diastolic_pressure_v2")){
                    helper.setText(R.id.child_diastolic_pressure_et,childBean.getDefaultvalue());
                }
            }
            final EditText editText = helper.getView(R.id.child_diastolic_pressure_et);
            final EditText editText2 = helper.getView(R.id.child_systolic_pressure_et);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
            bindFocusListener(editText, helper);
            bindFocusListener(editText2, helper);
        }else {
            // Child counts other than 1 or 2 fall to the default branch and change nothing.
            switch (list.getChild().size()) {
                case 1:
                    bindSingleChild(helper, list);
                    break;
                case 2:
                    // 存在2个子项，只显示这两个子项，隐藏其他类型的子项
                    helper.setVisible(R.id.choose_content, false);
                    helper.setVisible(R.id.et_content, false);
                    helper.setVisible(R.id.child_one, true);
                    helper.setVisible(R.id.child_two, true);
                    helper.setVisible(R.id.unit, false);

                    // 初始化两个子项的控件
                    bindTwoChildren(helper, list);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The caller guarantees exactly two children, so get(0) and get(1) cannot go out of range. The
     * first child fills the child_one section and the second fills child_two. Each section is
     * handled the same way as the parent types in bindTreeItem. A normtype outside "1", "2", "3",
     * "6" and "7" leaves that section with only its unit and focus listener set.
     */
    private void bindTwoChildren(BaseViewHolder helper, FollowUpRecordBean.TreeBean list){
        FollowUpRecordBean.TreeBean.ChildBean childBean = list.getChild().get(0);
        FollowUpRecordBean.TreeBean.ChildBean childBean1 = list.getChild().get(1);
        helper.setText(R.id.child_one_unit,childBean.getNormunit());
        // The listener is attached before the switch, so it is in place for every normtype,
        // including unhandled ones.
        EditText editText = helper.getView(R.id.child_one_et_content);
        bindFocusListener(editText, helper);
        switch (childBean.getNormtype()) {
            case "1":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                helper.setText(R.id.child_one_et_content,childBean.getDefaultvalue());
                helper.setVisible(R.id.child_one_choose_content,false);
                helper.setVisible(R.id.child_one_et_content,true);
                break;
            case "2":
                editText.setInputType(InputType.TYPE_NULL);
                helper.setText(R.id.child_one_et_content,childBean.getDefaultvalue());
                helper.setVisible(R.id.child_one_choose_content,false);
                helper.setVisible(R.id.child_one_et_content,true);
                break;
            case "3":
                helper.addOnClickListener(R.id.child_one_choose_content);
                helper.setVisible(R.id.child_one_choose_content,true);
                helper.setVisible(R.id.child_one_et_content,false);
                helper.setText(R.id.child_one_choose_content, "请选择");
                // As for the parent, child_one_choose_content shows the cnname of the last option
                // whose constantvalue equals the child's defaultvalue, and "请选择" when nothing
                // matches.
                if(childBean.getNormvalue()!=null){
                    for (int i = 0; i < childBean.getNormvalue().size(); i++) {
                        if (childBean.getDefaultvalue()!=null && childBean.getDefaultvalue().equals(childBean.getNormvalue().get(i).getConstantvalue())) {
                            helper.setText(R.id.child_one_choose_content, childBean.getNormvalue().get(i).getCnname());
                        }
                    }
                }
                break;
            case "6":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                helper.setText(R.id.child_one_et_content,childBean.getDefaultvalue());
                helper.setVisible(R.id.child_one_choose_content,false);
                helper.setVisible(R.id.child_one_et_content,true);
                break;
            case "7":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                helper.setText(R.id.child_one_et_content,childBean.getDefaultvalue());
                helper.setVisible(R.id.child_one_choose_content,false);
                helper.setVisible(R.id.child_one_et_content,true);
                break;
        }

        helper.setText(R.id.child_two_unit,childBean1.getNormunit());
        EditText editText1 = helper.getView(R.id.child_two_et_content);
        bindFocusListener(editText1, helper);
        switch (childBean1.getNormtype()) {
            case "1":
                editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
                helper.setText(R.id.child_two_et_content,childBean1.getDefaultvalue());
                helper.setVisible(R.id.child_two_choose_content,false);
                helper.setVisible(R.id.child_two_et_content,true);
                break;
            case "2":
                editText1.setInputType(InputType.TYPE_NULL);
                helper.setText(R.id.child_two_et_content,childBean1.getDefaultvalue());
                helper.setVisible(R.id.child_two_choose_content,false);
                helper.setVisible(R.id.child_two_et_content,true);
                break;
            case "3":
                // Each section registers its own selector id, so the host can tell which child was
                // tapped.
                helper.addOnClickListener(R.id.child_two_choose_content);
                helper.setVisible(R.id.child_two_choose_content,true);
                helper.setVisible(R.id.child_two_et_content,false);
                helper.setText(R.id.child_two_choose_content, "请选择");
                if(childBean1.getNormvalue()!=null){
                    for (int i = 0; i < childBean1.getNormvalue().size(); i++) {
                        if (childBean1.getDefaultvalue()!=null && childBean1.getDefaultvalue().equals(childBean1.getNormvalue().get(i).getConstantvalue())) {
                            helper.setText(R.id.child_two_choose_content, childBean1.getNormvalue().get(i).getCnname());
                        }
                    }
                }
                break;
            case "6":
                editText1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                helper.setText(R.id.child_two_et_content,childBean1.getDefaultvalue());
                helper.setVisible(R.id.child_two_choose_content,false);
                helper.setVisible(R.id.child_two_et_content,true);
                break;
            case "7":
                editText1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                helper.setText(R.id.child_two_et_content,childBean1.getDefaultvalue());
                helper.setVisible(R.id.child_two_choose_content,false);
                helper.setVisible(R.id.child_two_et_content,true);
                break;
        }
    }

    /**
     * Puts the only child into the parent-level unit, et_content and choose_content views, as if
     * it were the indicator itself. No focus listener is attached here because bindTreeItem binds
     * et_content right after this call. A child normtype outside "1", "2", "3", "6" and "7" leaves
     * the row as bindTreeItem reset it.
     */
    private void bindSingleChild(BaseViewHolder helper, FollowUpRecordBean.TreeBean list){
        FollowUpRecordBean.TreeBean.ChildBean childBean = list.getChild().get(0);
        EditText editText = helper.getView(R.id.et_content);
        switch (childBean.getNormtype()) {
            case "1":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                helper.setText(R.id.unit,childBean.getNormunit());
                helper.setVisible(R.id.choose_content,false);
                helper.setVisible(R.id.et_content,true);
                helper.setVisible(R.id.child_one,false);
                helper.setVisible(R.id.child_two,false);
                helper.setText(R.id.et_content,childBean.getDefaultvalue());
                break;
            case "3":
                helper.addOnClickListener(R.id.choose_content);
                helper.setText(R.id.unit,childBean.getNormunit());
                helper.setVisible(R.id.choose_content,true);
                helper.setVisible(R.id.et_content,false);
                helper.setVisible(R.id.child_one,false);
                helper.setVisible(R.id.child_two,false);
                // Resets the text first, so a recycled row whose default matches no option shows
                // "请选择" and not the previous item's choice.
                helper.setText(R.id.choose_content, "请选择");
                if(childBean.getNormvalue()!=null){
                    for (int i = 0; i < childBean.getNormvalue().size(); i++) {
                        if (childBean.getDefaultvalue()!=null && childBean.getDefaultvalue().equals(childBean.getNormvalue().get(i).getConstantvalue())) {
                            helper.setText(R.id.choose_content, childBean.getNormvalue().get(i).getCnname());
                        }
                    }
                }
                break;
            case "2":
                editText.setInputType(InputType.TYPE_NULL);
                helper.setText(R.id.unit,childBean.getNormunit());
                helper.setVisible(R.id.choose_content,false);
                helper.setVisible(R.id.et_content,true);
                helper.setVisible(R.id.child_one,false);
                helper.setVisible(R.id.child_two,false);
                helper.setText(R.id.et_content,childBean.getDefaultvalue());
                break;
            case "6":
            case "7":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                helper.setText(R.id.unit,childBean.getNormunit());
                helper.setVisible(R.id.choose_content,false);
                helper.setVisible(R.id.et_content,true);
                helper.setVisible(R.id.child_one,false);
                helper.setVisible(R.id.child_two,false);
                helper.setText(R.id.et_content,childBean.getDefaultvalue());
                break;
        }
    }

}
