/*
 * Shows the signed-in doctor's profile on one screen, filled from two requests. initData binds the
 * views, registers with EventBus, then calls initSearch and updateToolbarIcons. The getInfoSuccess
 * subscriber takes the DoctorInfoBean type that initSearch asks for and fills sex and email. The
 * DoctorDetaliBean callback from updateToolbarIcons feeds showDoctorDetail, which fills name,
 * phone and a number built from stored values. Both requests read the login token or the stored gh
 * and deptcode from SpUtils, so those values must already be saved. onDestroy undoes the binding
 * and the EventBus registration.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DoctorDetaliBean;
import com.garrador.lkspecialty_android.bean.DoctorInfoBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.callback2.OnRefreshListener;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
public class MineInfoActivity extends LKBaseActivity {

    @BindView(R.id.mine_info_name)
    TextView mName;
    @BindView(R.id.mine_info_sex)
    TextView mSex;
    @BindView(R.id.mine_info_phone)
    TextView mPhone;
    @BindView(R.id.mine_info_email)
    TextView mEmail;
    @BindView(R.id.mine_info_number)
    TextView mNumber;
    @BindView(R.id.activity_mine_info_sv)
    ScrollView mSv;
    private Unbinder unbinder3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    private void initSearch() {
        // The stored token becomes part of the request path. The listener passed below only shows
        // a toast asking the user to log in again; HttpUtils decides when it is called.
        String token = SpUtils.getString(this, "login_token");
        String url = "https://uac.medservice.example/uac/v1/userManage/token/" + token;
        HttpUtils.getInstance().fetchWithLoading(this, url, DoctorInfoBean.class, this, mSv,new OnRefreshListener() {
            @Override
            public void onRefresh() {
                showShortToast("登录异常,请重新登录");
            }

        });
    }

    public void updateToolbarIcons() {
        Map<String, String> map = new HashMap<>();
        map.put("qqgh", SpUtils.getString(this, "gh"));
        map.put("qqyljgdm", SpUtils.getString(this, "deptcode"));
        hideKeyboard();
        // Every callback path hides the soft keyboard. Only showData writes to views, and an error
        // message goes to a toast.
        ApiRequester.getInstance().postJson("practitioner/onepractitioner", map, DoctorDetaliBean.class, new ViewCallback<DoctorDetaliBean>() {

            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(DoctorDetaliBean data) {
                hideSoftKeyboard();
                showDoctorDetail(data);
            }

            @Override
            public void showError(String error) {
                hideSoftKeyboard();
                showToast(error);
            }
        });

    }

    public void showDoctorDetail(DoctorDetaliBean data) {
        // A blank or null name or mobile number falls back to the text 无, so neither view is left
        // unset.
        if (!TextUtils.isEmpty(data.getXm())) {
            mName.setText(data.getXm());
        } else {
            mName.setText("无");
        }
        if (!TextUtils.isEmpty(data.getMobile())) {
            mPhone.setText(data.getMobile());
        } else {
            mPhone.setText("无");
        }
        // The number is deptcode followed directly by gh with no separator, e.g. deptcode A1 and
        // gh 007 give A1007.
        mNumber.setText(SpUtils.getString(this, "deptcode").concat(SpUtils.getString(this, "gh"))
        );
    }
    /**
     * Maps a code string to a label, and any value outside 0 to 5 keeps the default 未知.
     * getInfoSuccess only passes a non-empty value.
     */
    public String convertSex(String trim){
        // 0-未知的性别，1-男性，2-女性，3-女变男，4-男变女，5-未说明性别
        String sex="未知";
        switch (trim) {
            case "0":
                sex = "未知";
                break;
            case "1":
                sex = "男";
                break;
            case "2":
                sex = "女";
                break;
            case "3":
                sex = "女变男";
                break;
            case "4":
                sex = "男变女";
                break;
            case "5":
                sex = "未说明的性别";
                break;
        }
        return sex;
    }
    @Override
    public void initData() {
        // Binding must come before registering, because getInfoSuccess writes into the bound
        // views. Registering must come before initSearch, since EventBus delivers an ordinary
        // event only to subscribers registered when it is posted.
        unbinder3 = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setLeftTitle("个人信息");
        initSearch();
        updateToolbarIcons();
    }

    /**
     * Runs on the main thread, so it may set views directly. A blank sex or email shows 无, and a
     * sex code goes through convertSex, e.g. 2 becomes 女.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfoSuccess(DoctorInfoBean bean) {
        DoctorInfoBean.UserMapBean userMap = bean.getUserMap();
        if (!TextUtils.isEmpty(userMap.getXb())) {
            mSex.setText(convertSex(userMap.getXb()));
        } else {
            mSex.setText("无");
        }
        if (!TextUtils.isEmpty(userMap.getEmail())) {
            mEmail.setText(userMap.getEmail());
        } else {
            mEmail.setText("无");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each call must match the single bind and register in initData: unbinding twice throws,
        // and unregistering stops event delivery to this instance.
        unbinder3.unbind();
        EventBus.getDefault().unregister(this);
    }
}
