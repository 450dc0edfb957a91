/*
 * Shows a paged, searchable list of patients from the slowDiseaseManagements/patientInfos request
 * and opens WailaiRenwuActivity with the tapped patient's details. onRefresh resets to page 1 and
 * calls loadPatients, which fills the body map with the stored gh and deptcode values plus the
 * trimmed search name when one is entered. requestPatientList then posts the page number and size.
 * Responses go to showPatients, which creates the adapter on first use, replaces the data while
 * the swipe indicator is refreshing, and appends a page otherwise. page, hasNextPage and the
 * refresh state are shared by the callbacks and the load-more listener, and together they decide
 * whether a response replaces or extends the list.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.adapter.WailaiChufangAdapter;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.base.BaseActivity;
import com.garrador.lkspecialty_android.bean.WailaiBean;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.widget.LKLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExternalPrescriptionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rl_xiaoxi)
    RelativeLayout mRlXiaoxi;
    @BindView(R.id.tv_xiaoxi_num)
    TextView mTvXiaoxiNum;
    @BindView(R.id.et_sousuoName)
    EditText mEtSousuoName;
    @BindView(R.id.bt_sousuo)
    Button mBtSousuo;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.lin_emp)
    LinearLayout lin_emp;
    private Unbinder unbinder;
    private WailaiChufangAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * page is 1-based and is incremented only by the load-more listener; a failed load-more steps
     * it back.
     */
    private int page = 1, pageSize = 10;
    private List<WailaiBean.HzlbBean> patients = new ArrayList<>();
    /**
     * Never reassigned in this class, so load-more stops only once hasNextPage is false.
     */
    private boolean canLoadMore = true;
    private boolean hasNextPage = false;
    /**
     * Created lazily by loadPatients and cleared on refresh, so an old "xm" name filter is dropped
     * unless the search box still holds text.
     */
    private HashMap<String, String> paramsHashMap; //请求参数


    @Override
    public void onRefresh() {
        if (paramsHashMap != null) {
            paramsHashMap.clear();
        }
        page = 1;
        loadPatients();
    }

    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.listView);
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_green_light);
        patients = new ArrayList<>();

        mSwipeRefresh.setOnRefreshListener(this);
        // The dialog shown here is dismissed by whichever callback handles the first response.
        LoadingDialogUtils.showLoading(this);
        onRefresh();
    }
    public void loadPatients() {
        if (paramsHashMap == null) {
            paramsHashMap = new HashMap<>();
        }
        paramsHashMap.put("gh", SpUtils.getString(this, "gh"));
        paramsHashMap.put("yljgdm", SpUtils.getString(this, "deptcode"));

        // The name filter is added only for non-blank input; otherwise an "xm" left from an
        // earlier search stays in the map until the next refresh clears it.
        if (!TextUtils.isEmpty(mEtSousuoName.getText().toString().trim())){
            paramsHashMap.put("xm", mEtSousuoName.getText().toString().trim());
        }
        requestPatientList();
    }

    public void requestPatientList() {
        Log.e("ExternalPrescriptionActivity", "url" + paramsHashMap.toString());
        String url = "slowDiseaseManagements/patientInfos";
        HashMap<String, String> requestParams = new HashMap<>();
        // page and pageSize go in the params map, and the filters go in paramsHashMap as the body
        // map.
        requestParams.put("page", page + "");
        requestParams.put("pagSize", pageSize + "");
        ApiRequester.getInstance().postWithParamsAndBody(url, requestParams, paramsHashMap, WailaiBean.class, new ViewCallback<WailaiBean>() {
            @Override
            public void showLoading() {
                // A load-more request is one with page > 1 while no pull-to-refresh is active; in
                // that case page is rolled back and the adapter shows its load-more failure. E.g.
                // a failed page 3 leaves page at 2, so the next attempt asks for 3 again.
                if (!mSwipeRefresh.isRefreshing() && page > 1 && adapter != null) {
                    page--;
                    adapter.loadMoreFail();
                }
                mSwipeRefresh.setRefreshing(false);
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void showData(WailaiBean patientsBeans) {
                LoadingDialogUtils.dismissLoading();
                patients = patientsBeans.getHzlb();
                // E.g. page 2 of 5 total pages leaves hasNextPage true, while page 5 of 5 makes it
                // false, and the next load-more then ends the list.
                hasNextPage = page < patientsBeans.getTotalPages();
                // A null or empty list hides the recycler and shows the empty view without
                // updating the adapter.
                if (patients == null || patients.isEmpty()) {
                    mSwipeRefresh.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    lin_emp.setVisibility(View.VISIBLE);
                    return;
                }
                showPatients();

            }

            @Override
            public void showError(String errorMsg) {
                showToast(errorMsg);
                // Same page rollback as in showLoading, after the error text is shown.
                if (!mSwipeRefresh.isRefreshing() && page > 1 && adapter != null) {
                    page--;
                    adapter.loadMoreFail();
                }
                mSwipeRefresh.setRefreshing(false);
                LoadingDialogUtils.dismissLoading();

            }
        });
    }

    public void showPatients() {
        recyclerView.setVisibility(View.VISIBLE);
        lin_emp.setVisibility(View.GONE);
        // The first non-empty response builds the adapter with that page's list and wires
        // load-more and item clicks; later responses reuse that adapter.
        if (adapter == null) {
            adapter = new WailaiChufangAdapter(R.layout.item_wailaichufang, patients);
            LKLinearLayoutManager linearLayoutManager = new LKLinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Posted with a 100 ms delay, so the next request starts from the view's
                    // message queue rather than inside the adapter's callback.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!canLoadMore || !hasNextPage) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            page++;
                            loadPatients();
                        }
                    }, 100L);
                }
            });

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the patient's name, sex, age, phone and card number as Intent extras.
                    WailaiBean.HzlbBean hzly = (WailaiBean.HzlbBean) adapter.getItem(position);
                    //跳转
                    Intent intent=new Intent();
                    intent.setClass(ExternalPrescriptionActivity.this,WailaiRenwuActivity.class);
                    intent.putExtra("name",hzly.getXm());
                    intent.putExtra("sex",hzly.getXb());
                    intent.putExtra("age",hzly.getNl());
                    intent.putExtra("phone",hzly.getDhhm());
                    intent.putExtra("idcard",hzly.getKh());
                    startActivity(intent);

                }
            });
        } else {
            // A refresh, from a pull or a search, replaces the list and scrolls to the top; any
            // other response is a further page that is appended.
            if (mSwipeRefresh.isRefreshing()) {
                adapter.setNewData(patients);
                recyclerView.scrollToPosition(0);
                mSwipeRefresh.setRefreshing(false);
            } else {
                adapter.addData(patients);
                adapter.loadMoreComplete();
            }

        }
    }

    @OnClick({R.id.iv_back, R.id.rl_xiaoxi, R.id.bt_sousuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_xiaoxi:
                // Message icon taps are consumed with no action.
                break;
            case R.id.bt_sousuo://搜索
                if (TextUtils.isEmpty(mEtSousuoName.getText().toString().trim())){
                    showToast("请输入要搜索的名字");
                    return;
                }
                // The refresh indicator is set first so that showPatients replaces the list
                // instead of appending the search result.
                mSwipeRefresh.setRefreshing(true);
                page = 1;
                loadPatients();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wailaichufang);
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
