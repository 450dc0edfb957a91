/*
 * Collects a feedback text and shows a live character count against a 100 limit. The text is
 * posted through ApiRequester together with the user's stored identifiers, and a success reply
 * closes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.SuccessBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class HelpAndFeedBackActivity extends LKBaseActivity {

    @BindView(R.id.ed_content)
    EditText ed_content;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.btn_sure)
    Button btn_sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_and_feed_back;
    }

    @Override
    public void initData() {
        setLeftTitle("帮助与反馈");
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 100, so 37 characters read "37/100".
                // The limit toast fires only when the length is exactly 100.
                int num = editable.length();
                tv_status.setText(num + "/100");
                if (100 - num == 0) {
                    showShortToast("最多只能输入100个字");
                }
            }
        });
    }

    /**
     * 提交反馈给服务器后台
     *
     * @param content 反馈内容
     */
    public void submitFeedback(String content) {
        Map<String, String> map = new HashMap<>();
        // The user id is the stored gh value followed directly by the stored deptcode value, with
        // no separator.
        String userId = SpUtils.getString(this, "gh") + SpUtils.getString(this, "deptcode");
        map.put("userid", userId);
        map.put("fknr", content);
        map.put("fromsource", "1");
        hideKeyboard();
        // The reply is delivered to this ViewCallback, and each branch hides the soft keyboard
        // before showing its toast.
        ApiRequester.getInstance().postJson("feedback/addYjfk/", map, SuccessBean.class, new ViewCallback<SuccessBean>() {

            @Override
            public void showLoading() {
                hideSoftKeyboard();
                showShortToast("网络连接异常,请检查您的网络设置!");
            }

            @Override
            public void showData(SuccessBean data) {
                hideSoftKeyboard();
                // Comparing from the literal lets a null status code fall to the else branch,
                // which shows the server's errMsg.
                if ("1".equals(data.getStatusCode())) {
                    showShortToast("反馈成功");
                    // The screen closes only on success; on any other reply the typed text stays
                    // for another attempt.
                    finish();
                } else {
                    showShortToast(data.getErrMsg());
                }
            }

            @Override
            public void showError(String errorMessage) {
                hideSoftKeyboard();
                showShortToast("网络连接异常,请检查您的网络设置!");
            }
        });
    }

    @Override
    @OnClick({R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // The text is trimmed first, so input made only of spaces counts as empty and
                // sends no request.
                String content = ed_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showShortToast("请输入内容");
                    return;
                }
                submitFeedback(content);
                break;
        }
    }
}
