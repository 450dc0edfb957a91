/*
 * Shows one target indicator of a plan, with its current, standard and target values sharing a
 * single unit, plus its grading and intervention texts, and lets the user set the target value.
 * The bean and the list position arrive as intent extras. On btn_next the chosen value goes back
 * with the unchanged position and RESULT_OK, so the caller can update the matching entry. For
 * value type "4", a tappable text view filled from a dialog takes the place of the edit text.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MuBiaoBean;

/**
 * 计划单目标详情: 查看指标及干预措施, 修改目标值后返回评估结果页
 */
public class MuBiaoDetailsActivity extends LKBaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ed_mubiao)
    EditText edMubiao;
    @BindView(R.id.tv_mubiao_danwei)
    TextView tvMubiaoDanwei;
    @BindView(R.id.tv_dangqian)
    TextView tvDangqian;
    @BindView(R.id.tv_dangqian_danwei)
    TextView tvDangqianDanwei;
    @BindView(R.id.tv_biaozhunzhi)
    TextView tvBiaozhunzhi;
    @BindView(R.id.tv_biaozhun_danwei)
    TextView tvBiaozhunDanwei;
    @BindView(R.id.tv_yaowuganyu)
    TextView tvYaowuganyu;
    @BindView(R.id.tv_shenghuoganyu)
    TextView tvShenghuoganyu;
    @BindView(R.id.tv_fuzhenganyu)
    TextView tvFuzhenganyu;
    @BindView(R.id.tv_suifangganyu)
    TextView tvSuifangganyu;
    @BindView(R.id.tv_zhuanzhenganyu)
    TextView tvZhuanzhenganyu;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_fenjiminchen)
    TextView tvFenjiminchen;
    /**
     * Shown in place of edMubiao for type "4" indicators; its text is the value sent back.
     */
    @BindView(R.id.tv_mubiao)
    TextView tvMubiao;

    /**
     * 在列表中的位置, 原样返回
     */
    private String position;
    /**
     * 值类型 "4" 为是/否
     */
    private String normValueType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mubiao_details;
    }

    @Override
    public void initData() {
        setLeftTitle("目标详情");
        position = getIntent().getStringExtra("position");
        // The "bean" extra must be present and be an EfficacyListBean, otherwise the cast or the
        // getter calls fail at once.
        MuBiaoBean.EfficacyListBean bean = (MuBiaoBean.EfficacyListBean) getIntent().getSerializableExtra("bean");
        normValueType = bean.getNormvaluetype();
        tvName.setText(bean.getNormname());
        tvDangqian.setText(bean.getNormvalue());
        tvDangqianDanwei.setText(bean.getNormunit());
        tvBiaozhunzhi.setText(bean.getNominalvalue());
        tvBiaozhunDanwei.setText(bean.getNormunit());
        tvMubiaoDanwei.setText(bean.getNormunit());
        tvFenjiminchen.setText(bean.getGrading());
        tvYaowuganyu.setText(bean.getMedicationintervention());
        tvShenghuoganyu.setText(bean.getLifestyleintervention());
        tvFuzhenganyu.setText(bean.getReturnvisitintervention());
        tvSuifangganyu.setText(bean.getFlowupplanintervention());
        tvZhuanzhenganyu.setText(bean.getReferralintervention());
        if ("4".equals(normValueType)) {
            // 是/否 类型的目标值通过选择填写
            edMubiao.setVisibility(View.GONE);
            tvMubiao.setVisibility(View.VISIBLE);
            // A stored target of "1" shows 是 and any other non-empty value shows 否; an empty
            // target sets no text here.
            if (!TextUtils.isEmpty(bean.getTargetvalue())) {
                tvMubiao.setText("1".equals(bean.getTargetvalue()) ? "是" : "否");
            }
        } else {
            tvMubiao.setVisibility(View.GONE);
            edMubiao.setVisibility(View.VISIBLE);
            edMubiao.setText(bean.getTargetvalue());
        }
    }

    /**
     * 选择 是/否
     */
    private void showYesNoDialog() {
        // The chosen label is written straight into tvMubiao: which 0 gives 是, which 1 gives 否.
        final String[] items = new String[]{"是", "否"};
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvMubiao.setText(items[which]);
                    }
                })
                .show();
    }

    @Override
    @OnClick({R.id.btn_next, R.id.tv_mubiao})
    public void onViewClicked(View view) {
        // The base class handles the click first; the switch then covers only the two views bound
        // here.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_mubiao:
                showYesNoDialog();
                break;
            case R.id.btn_next:
                // For type "4" the value returned is the label text 是 or 否, not the "1" the bean
                // stores; other types return the trimmed edit text, so input of only spaces counts
                // as empty.
                String value = "4".equals(normValueType) ? tvMubiao.getText().toString()
                        : edMubiao.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    showToast("4".equals(normValueType) ? "请选择目标值" : "请输入目标值");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("value", value);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
