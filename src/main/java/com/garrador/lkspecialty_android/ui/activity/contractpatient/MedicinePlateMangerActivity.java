/*
 * Lists the medicine plates registered to one patient and opens the detail screen for a chosen
 * plate. initData reads the card number "patient_kh" and the name "xm" from the intent. It then
 * posts the card number as idCardNo to boxManger/queryPlate. showPlates builds the adapter from
 * the response, with plates of status "2" moved to the front. onItemClick starts
 * MedicinePlateDetailActivity with the plate's bar code, the patient name and the status, under
 * the extra keys that activity reads.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MedicinePlateMangerAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.BianMaBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;

import java.util.HashMap;
import java.util.List;

public class MedicinePlateMangerActivity extends LKBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.mRecycleView)
    RecyclerView mRecycleView;
    private String patientCardNo = "";
    private MedicinePlateMangerAdapter adapter;
    private String patientName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_plate_manger;
    }

    @Override
    public void initData() {
        setLeftTitle("药板状况");
        if (getIntent() != null) {
            patientCardNo = getIntent().getStringExtra("patient_kh");
            patientName = getIntent().getStringExtra("xm");
        }
        updateToolbarIcons();
    }

    /**
     * Despite its name, this method requests the patient's plate list. It sends the card number as
     * read in initData, which may be null when the extra is missing.
     */
    public void updateToolbarIcons() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("idCardNo", patientCardNo);
        hideKeyboard();
        ApiRequester.getInstance().postJson("boxManger/queryPlate", map, BianMaBean.class, new ViewCallback<BianMaBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(BianMaBean data) {
                hideSoftKeyboard();
                showPlates(data);

            }

            @Override
            public void showError(String errorResponse) {
                hideSoftKeyboard();
                showShortToast(getString(R.string.toast_network_error));
            }
        });
    }

    public void showPlates(BianMaBean bean) {
        // The adapter is built only on the first response. Later calls leave the existing list
        // unchanged, so calling this again does not refresh the rows.
        if (adapter == null) {
            List<BianMaBean.InfosBean> infos = bean.getInfos();
            // plates in use (status "2") are moved to the top of the list
            for (int i = 0; i < infos.size(); i++) {
                if ("2".equals(infos.get(i).getStatus())) {
                    BianMaBean.InfosBean temp = infos.get(i);
                    // Removing at i and inserting at 0 shifts the already-checked items right by
                    // one, so each item is visited once. Example: [A1, B2, C2] becomes [B2, A1,
                    // C2] at i=1 and [C2, B2, A1] at i=2. Several in-use plates end up in reverse
                    // order.
                    infos.remove(i);
                    infos.add(0, temp);
                }
            }
            adapter = new MedicinePlateMangerAdapter(R.layout.medicine_plate_item, infos);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecycleView.setLayoutManager(layoutManager);
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.bindToRecyclerView(mRecycleView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, which is the reordered list, so it matches the row
        // that was tapped.
        BianMaBean.InfosBean infosBean = (BianMaBean.InfosBean) adapter.getData().get(position);
        String code = infosBean.getBarCode();
        Intent intent = new Intent(this, MedicinePlateDetailActivity.class);
        // These keys ("code", "xm", "stauts") must match the ones
        // MedicinePlateDetailActivity.initData reads.
        intent.putExtra("code", code);
        intent.putExtra("xm", patientName);
        intent.putExtra("stauts", infosBean.getStatus());
        startActivity(intent);
    }
}
