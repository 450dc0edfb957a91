/*
 * Lists the patients returned for the signed-in doctor, with a name search, and opens a private
 * chat when a row is tapped. loadData builds a body from the optional trimmed name plus gh and
 * deptcode and sends it; the subscriber getDataSuccess replaces the list with the new result. The
 * search button hides the keyboard and calls loadData again, and pull-to-refresh repeats the last
 * request with the same captured search. onCreate and onDestroy pair the EventBus register and
 * unregister.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.PatientLeftAdapter;
import com.garrador.lkspecialty_android.base.BaseContactPatientFragment;
import com.garrador.lkspecialty_android.bean.QianyuePatientBean;
import com.garrador.lkspecialty_android.utils.SpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   :签约患者
 */

public class QianyuePatientFragment extends BaseContactPatientFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.fg_the_approved_lv)
    ListView mLv;
    @BindView(R.id.et_sousuoName)
    EditText et_sousuoName;
    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;
    @BindView(R.id.bt_sousuo)
    Button bt_sousuo;
    @BindView(R.id.tv_dialog)
    TextView tv_dialog;
    /**
     * Static, so shared by all instances; onResume reloads once when it is set and then clears it.
     */
    public static boolean needReload = false;
    private HttpUtils requestHelper;
    public boolean showLoading = true;
    private List<QianyuePatientBean.HzlbBean> patients;
    private PatientLeftAdapter adapter;


    private int page = 0;
    private int pageSize = 20;

    //刷新
    private void setupRefresh(final String s, final String json) {
        mSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the url and body captured by the last loadData, so a refresh repeats the
                // last search rather than reading the text box again.
                HttpUtils.getInstance().requestWithLoading(showLoading, getContext(), s, json, QianyuePatientBean.class, activity, mSl);
            }
        });
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.qianyue_patient_fragement, container, false);
    }

    @Override
    protected void loadData() {
        // A blank or whitespace-only name leaves out the xm key, so the request returns all
        // patients.
        String name = et_sousuoName.getText().toString().trim();
        String url_get_data = "https://api.example/ihealth/v1/slowDiseaseManagements/patientInfos?page=1&pageSize=9999";
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            params.put("xm", name);
        }
        params.put("gh", SpUtils.getString(getActivity(), "gh"));
        params.put("yljgdm", SpUtils.getString(getActivity(), "deptcode"));
        String json = HttpUtils.getInstance().toJson(params);
        Log.e("TeseFragment", "请求参数" + json);
        if (requestHelper == null) {
            requestHelper = new HttpUtils();
        }

        // getDataSuccess is the subscriber for the QianyuePatientBean result of this request.
        requestHelper.requestWithLoading(showLoading, getContext(), url_get_data, json, QianyuePatientBean.class, activity, mSl);
        mSl.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_green_light);
        setupRefresh(url_get_data, json);
    }

    @Override
    protected void onVisible() {
        mLv.setOnItemClickListener(this);
        bt_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus can return null when no view has focus, hence the check before
                // hiding the keyboard.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                View focus = getActivity().getCurrentFocus();
                if (focus != null) {
                    // 关闭软键盘
                    inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Reloading also re-registers the refresh listener with this search's body.
                loadData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDataSuccess(QianyuePatientBean patient) {
        // The whole list is replaced by a new adapter; nothing from earlier results is kept.
        patients = patient.getHzlb();
        mSl.setRefreshing(false);
        adapter = new PatientLeftAdapter(getContext(), patients);
        mLv.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        patients = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions map straight to the adapter's patients, with no header rows in the list.
        QianyuePatientBean.HzlbBean patient = adapter.getPatient(position);
        String kh = patient.getKh();
        String xm = patient.getXm();
        // Starts a private conversation whose target id is the patient's kh and whose title is the
        // name xm.
        RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, kh, xm);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needReload == true) {
            loadData();
            needReload = false;
        }
    }
}
