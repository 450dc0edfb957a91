/*
 * Builds an AlertDialog whose content view is inflated in the constructor according to a
 * DialogTypeEnum, with that layout's buttons wired back to the dialog as click listener; onCreate
 * later attaches the view. Each button press dismisses the dialog and forwards to an optional left
 * or right listener. setDoctorName and setSignTime only change anything for the different-status
 * layout, the only one where their text views are looked up.
 */
package com.garrador.lkspecialty_android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.DialogTypeEnum;

/**
 * 签名状态对比dialog
 */
public class SignStatusDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Set once by setType during construction; stays null for a type the switch does not handle,
     * in which case onCreate sets no content view.
     */
    private View layoutView;
    private Context mContext;
    /**
     * Both text views are non-null only for SIGN_STATUS_DIFFERENT, so the setters are silent
     * no-ops for the other types.
     */
    private TextView mTvName;
    private TextView mTvTime;

    /**
     * Both listeners are optional; onClick null-checks them before calling.
     */
    private OnLeftClickListener mOnLeftClickListener;
    private OnRightClickListener mOnRightClickListener;

    public SignStatusDialog(Context context) {
        super(context, R.style.SignStatusDialog);
        mContext = context;
        // The one-argument constructor defaults to the same-status layout.
        setType(DialogTypeEnum.SIGN_STATUS_SAME);
    }

    public SignStatusDialog(Context context, DialogTypeEnum type) {
        super(context, R.style.SignStatusDialog);
        mContext = context;
        setType(type);
    }

    /**
     * Inflates with no parent, so the view is only attached to the window when onCreate calls
     * setContentView; switching on a null type throws NullPointerException.
     */
    private SignStatusDialog setType(DialogTypeEnum type) {
        switch (type) {
            case SIGN_STATUS_SAME:
                layoutView = View.inflate(mContext, R.layout.dialog_sign_status_same, null);
                // Only this layout has the check button, which is the one that reaches
                // OnLeftClickListener.
                Button btnDialogSignStausCheck = (Button) layoutView.findViewById(R.id.btn_dialog_sign_status_check);
                Button btnDialogSignStausSure = (Button) layoutView.findViewById(R.id.btn_dialog_sign_status_sure);
                btnDialogSignStausCheck.setOnClickListener(this);
                btnDialogSignStausSure.setOnClickListener(this);
                break;
            case SIGN_STATUS_DIFFERENT:
                layoutView = View.inflate(mContext, R.layout.dialog_sign_status_different, null);
                // This sure button shares its id with the one in the same-status layout, so
                // onClick handles both through one case.
                Button btnDialogSignStausSure2 = (Button) layoutView.findViewById(R.id.btn_dialog_sign_status_sure);
                mTvName = (TextView) layoutView.findViewById(R.id.tv_dialog_sign_status_doctor_name);
                mTvTime = (TextView) layoutView.findViewById(R.id.tv_dialog_sign_status_time);
                btnDialogSignStausSure2.setOnClickListener(this);
                break;
            case ID_CARD_UPLOADING_EXAMPLE:
                layoutView = View.inflate(mContext, R.layout.dialog_id_card_uploading_example, null);
                Button btnDialogIdCardUploadingExampleSure = (Button) layoutView.findViewById(R.id.btn_dialog_id_card_uploading_example_sure);
                btnDialogIdCardUploadingExampleSure.setOnClickListener(this);
                break;
            default:
                break;
        }
        return this;
    }

    @Override
    public void onClick(View view) {
        // The check and id-card buttons dismiss before calling the listener, while the sure button
        // calls the right listener first and dismisses afterwards; the sure button and the id-card
        // button both go to OnRightClickListener.
        switch (view.getId()) {
            case R.id.btn_dialog_sign_status_check:
                dismiss();
                if (mOnLeftClickListener != null) {
                    mOnLeftClickListener.onLeftClick();
                }
                break;
            case R.id.btn_dialog_sign_status_sure:
                if (mOnRightClickListener != null) {
                    mOnRightClickListener.onRightClick();
                }
                dismiss();
                break;
            case R.id.btn_dialog_id_card_uploading_example_sure:
                dismiss();
                if (mOnRightClickListener != null) {
                    mOnRightClickListener.onRightClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutView != null) {
            setContentView(layoutView);
        }
        ButterKnife.bind(layoutView);
    }

    /**
     * The text views exist from the constructor on, so this works before or after show().
     */
    public void setDoctorName(String doctorName) {
        if (mTvName != null) {
            mTvName.setText(doctorName);
        }
    }

    public void setSignTime(String timeStr) {
        if (mTvTime != null) {
            mTvTime.setText(timeStr);
        }
    }

    /**
     * 点击事件监听事件
     */
    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    /**
     * 设置点击监听事件
     */
    public void setOnLeftClickListener(OnLeftClickListener l) {
        mOnLeftClickListener = l;
    }

    public void setOnRightClickListener(OnRightClickListener l) {
        mOnRightClickListener = l;
    }
}
