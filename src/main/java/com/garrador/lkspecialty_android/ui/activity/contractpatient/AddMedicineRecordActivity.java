/*
 * Lists a patient's medicine-refill records in pages and opens a record's detail on tap. The
 * patient card number comes from the launching intent. initSearch posts it, with the stored staff
 * number and department code, to a slow-disease endpoint through ApiRequester. page and a page
 * size of 20 go in a separate parameter map. Pull-to-refresh resets page to 1, and the adapter's
 * load-more increments it. Each reply reaches showRecords, which replaces or appends rows
 * depending on which of the two is in progress. On an error during load-more, page is stepped
 * back.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.adapter.AddMedicineRecordAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.AddMedicineRecordBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.HashMap;

public class AddMedicineRecordActivity extends LKBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter
        .RequestLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;


    private AddMedicineRecordAdapter adapter;
    /**
     * Read from the "patient_kh" extra in initData; it is null if the extra is missing.
     */
    String patientKh = "";
    String patientName = "";
    /**
     * Page number starting at 1. It is raised before a load-more request and lowered again when
     * that request fails.
     */
    private int page = 1;

    /**
     * Builds the adapter on the first reply. Because initData starts with the spinner on, that
     * first reply also passes the refresh branch and is set again as new data.
     */
    private void showRecords(AddMedicineRecordBean recordBean) {
        if (adapter == null) {
            adapter = new AddMedicineRecordAdapter(R.layout.activity_add_medicine_record, recordBean.getJzlist());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(adapter);
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(this, rv);
            adapter.setOnItemClickListener(this);
        }
        // A reply while refreshing replaces all rows, and one during load-more appends them. The
        // spinner state and the adapter's loading flag tell the two apart.
        if (srl.isRefreshing()) {
            srl.setRefreshing(false);
            adapter.setNewData(recordBean.getJzlist());
        }
        if (adapter.isLoading()) {
            adapter.addData(recordBean.getJzlist());
        }
        // For example, with totalPages 3, page 3 ends paging, while page 2 completes this load and
        // allows another.
        if (recordBean.getTotalPages() <= page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void initSearch() {
        // The body carries the patient and staff identifiers. Paging goes in headParams, with a
        // fixed page size of 20.
        HashMap<String, String> params = new HashMap<>(4);
        params.put("kh", patientKh);
        params.put("gh", SpUtils.getString(this, "gh"));
        params.put("yljgdm", SpUtils.getString(this, "deptcode"));
        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("page", String.valueOf(page));
        headParams.put("pageSize", String.valueOf(20));
        ApiRequester.getInstance().postWithParamsAndBody("slowDiseaseManagements/selectddzt", headParams, params,
                AddMedicineRecordBean.class, new ViewCallback<AddMedicineRecordBean>() {
                    @Override
                    public void showLoading() {
                        srl.setRefreshing(false);
                        if (adapter != null && adapter.isLoading()) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void showData(AddMedicineRecordBean addMedicineRecordBean) {
                        showRecords(addMedicineRecordBean);
                    }

                    @Override
                    public void showError(String error) {
                        showToast(error);
                        srl.setRefreshing(false);
                        if (adapter != null && adapter.isLoading()) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Resetting page first makes the query start over, and showRecords replaces rows because
        // the spinner is on.
        page = 1;
        initSearch();
    }

    @Override
    protected void onRightIcon1Click(ImageView rightIcon1) {
        super.onRightIcon1Click(rightIcon1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addmedicine_list;
    }

    @Override
    public void initData() {
        setLeftTitle("续药记录");
        Intent intent = getIntent();
        patientKh = intent.getStringExtra("patient_kh");
        patientName = intent.getStringExtra("xm");
        srl.setOnRefreshListener(this);
        // Turning the spinner on before the first request makes showRecords treat that reply as a
        // refresh.
        srl.setRefreshing(true);
        initSearch();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are JzlistBean objects, passed whole as a Serializable under "bean".
        AddMedicineRecordBean.JzlistBean jzlistBean = (AddMedicineRecordBean.JzlistBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", jzlistBean);
        openActivity(MedicineDetailActivity.class, bundle);
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment comes before the request so the query asks for the next page; showError
        // undoes it on failure.
        page++;
        initSearch();
    }

}
