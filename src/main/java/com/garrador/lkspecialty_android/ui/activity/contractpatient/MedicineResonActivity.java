/*
 * Lets the user pick one reason for changing a continuation date, then passes the patient and the
 * chosen reason to ContinueMedicineDetailsActivity. onCreate reads the intent extras, derives the
 * vocabulary group from the medicine status, posts the lookup request and fills the header text.
 * The reason list arrives later as a FrequencyChangListBean event on the main thread, and
 * getResonData turns it into the list adapter. The tapped row index and the reason list are shared
 * by the click handlers, and the confirm button only navigates once a row has been chosen. The
 * event bus registration made in onCreate is released in onDestroy.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.adapter.MedicineReasonAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.FrequencyChangListBean;
import com.garrador.lkspecialty_android.bean.VocabularyBean;
import com.garrador.lkspecialty_android.callback2.OnRefreshListener;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.ui.view.HuListView;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择原因
 */

public class MedicineResonActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.activity_medicine_reson_lv)
    HuListView mLv;
    @BindView(R.id.activity_medicine_reson_tv)
    TextView mTv;
    @BindView(R.id.activity_medicine_reson_btn_ok)
    Button mBtnOk;
    /**
     * Status extra: "0" selects the "before" wording and reason group, and any other value selects
     * the "after" ones.
     */
    private String medicineStatus;
    private String statusTime;
    /**
     * Index of the tapped reason row, or -1 while nothing has been chosen; the confirm button
     * checks for -1.
     */
    private int mResonPostion=-1;
    private String patientKh;
    private String groupId;
    /**
     * Reasons from the latest response; null until getResonData receives a non-null list.
     */
    private List<FrequencyChangListBean.ConstantsBean> frequencyBeanList;
    private Unbinder unbinder;
    private String patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_reson);
        // Registration is what lets the @Subscribe method getResonData receive the reason list; it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        medicineStatus = intent.getStringExtra("status_medicine");
        statusTime = intent.getStringExtra("status_time");

        patientName = intent.getStringExtra("patient_name");
        patientKh = intent.getStringExtra("patient_kh");
        // Must run before getData, which sends groupId in the request body.
        initGroid();
        getData();
        setData();
    }

    /**
     * Maps the status to the vocabulary group id: "0" gives the _Before group, and anything else
     * gives the _After group.
     */
    private void initGroid() {
        if (medicineStatus.equals("0")) {
            groupId = "continuationChangeDateReason_Before";
        }else{
            groupId = "continuationChangeDateReason_After";
        }
    }

    /**
     * Builds the request body from the stored organization code, the staff number and groupId. The
     * response is not returned here; it is parsed as FrequencyChangListBean, the same type
     * getResonData subscribes to. The refresh callback opens LoginActivity and closes this screen.
     */
    private void getData() {
        VocabularyBean vocabularyBean = new VocabularyBean();
        vocabularyBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        vocabularyBean.setGh(SpUtils.getString(this, "gh"));
        vocabularyBean.setGroupid(groupId);
        String requestJson = HttpUtils.getInstance().toJson(vocabularyBean);
        String mRequestURL = "https://api.service.example/v1/constants/constant";
        HttpUtils.getInstance().postWithLoading(this,
                mRequestURL,
                requestJson,
                FrequencyChangListBean.class,
                this,
                mLv,
                new OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        MedicineResonActivity.this.startActivity(new Intent(MedicineResonActivity.this,LoginActivity.class));
                        MedicineResonActivity.this.finish();
                    }
                });
    }

    /**
     * Uses the same "0" test as initGroid to pick the title and the sentence patientName + left
     * text + statusTime + before/after right text.
     */
    private void setData() {
        mTitleBack.setVisibility(View.VISIBLE);
        if (medicineStatus.equals("0")) {
            mTitle.setText(R.string.activity_medicine_reson_before);

            mTv.setText(
                    new StringBuilder().append(patientName)
                            .append(getString(R.string.activity_medicine_reson_left))
                            .append(statusTime)
                            .append(getString(R.string.activity_medicine_reson_right_before)).toString()
            );

        } else {
            mTitle.setText(R.string.activity_medicine_reson_after);
            mTv.setText(

                    new StringBuilder().append(patientName)
                            .append(getString(R.string.activity_medicine_reson_left))
                            .append(statusTime)
                            .append(getString(R.string.activity_medicine_reson_right_after)).toString()
            );
        }

    }

    /**
     * 接收原因列表并填充列表
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getResonData(FrequencyChangListBean frequencyListBean) {
        // When the response has no constants, the list gets no adapter, no row can be chosen, and
        // the confirm button keeps showing the choose-reason toast.
        frequencyBeanList = frequencyListBean.getConstants();
        if (frequencyBeanList != null){
            MedicineReasonAdapter medicineReasonAdapter = new MedicineReasonAdapter(this, frequencyBeanList);
            mLv.setAdapter(medicineReasonAdapter);
            mLv.setOnItemClickListener(this);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the choice, then walks the reason indices over the parent's child views, checking
        // only the tapped row's box and clearing the rest, which gives single selection.
        mResonPostion = position;
        for (int i = 0; i < frequencyBeanList.size(); i++) {
            View childAt = parent.getChildAt(i);
            CheckBox checkBox = (CheckBox) childAt.findViewById(R.id.item_activity_medicine_reson_cb);
            if (i == position) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }
    }

    @OnClick({R.id.activity_medicine_reson_btn_ok, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_medicine_reson_btn_ok:
                // -1 means no row has been tapped yet.
                if (mResonPostion == -1 ){
                    showToast(getString(R.string.activity_medicine_reson_choose_reson));
                }else {
                    Intent intent = new Intent(this, ContinueMedicineDetailsActivity.class);
                    intent.putExtra("patient_kh",patientKh);
                    intent.putExtra("patient_name",patientName);
                    intent.putExtra("status_medicine",medicineStatus);
                    // Only the reason's display name is passed on, not its index.
                    intent.putExtra("status_reson",frequencyBeanList.get(mResonPostion).getCnname());
                    startActivity(intent);
                }
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the event subscription and view bindings set up in onCreate.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
