/*
 * Builds and shows two dialogs: a detail popup for one medicine box cell and a reason picker. The
 * detail popup shows the week, time slot, planned and actual times, a status label and a drug
 * list. The reason picker offers four radio buttons and passes the chosen text to a
 * ReasonSelectListener. Each show method returns early while its own dialog is still showing;
 * otherwise it builds a new Dialog into its field and sizes it from the screen size captured in
 * the constructor.
 */
package com.garrador.lkspecialty_android.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MedBoxDialogAdapter;
import com.garrador.lkspecialty_android.bean.MedicineBoxBean;

import java.util.List;

/**
 * Dialog弹窗的帮助类
 */
public class DrugDialogHelper {

    private String tag="MyDialog";
    //屏幕宽
    private int screenWidth;
    //屏幕高
    private int screenHeight;
    private Context context;
    private MedBoxDialogAdapter drugAdapter;
    /**
     * Kept in fields so a repeat call while a dialog is up is ignored, and so the button listeners
     * can dismiss it.
     */
    private Dialog medicineDialog;
    private Dialog reasonDialog;

    public DrugDialogHelper(Context context) {

        // Screen size is read once here, so every dialog from this helper is sized from the values
        // measured at construction.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.context = context;
    }
    //盒子单元格信息提示弹窗
    public void showMedicineDialog(int cellPosition,
                                   String weekPositionStr,
                                   MedicineBoxBean.InfosBean infosBean) {
        /**
         * 先判断这个Dialog是否是正在显示中
         */
        if (medicineDialog != null && medicineDialog.isShowing()) return;

        View dialogView = View.inflate(context, R.layout.medicine_click_dialog, null);

        // A fresh Dialog and view are built on every call, replacing the previous one once it is
        // no longer showing.
        medicineDialog = new Dialog(context,
                R.style.commondialogstyle);//第二个参数int themeResId 样式文件

        //设置具体内容格式，存入Dialog对象中
        medicineDialog.setContentView(dialogView);

        Button btnMedicieSure = (Button) dialogView.findViewById(R.id.tv_sure);//确定按钮
        TextView tvWeek = (TextView) dialogView.findViewById(R.id.tv_week);
        TextView tvTime = (TextView) dialogView.findViewById(R.id.tv_time);
        TextView tvPlateTime = (TextView) dialogView.findViewById(R.id.tv_plate_time);
        TextView tvRealTime = (TextView) dialogView.findViewById(R.id.tv_real_time);
        TextView tvCellStatus = (TextView) dialogView.findViewById(R.id.tv_box_stauts);
        RecyclerView mRecycleView = (RecyclerView)dialogView.findViewById(R.id.mRecycleView);
        //周
        tvWeek.setText("周"+weekPositionStr);
        //时间段
        tvTime.setText(infosBean.getTakePoint());

        //计划时间
        String planTime = infosBean.getPlanTime();
        // planTime needs at least four characters, or substring throws; e.g. 0830 becomes 08:30.
        if(!TextUtils.isEmpty(planTime)){
            String show_plan_time = planTime.substring(0,2)+":"+planTime.substring(2,4);
            tvPlateTime.setText(show_plan_time);
        }
        //实际服药时间
        String take_time = infosBean.getTakeTime();
        if(!TextUtils.isEmpty(take_time)){
            // Drops the last two characters, e.g. 083015 becomes 0830; a one-character value gives
            // a negative end index and substring throws.
            take_time=take_time.substring(0,take_time.length()-2);
            tvRealTime.setText(take_time);
        }
        //单格状态
        if(infosBean.getCellStatus() != null){
            // Only a non-null status is mapped, because the switch in setCellStatusText would
            // throw on null; otherwise the view keeps its layout text.
            setCellStatusText(tvCellStatus,infosBean.getCellStatus());
        }
        //药品名
        List<MedicineBoxBean.InfosBean.DrugsBean> drugsBeans = infosBean.getDrugs();
        // A new adapter is made for each dialog over the drug list as returned, shown as a
        // vertical list.
        drugAdapter = new MedBoxDialogAdapter(R.layout.med_box_dialog_recycleview_item,drugsBeans);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayout.VERTICAL);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setAdapter(drugAdapter);

        btnMedicieSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                medicineDialog.dismiss();
            }
        });

        //设置dialog的宽高为屏幕宽高的一定比例
        WindowManager.LayoutParams params = medicineDialog.getWindow().getAttributes();
        // Integer math gives 4/5 of the width and 3/5 of the height; e.g. a 1080 by 1920 screen
        // gives 864 by 1152 pixels.
        params.width = screenWidth * 4 / 5;
        params.height = screenHeight * 3 / 5;
        medicineDialog.getWindow().setAttributes(params);
        //对话框布局居中
        medicineDialog.getWindow().setGravity(Gravity.CENTER);
        medicineDialog.show();

    }
    //设置盒子单格状态
    public void setCellStatusText(TextView textView, String status) {
        // Codes 1 to 16 map to fixed labels; any other string keeps this default label. status
        // must be non-null, since switching on a null String throws NullPointerException.
        String statusText = "未知";
        switch (status) {
            case "1":
                statusText = "正常吃药";
                break;
            case "2":
                statusText = "漏吃药";
                break;
            case "3":
                statusText = "吃错单元格";
                break;
            case "4":
                statusText = "早吃药";
                break;
            case "5":
                statusText = "严重早吃药";
                break;
            case "6":
                statusText = "晚吃药";
                break;
            case "7":
                statusText = "严重晚吃药";
                break;
            case "8":
                statusText = "药板没有插入";
                break;
            case "9":
                statusText = "低电量";
                break;
            case "10":
                statusText = "药盒不在线";
                break;
            case "11":
                statusText = "药盒（单元格）故障";
                break;
            case "12":
                statusText = "报警铃不响";
                break;
            case "13":
                statusText = "提示灯不亮";
                break;
            case "14":
                statusText = "病人按下帮助按钮";
                break;
            case "15":
                statusText = "药盒频繁开关";
                break;
            case "16":
                statusText = "格子故障";
                break;
        }
        textView.setText(statusText);
    }
    //提供接口监听返回结果
    public interface ReasonSelectListener{
        void onReasonSelected(Object select);

    }

    public void showDrugReasonDialog(final ReasonSelectListener listener) {
        /**
         * 先判断这个Dialog是否是正在显示中
         */
        if (reasonDialog != null && reasonDialog.isShowing()) return;

        View dialogView = View.inflate(context, R.layout.activity_drug_reson, null);

        reasonDialog = new Dialog(context,
                R.style.commondialogstyle);//第二个参数int themeResId 样式文件

        //设置具体内容格式，存入Dialog对象中
        reasonDialog.setContentView(dialogView);

        Button btnCancle = (Button) dialogView.findViewById(R.id.btn_chosecity_cancle);
        Button btnSure = (Button) dialogView.findViewById(R.id.btn_chosecity_sure);
        final RadioButton rb_1 = (RadioButton)dialogView.findViewById(R.id.rb_1);
        final RadioButton rb_2 = (RadioButton)dialogView.findViewById(R.id.rb_2);
        final RadioButton rb_3 = (RadioButton)dialogView.findViewById(R.id.rb_3);
        final RadioButton rb_4 = (RadioButton)dialogView.findViewById(R.id.rb_4);
        // Cancel only dismisses; the listener is not called.
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reasonDialog.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each check overwrites reason in order, so if more than one button is checked the
                // highest-numbered one wins.
                String reason="";
                if(rb_1.isChecked()){
                    reason =rb_1.getText().toString().trim();
                }
                if(rb_2.isChecked()){
                    reason =rb_2.getText().toString().trim();
                }
                if(rb_3.isChecked()){
                    reason =rb_3.getText().toString().trim();
                }
                if(rb_4.isChecked()){
                    reason =rb_4.getText().toString().trim();
                }
                // Empty means nothing was checked or the checked button's text was blank; the
                // dialog stays open and a toast asks for a choice.
                if("".equals(reason)){
                    Toast.makeText(context,"请至少选择一项原因",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener runs before dismissal and only for a non-empty reason.
                listener.onReasonSelected(reason);
                reasonDialog.dismiss();

            }
        });
        //设置dialog的宽为屏幕宽的一定比例
        WindowManager.LayoutParams params = reasonDialog.getWindow().getAttributes();
        // Only the width is set, to 4/5 of the screen; the height keeps the window's existing
        // attribute.
        params.width = screenWidth * 4 / 5;
        reasonDialog.getWindow().setAttributes(params);
        //对话框布局居中
        reasonDialog.getWindow().setGravity(Gravity.CENTER);
        reasonDialog.show();

    }
}
