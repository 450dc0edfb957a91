/*
 * Collects a free-text reason for rejecting the AuditSubmissionBean passed in the "bean" extra,
 * shows a live trimmed character count, and posts the submission when the commit button is tapped.
 * initData must run first: it registers with EventBus, reads the bean that the submit path later
 * changes, and attaches the text watcher. A successful post opens ResultActivity and finishes this
 * screen. A RemoveBean of type 1 from elsewhere also closes it.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.AuditSubmissionBean;
import com.garrador.lkspecialty_android.bean.RemoveBean;
import com.garrador.lkspecialty_android.bean.UserMsgBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审方不通过
 */
public class AuditNotPassActivity extends LKBaseActivity implements TextWatcher {
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_current)
    TextView tvCurrent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_not_pass;
    }

    @Override
    public void initData() {
        // Registration lets onRemove receive RemoveBean events; onDestroy undoes it, so the
        // activity is not left subscribed after it is gone.
        EventBus.getDefault().register(this);
        setLeftTitle("审核不通过");
        // This bean is the object later changed in place and sent as the JSON body, so its other
        // fields are posted exactly as the caller supplied them.
        auditSubmission = (AuditSubmissionBean) getIntent().getSerializableExtra("bean");
        etReason.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 退出页面
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemove(RemoveBean bean) {
        // Only type 1 closes the screen; any other type is ignored.
        if (bean.getType() == 1) {
            finish();
        }
    }

    private AuditSubmissionBean auditSubmission;

    /**
     * 提交审核不通过的原因
     */
    private void updateToolbarIcons() {
        String reason = etReason.getText().toString();
        // Empty or blank text is rejected here; the counter shows the trimmed length.
        if (TextUtils.isEmpty(reason.trim())) {
            showShortToast(getString(R.string.activity_audit_not_pass_cause));
            return;
        }
        // The reason is stored as typed, with any leading or trailing spaces, although the counter
        // and the blank check both use the trimmed text.
        auditSubmission.setQrbz("3");
        auditSubmission.setQxyy(reason);
        hideKeyboard();
        // The bean is posted as JSON to this relative path, and the reply is parsed as UserMsgBean
        // and handed to showData; failures go to showError.
        ApiRequester.getInstance().postJson("slowDiseaseManagements/qkysconfirmRecipes", auditSubmission, UserMsgBean.class, new
                ViewCallback<UserMsgBean>() {

                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(UserMsgBean bean) {
                        hideSoftKeyboard();
                        // The fixed value 123 under "audit_results" is what ResultActivity
                        // receives. Finishing afterwards keeps this form out of the back stack.
                        Intent intent = new Intent(AuditNotPassActivity.this, ResultActivity.class);
                        intent.putExtra("audit_results", 123);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void showError(String errorMsg) {
                        // On failure the screen stays open so the user can retry; the bean keeps
                        // the "3" flag and reason already set.
                        hideSoftKeyboard();
                        showShortToast(errorMsg);
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count ignores edge spaces, so "  ab " gives "ab" and shows 2.
        String str = s.toString().trim();//去掉首尾空格
        int length = str.length();
        tvCurrent.setText(String.valueOf(length));
    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Reached through the debounced click listener that the generated binding attaches to
        // btn_commit.
        updateToolbarIcons();
    }
}
