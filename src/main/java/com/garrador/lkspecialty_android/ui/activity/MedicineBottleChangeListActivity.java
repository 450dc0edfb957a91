/*
 * Lets the user pick one value for a drug and returns it to the caller. onCreate reads the mode
 * from the god extra, sets the title and sends one request through HttpUtils. The reply comes back
 * as an EventBus event of the matching bean class, and its handler keeps the list and shows it
 * with an adapter. A tap looks up the tapped row in the list of the current mode, puts the picked
 * values into a result Intent and finishes. The activity stays registered on EventBus from
 * onCreate to onDestroy, which covers the time a request is out.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.FrequencyChangeAdapter;
import com.garrador.lkspecialty_android.adapter.InstructionsChangeAdapter;
import com.garrador.lkspecialty_android.adapter.StandardAdapter;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.AdviceBean;
import com.garrador.lkspecialty_android.bean.FrequencyChangListBean;
import com.garrador.lkspecialty_android.bean.StandardBean;
import com.garrador.lkspecialty_android.bean.StandardPostBean;
import com.garrador.lkspecialty_android.bean.VocabularyBean;
import com.garrador.lkspecialty_android.callback2.OnRefreshListener;
import com.garrador.lkspecialty_android.network.HttpUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 药瓶修改选择列表. "god": 142 规格 (返回 142), 140 频次 (返回 141), 144 嘱托 (返回 145)
 */
public class MedicineBottleChangeListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_settings_ll)
    RelativeLayout mTitleSetting;
    @BindView(R.id.lv_medicine_bottle_change)
    ListView mLv;

    private Unbinder unbinder;
    /**
     * Mode from the god extra; 0 when absent, which sets no title, sends no request and returns
     * nothing.
     */
    private int god;
    /**
     * Each list is filled only by its event handler and is indexed by list position on a tap.
     */
    private List<StandardBean.TBSDRUGBean> standards;
    private List<FrequencyChangListBean.ConstantsBean> frequencies;
    private List<AdviceBean.TBSWORDDATADTLBean> instructions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_bottle_change_list);
        unbinder = ButterKnife.bind(this);
        // Registered before any request is sent, so a reply posted soon after is not missed.
        EventBus.getDefault().register(this);
        mTitleBack.setVisibility(View.VISIBLE);
        mTitleSetting.setVisibility(View.GONE);
        mTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLv.setOnItemClickListener(this);
        god = getIntent().getIntExtra("god", 0);
        switch (god) {
            case 142:
                mTitle.setText("选择规格");
                loadStandards(getIntent().getStringExtra("name"));
                break;
            case 140:
                mTitle.setText("选择频次");
                loadFrequencies();
                break;
            case 144:
                mTitle.setText("选择嘱托");
                loadInstructions(getIntent().getStringExtra("Instructions"));
                break;
            default:
                break;
        }
    }

    /**
     * Passed to each HttpUtils call; when HttpUtils invokes it, the screen opens login and closes.
     */
    private final OnRefreshListener loginListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            startActivity(new Intent(MedicineBottleChangeListActivity.this, LoginActivity.class));
            finish();
        }
    };

    /**
     * 按药品名称查询规格
     */
    private void loadStandards(String drugName) {
        StandardPostBean.ParamBean param = new StandardPostBean.ParamBean();
        // The drug name comes from the name extra; hosid is the stored deptcode.
        param.setCas_name(drugName);
        param.setHosid(SpUtils.getString(this, "deptcode"));
        // The body carries a list of one param, so the JSON holds a one-element param array.
        List<StandardPostBean.ParamBean> params = new ArrayList<>();
        params.add(param);
        StandardPostBean postBean = new StandardPostBean();
        postBean.setParam(params);
        String json = HttpUtils.getInstance().toJson(postBean);
        HttpUtils.getInstance().postStandard(this, "https://api.service.example/ihealth/v1/drugInfo/standard", json, this, mLv, loginListener);
    }

    /**
     * 查询用药频次
     */
    private void loadFrequencies() {
        VocabularyBean vocabularyBean = new VocabularyBean();
        vocabularyBean.setYljgdm(SpUtils.getString(this, "deptcode"));
        vocabularyBean.setGh(SpUtils.getString(this, "gh"));
        // The fixed group id frequency is sent along with yljgdm and gh, which come from the
        // stored deptcode and gh values.
        vocabularyBean.setGroupid("frequency");
        String json = HttpUtils.getInstance().toJson(vocabularyBean);
        HttpUtils.getInstance().postWithLoading(this, "https://api.service.example/v1/constants/constant", json, FrequencyChangListBean.class, this, mLv, loginListener);
    }

    /**
     * 按频次代码查询嘱托
     */
    private void loadInstructions(String frequencyCode) {
        AdviceBean.ParamBean param = new AdviceBean.ParamBean();
        // The Instructions extra is the only input here, so the caller must pass it in mode 144.
        param.setWddt_fchar(frequencyCode);
        List<AdviceBean.ParamBean> params = new ArrayList<>();
        params.add(param);
        AdviceBean adviceBean = new AdviceBean();
        adviceBean.setParam(params);
        String json = HttpUtils.getInstance().toJson(adviceBean);
        HttpUtils.getInstance().getAdvice(this, "https://api.service.example/ihealth/v1/drugInfo/advice", json, this, mLv, loginListener);
    }

    /**
     * Each handler runs for its bean class whatever the mode, replacing the stored list and the
     * adapter on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStandards(StandardBean standardBean) {
        standards = standardBean.getT_BS_DRUG();
        mLv.setAdapter(new StandardAdapter(this, standards));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFrequencies(FrequencyChangListBean frequencyChangListBean) {
        frequencies = frequencyChangListBean.getConstants();
        mLv.setAdapter(new FrequencyChangeAdapter(this, frequencies));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstructions(AdviceBean adviceBean) {
        instructions = adviceBean.getT_BS_WORDDATADTL();
        mLv.setAdapter(new InstructionsChangeAdapter(this, instructions));
    }

    /**
     * position serves as both the adapter row and the list index, because each adapter is given
     * the same list that the field holds.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        switch (god) {
            case 142:
                intent.putExtra("god", standards.get(position).getChar_spec());
                setResult(142, intent);
                break;
            case 140:
                // For example, tapping the third frequency row sends the cnname of
                // frequencies.get(2) as god and its constantvalue as frequency_back.
                intent.putExtra("god", frequencies.get(position).getCnname());
                intent.putExtra("frequency_back", frequencies.get(position).getConstantvalue());
                setResult(141, intent);
                break;
            case 144:
                intent.putExtra("god", instructions.get(position).getCAS_CODE());
                intent.putExtra("ztmc", instructions.get(position).getCAS_NAME());
                setResult(145, intent);
                break;
            // Without setResult, the caller gets the default canceled result.
            default:
                break;
        }
        // The screen closes on any tap, including in mode 0.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered so replies that arrive after closing no longer reach this activity.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
