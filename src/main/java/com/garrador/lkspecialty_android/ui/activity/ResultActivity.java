/*
 * Shows the outcome of a medication renewal review selected by the "audit_results" extra, with a
 * green image for codes 121 and 122 and a red one for 123. The confirm button, the back icon and
 * the back key all post a RemoveBean of type 1 on EventBus before finishing.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.RemoveBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 续药审核结果. "audit_results": 121 审核通过(有处方权限), 122 审核通过待上级医生审核, 123 审核不通过
 */
public class ResultActivity extends LKBaseActivity {

    @BindView(R.id.btn_sure)
    Button mOk1;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_hint_title)
    TextView tvHintTitle;
    @BindView(R.id.tv_hint_content)
    TextView tvHintContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public void initData() {
        setLeftTitle("审核结果");
        // A missing extra reads as 0, and any unlisted code falls to default, leaving the image
        // and texts as the layout sets them.
        switch (getIntent().getIntExtra("audit_results", 0)) {
            case 121:
                ivImg.setImageResource(R.drawable.green);
                tvHintTitle.setText("审核通过");
                tvHintContent.setText("续药申请已审核通过");
                break;
            case 122:
                ivImg.setImageResource(R.drawable.green);
                tvHintTitle.setText("审核通过");
                tvHintContent.setText("续药申请已提交，等待上级医生审核");
                break;
            case 123:
                ivImg.setImageResource(R.drawable.red);
                tvHintTitle.setText("审核不通过");
                tvHintContent.setText("续药申请已退回");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // 关闭审核页面并刷新续药审核列表
        RemoveBean removeBean = new RemoveBean();
        removeBean.setType(1);
        EventBus.getDefault().post(removeBean);
        finish();
    }

    @Override
    protected void onBackIconClick(ImageView backIcon) {
        onViewClicked();
    }

    @Override
    public void onBackPressed() {
        onViewClicked();
    }
}
