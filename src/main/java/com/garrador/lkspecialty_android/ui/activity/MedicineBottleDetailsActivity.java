/*
 * Shows one medication entry received as a sticky EventBus event and lets the user change it. The
 * specification, frequency and instruction are swapped through MedicineBottleChangeListActivity,
 * and the dosage is edited inline. The sticky subscriber fills both the views and bottleBean.
 * After that, onActivityResult and confirmDosageEdit each overwrite single fields in both, so the
 * screen and the outgoing bean stay in step. bottleBean is created only in the subscriber, so the
 * result and confirm paths expect that event to have arrived first. The edited bean is posted back
 * over EventBus when the dialog is confirmed.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.ChangMedicineBottleBean;
import com.garrador.lkspecialty_android.bean.NotAuditBean;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MedicineBottleDetailsActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tx_drug_name)
    TextView mName;
    @BindView(R.id.tx_gg)
    TextView mTxGg;
    @BindView(R.id.btn_change_gg)
    TextView mBtnChangeGg;
    @BindView(R.id.tx_pl)
    TextView mTxPl;
    @BindView(R.id.btn_change_pl)
    TextView mBtnChangePl;
    @BindView(R.id.tx_yl)
    TextView mTxYl;
    @BindView(R.id.btn_change_yl)
    TextView mBtnChangeYl;
    @BindView(R.id.rl_normal)
    RelativeLayout mRlNormal;
    @BindView(R.id.et_yl_ok)
    EditText mEtYlOk;
    @BindView(R.id.tv_yl_unit)
    TextView mTvYlUnit;
    @BindView(R.id.btn_change_yl_ok)
    TextView mBtnChangeYlOk;
    @BindView(R.id.rl_modify)
    RelativeLayout mRlModify;
    @BindView(R.id.ok)
    Button mOk;
    @BindView(R.id.title_settings_ll)
    RelativeLayout mTitleSetting;

    private Unbinder unbinder;
    @BindView(R.id.tx_yz)
    TextView mTxYz;
    @BindView(R.id.btn_change_yz)
    TextView mBtnYz;
    /**
     * Outgoing copy of the entry. It is created on the first event delivery, mutated field by
     * field afterwards, and posted as a whole by the dialog's confirm button.
     */
    private ChangMedicineBottleBean bottleBean;

    /**
     * pdCode starts as the entry's Pdbm and is replaced by the frequency code returned from the
     * frequency picker. Its current value is sent as the "Instructions" extra when the instruction
     * picker opens.
     */
    private String drugName, pdCode, instructions;
    private String dosage;
    private String editedDosage;
    private String unit;
    private String frequency;
    private NormalDialog dialog;

    /**
     * Starts true, so OK works without any dosage edit. It is false while the inline editor is
     * open and true again once the edit is confirmed.
     */
    private boolean dosageConfirmed = true;

    /**
     * 初始化Title 栏
     */
    private void initTitleBar() {
        mTitleBack.setVisibility(View.VISIBLE);
        mTitleSetting.setVisibility(View.GONE);
        mTitle.setText(R.string.medicine_bottle_details_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_bottle_detail);
        // Views must be bound before register, because a pending sticky event is delivered during
        // register and the subscriber writes to the bound views.
        unbinder = ButterKnife.bind(this);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        initTitleBar();
    }

    /**
     * Being sticky, the entry arrives even if it was posted before this screen registered. It is
     * removed at the end so later registrations don't receive the same entry again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMedicineBottleData(NotAuditBean.JzlistBean.CflbBean datas) {
        // 获取前面列表传递过来的一条药的数据 渲染界面

        drugName = datas.getMxfymc();
        mName.setText(datas.getMxfymc());
        mTxGg.setText(datas.getYpgg());
        mTxPl.setText(datas.getYypd());
        mTxYz.setText(datas.getZtmc());
        dosage = datas.getYyjl();
        unit = datas.getQydw();
        // Example: dosage "2" with unit "片" shows as "2  片", with two spaces between them. A null
        // value shows as the text null through string concatenation.
        mTxYl.setText(dosage + "  " + unit);
        // 准备封装传出数据对象
        if (bottleBean == null) {
            bottleBean = new ChangMedicineBottleBean();
        }
        bottleBean.setYpgg(datas.getYpgg());
        bottleBean.setYyjl(datas.getYyjl());
        bottleBean.setYypd(datas.getYypd());
        bottleBean.setQydw(datas.getQydw());
        bottleBean.setZtmc(datas.getZtmc());
        pdCode = datas.getPdbm();
        instructions = datas.getInstructions();
        bottleBean.setPdbm(pdCode);
        bottleBean.setInstructions(instructions);
        EventBus.getDefault().removeStickyEvent(datas);
    }

    /*
     * 当前界面销毁时 取消订阅
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Frequency picker answers request 140 with result 141. The instruction view is cleared
        // because pdCode, which is what the instruction picker is sent, has just changed, so OK
        // refuses until a new instruction is chosen.
        if (requestCode == 140 && resultCode == 141) {

            String god = data.getStringExtra("god");
            frequency = data.getStringExtra("frequency_back");
            pdCode = frequency;
            mTxPl.setText(god);
            mTxYz.setText("");
            bottleBean.setYypd(god);
            bottleBean.setPdbm(frequency);
        } else if (requestCode == 142 && resultCode == 142) {
            String god = data.getStringExtra("god");
            mTxGg.setText(god);
            bottleBean.setYpgg(god);
        } else if (requestCode == 144 && resultCode == 145) {
            String god = data.getStringExtra("god");
            String ztmc = data.getStringExtra("ztmc");
            mTxYz.setText(ztmc);
            bottleBean.setZtmc(ztmc);
            bottleBean.setInstructions(god);
        }
    }

    /**
     * Bound to the same view as the multi-view handler below, and both run on each click of that
     * view.
     */
    @OnClick(R.id.btn_change_yz)
    public void onClick() {
    }

    /**
     * 修改用量的展现形态
     */
    private void showEditMode() {
        // Swaps the display row for the editor. It is prefilled from dosage, which keeps the
        // received entry's value; a confirmed edit goes to editedDosage instead.
        mRlNormal.setVisibility(View.GONE);
        mRlModify.setVisibility(View.VISIBLE);
        mEtYlOk.setText(dosage);  // 当前用量
        mTvYlUnit.setText(unit); // 用量单位
    }

    @OnClick({R.id.title_back, R.id.btn_change_gg, R.id.btn_change_pl, R.id.btn_change_yl,
            R.id.btn_change_yl_ok, R.id.ok, R.id.btn_change_yz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_change_gg:
                Intent intentToGG = new Intent(MedicineBottleDetailsActivity.this, MedicineBottleChangeListActivity.class);
                // Each picker is given its request code twice, as the "god" extra and as the
                // request code, and onActivityResult matches on the request code.
                intentToGG.putExtra("god", 142);
                intentToGG.putExtra("name", drugName);
                startActivityForResult(intentToGG, 142);
                break;
            case R.id.btn_change_pl:
                Intent intentToPL = new Intent(MedicineBottleDetailsActivity.this, MedicineBottleChangeListActivity.class);
                intentToPL.putExtra("god", 140);
                startActivityForResult(intentToPL, 140);
                break;
            case R.id.btn_change_yl:
                showEditMode();
                // Stays false until the confirm button is pressed, and OK checks it before opening
                // the dialog.
                dosageConfirmed = false;
                break;
            case R.id.btn_change_yl_ok:
                confirmDosageEdit();
                dosageConfirmed = true;
                break;
            case R.id.btn_change_yz:
                Intent intentToYZ = new Intent(MedicineBottleDetailsActivity.this, MedicineBottleChangeListActivity.class);
                intentToYZ.putExtra("god", 144);
                intentToYZ.putExtra("Instructions", pdCode);
                startActivityForResult(intentToYZ, 144);
                break;
            case R.id.ok:
                // Instruction text is checked before the dosage flag, so after a frequency change
                // the missing-instruction toast is shown first.
                String yz = mTxYz.getText().toString();
                if (TextUtils.isEmpty(yz)) {
                    showToast("请选择一个嘱托");
                } else {
                    if (dosageConfirmed) {
                        showReplaceDialog();
                    } else {
                        showToast("您还未修改用量");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the editor text into the display row and the bean as-is, without trimming or
     * validation. An empty field stores an empty dosage.
     */
    private void confirmDosageEdit() {
        // 确认更改后的用量
        editedDosage = mEtYlOk.getText().toString();
        // 反馈至外界
        mTxYl.setText(editedDosage + "  " + unit);
        bottleBean.setYyjl(editedDosage);
        // 展现普通形态
        mRlNormal.setVisibility(View.VISIBLE);
        mRlModify.setVisibility(View.GONE);
    }

    private void showReplaceDialog() {
        // A new dialog is created on every OK press and kept in the field so its button listeners
        // can dismiss it.
        dialog = new NormalDialog(MedicineBottleDetailsActivity.this);
        dialog.content("您修改了患者的药品，是否替换患者药瓶中的药？").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Only this button passes bottleBean to EventBus.getDefault().post and closes the screen. The other
                // button just dismisses and leaves the edits in place.
                EventBus.getDefault().post(bottleBean);
                dialog.dismiss();
                finish();
            }
        });
    }
}
