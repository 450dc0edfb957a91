/*
 * Lets the user pick a set of diagnoses and returns it to the calling screen. The list passed in
 * under "bundle_data" seeds checkedAdapter, whose data is the selection every other method reads.
 * A history list, loaded once at start, and a paged keyword search both send taps to onItemClick.
 * onItemClick adds rows to or removes rows from that selection and pushes it back to both lists as
 * their selected set. Empty search text shows the history panel, any other text shows the search
 * panel and restarts paging at page 1, and the confirm button returns the selection with result
 * code 303.
 */
package com.garrador.lkspecialty_android.ui.activity.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.AddDiagnosisAdapter;
import com.garrador.lkspecialty_android.adapter.CheckedDiagnosisAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.DiagnosisListBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.view.MaxHeightAndShadowRecycleView;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ViewToggleAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the swipe-refresh, load-more and item-click listener for its own lists; the
 * child-click callback is registered only on the selected-diagnosis list.
 */
public class AddDiagnosisActivity extends LKBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_diagnosis)
    RecyclerView mRvDiagnosis;
    @BindView(R.id.rv_checked_diagnosis)
    MaxHeightAndShadowRecycleView mRvCheckedDiagnosis;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.rl_move)
    RelativeLayout mRlMove;
    @BindView(R.id.et_keyword)
    EditText mEtKeyword;
    @BindView(R.id.srl_search)
    SwipeRefreshLayout mSrlSearch;
    @BindView(R.id.cl_history)
    ConstraintLayout mClHistory;
    @BindView(R.id.btn_pop_up)
    Button mBtnPopUp;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;


    /**
     * Selection received from the caller; it is only used to build checkedAdapter, and after that
     * checkedAdapter.getData() holds the current selection.
     */
    private List<DiagnosisListBean.RowsBean> checkedDiagnoses;
    private CheckedDiagnosisAdapter checkedAdapter;
    private ViewToggleAnimator popupHelper;
    private AddDiagnosisAdapter searchAdapter, historyAdapter;

    /**
     * 1-based page of the keyword search; it is raised before each load-more request and stepped
     * back on failure, so a retried load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Last non-empty search text, reused by pull-to-refresh and load-more.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_diagnosis;
    }

    @Override
    public void initData() {
        setLeftTitle("选择诊断");
        // Order matters: the passed-in selection must be read before bindToolbar builds
        // checkedAdapter, and initWindow's history callback reads checkedAdapter.
        initSearch();
        bindToolbar();
        initWindow();
        bindSearchEditText(mEtKeyword);
        mSrlSearch.setOnRefreshListener(this);


    }


    /**
     * Called with the search field text. Empty text hides the clear icon and returns to the
     * history panel without sending a request. For other text the spinner is turned on before
     * searching, because showData treats a response that arrives while refreshing as a new first
     * page rather than an appended one.
     */
    @Override
    public void onResult2(String result) {
        super.onResult2(result);
        mIvClearSearch.setVisibility(TextUtils.isEmpty(result) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(result)) {
            mSrlSearch.setVisibility(View.GONE);
            mClHistory.setVisibility(View.VISIBLE);
            return;
        }
        mSrlSearch.setVisibility(View.VISIBLE);
        mClHistory.setVisibility(View.GONE);
        mSrlSearch.setRefreshing(true);
        keyword = result;
        page = 1;
        searchDiagnoses(result);
    }

    @Override
    public boolean hasSearchBar() {
        return true;
    }

    @Override
    @OnClick({R.id.btn_pop_up, R.id.btn_sure})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.btn_pop_up:
                popupHelper.toggle(mRlMove);
                break;
            case R.id.btn_sure:
                List<DiagnosisListBean.RowsBean> checkedDiagnoses = checkedAdapter.getData();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast holds only if the adapter's data is an ArrayList at runtime; otherwise
                // a ClassCastException is thrown. The caller reads the list under the same key.
                bundle.putParcelableArrayList("bundle_data", (ArrayList<? extends Parcelable>) checkedDiagnoses);
                intent.putExtras(bundle);
                // 303 is the result code AddNewPrescriptionActivity checks to tell a diagnosis
                // result from a patient result (302).
                setResult(303, intent);
                finish();
                break;
            default:
                break;
        }

    }

    /*
    设置搜索诊断列表
     */
    private void showDiagnoses(DiagnosisListBean diagnosisListBean) {
        // Passes this page's rows together with the current selection through
        // CommonUtils2.intersectLists and gives the result to the adapter as its selected set, so
        // already chosen diagnoses show as checked.
        List<DiagnosisListBean.RowsBean> intersectedList = CommonUtils2.<DiagnosisListBean.RowsBean>intersectLists(diagnosisListBean.getRows(), checkedAdapter.getData());
        // The adapter is created on the first result only; later first pages replace its data and
        // jump back to the top.
        if (searchAdapter == null) {
            searchAdapter = new AddDiagnosisAdapter(R.layout.item_add_diagnosis, diagnosisListBean.getRows());
            //这里可以定义已选的诊断
            searchAdapter.setSelectedDiagnoses(intersectedList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            searchAdapter.setOnItemClickListener(this);

            mRvDiagnosis.setLayoutManager(layoutManager);
            mRvDiagnosis.setAdapter(searchAdapter);
            // Binding the adapter to the RecyclerView lets onItemClick look up row views with
            // getViewByPosition.
            searchAdapter.bindToRecyclerView(mRvDiagnosis);
            searchAdapter.setOnLoadMoreListener(this, mRvDiagnosis);
        } else {
            searchAdapter.setSelectedDiagnoses(intersectedList);
            searchAdapter.setNewData(diagnosisListBean.getRows());
            mRvDiagnosis.scrollToPosition(0);
        }
    }

    /*
    追加诊断列表
     */
    private void appendDiagnoses(DiagnosisListBean diagnosisListBean) {
        // Expects searchAdapter to exist, which holds once a first page has gone through
        // showDiagnoses.
        searchAdapter.addData(diagnosisListBean.getRows());
    }

    /*
    搜索诊断
     */
    private void searchDiagnoses(String data) {
        // Paging goes in the headers: page is the current page, with 20 rows asked for per page;
        // the keyword goes in the parameters.
        HashMap<String, String> headers = new HashMap<>(2);
        headers.put("page", String.valueOf(page));
        headers.put("pageSize", String.valueOf(20));
        HashMap<String, String> params = new HashMap<>(4);
        params.put("searchkeyword", data);
        ApiRequester.getInstance().postWithParamsAndBody("icd/query", headers, params, DiagnosisListBean.class, new ViewCallback<DiagnosisListBean>() {
            @Override
            public void showLoading() {
                if (isDestroyed()) {
                    return;
                }
                if (page > 1) {
                    page--;
                }
                mSrlSearch.setRefreshing(false);
                initImmersionBar();
            }

            @Override
            public void showData(DiagnosisListBean diagnosisListBean) {
                if (isDestroyed()) {
                    return;
                }
                // An active spinner marks a new search or a pull-to-refresh, so the page replaces
                // the list; a load-more arrives with the spinner off and is appended.
                if (mSrlSearch.isRefreshing()) {
                    showDiagnoses(diagnosisListBean);
                } else {
                    appendDiagnoses(diagnosisListBean);
                }
                mSrlSearch.setRefreshing(false);

                // Integer.valueOf throws NumberFormatException if the total page text is not a
                // number. Example: with 3 pages, page 1 or 2 leaves load-more open and page 3 ends
                // it.
                int totalPage = Integer.valueOf(diagnosisListBean.getTotalPage());
                if (searchAdapter != null) {
                    if (page < totalPage) {
                        searchAdapter.loadMoreComplete();
                    } else {
                        searchAdapter.loadMoreEnd();
                    }
                }

            }

            @Override
            public void showError(String errorMsg) {
                if (isDestroyed()) {
                    return;
                }
                showToast(errorMsg);
                // Steps page back after a failed load-more so the next attempt asks for the same
                // page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                mSrlSearch.setRefreshing(false);
                initImmersionBar();
            }
        });
    }

    /**
     * Leaves checkedDiagnoses null when the intent has no extras.
     */
    private void initSearch() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            checkedDiagnoses = extras.getParcelableArrayList("bundle_data");
        }

    }

    private void bindToolbar() {
        checkedAdapter = new CheckedDiagnosisAdapter(R.layout.item_checked_diagnosis, checkedDiagnoses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvCheckedDiagnosis.setLayoutManager(layoutManager);
        mRvCheckedDiagnosis.setAdapter(checkedAdapter);
        checkedAdapter.setOnItemChildClickListener(this);
        // A bottom padding of 24dp is the layout used while the list has items; the click handlers
        // switch to 12dp side padding when the list empties and back again when the first item is
        // added.
        mRvCheckedDiagnosis.setPadding(0, 0, 0, SizeUtils.dp2px(24.0F));
        popupHelper = new ViewToggleAnimator();
        preInit();
    }

    /**
     * Loads the history list once, using the page field (still 1 here) and 10 rows; the parameters
     * are values stored by SpUtils under "gh" and "deptcode". Unlike the search, history has no
     * paging or refresh.
     */
    private void initWindow() {
        hideKeyboard();
        HashMap<String, String> headers = new HashMap<>(2);
        headers.put("page", String.valueOf(page));
        headers.put("pageSize", String.valueOf(10));
        HashMap<String, String> params = new HashMap<>(4);
        params.put("gh", SpUtils.getString(this, "gh"));
        params.put("yljgdm", SpUtils.getString(this, "deptcode"));
        ApiRequester.getInstance().postWithParamsAndBody("diagnosis/historyDiagnose", headers, params, DiagnosisListBean.class, new ViewCallback<DiagnosisListBean>() {

            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(DiagnosisListBean diagnosisListBean) {
                hideSoftKeyboard();
                historyAdapter = new AddDiagnosisAdapter(R.layout.item_add_diagnosis, diagnosisListBean.getRows());
                LinearLayoutManager layoutManager = new LinearLayoutManager(AddDiagnosisActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                historyAdapter.setOnItemClickListener(AddDiagnosisActivity.this);

                mRvHistory.setLayoutManager(layoutManager);
                mRvHistory.setAdapter(historyAdapter);
                historyAdapter.bindToRecyclerView(mRvHistory);
                //这里可以定义已选的诊断
                historyAdapter.setSelectedDiagnoses(checkedAdapter.getData());
            }

            @Override
            public void showError(String errorMsg) {
                showToast(errorMsg);
                hideSoftKeyboard();
            }
        });
    }

    /**
     * Refreshes both button labels from the selection size; with two chosen they read "确定(2)" and
     * "已选:2项诊断". It is called after every change to checkedAdapter.
     */
    private void preInit() {
        String confirmText = String.format("确定(%s)", String.valueOf(checkedAdapter.getData().size()));
        String popUpText = String.format("已选:%s项诊断", String.valueOf(checkedAdapter.getData().size()));
        mBtnSure.setText(confirmText);
        mBtnPopUp.setText(popUpText);
    }


    /**
     * Only the selected list registers this listener, so adapter is checkedAdapter; after the
     * removal its data is the remaining selection, which both result lists then take as their
     * selected set.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_delete:
                adapter.remove(position);
                if (checkedAdapter.getItemCount() == 0) {
                    mRvCheckedDiagnosis.setPadding(SizeUtils.dp2px(12.0F), 0, SizeUtils.dp2px(12.0F), 0);
                }
                preInit();
                List<DiagnosisListBean.RowsBean> uncheckedDiagnoses = adapter.getData();
                if (historyAdapter != null) {
                    historyAdapter.setSelectedDiagnoses(uncheckedDiagnoses);
                }
                if (searchAdapter != null) {
                    searchAdapter.setSelectedDiagnoses(uncheckedDiagnoses);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getViewByPosition needs the adapter bound to its RecyclerView. The check box is flipped
        // here, and its new state decides whether the row is added or removed.
        CheckBox mCbItemAddDiagnosis = (CheckBox) adapter.getViewByPosition(position, R.id.cb_item_add_diagnosis);
        mCbItemAddDiagnosis.setChecked(!mCbItemAddDiagnosis.isChecked());
        TextView mTvItemDiagnosisName = (TextView) adapter.getViewByPosition(position, R.id.tv_item_diagnosis_name);

        if (mCbItemAddDiagnosis.isChecked()) {
            view.setBackground(getDrawable(R.drawable.shape_prescription_card_bg_checked));
            mTvItemDiagnosisName.setTextColor(getColor(R.color.add_drug));

            // contains relies on the row's equals; a row already in the selection returns early,
            // leaving labels and padding unchanged.
            if (!checkedAdapter.getData().contains(adapter.getData().get(position))) {
                checkedAdapter.addData((DiagnosisListBean.RowsBean) adapter.getItem(position));
                if (historyAdapter != null) {
                    historyAdapter.setSelectedDiagnoses(checkedAdapter.getData());
                }
                if (searchAdapter != null) {
                    searchAdapter.setSelectedDiagnoses(checkedAdapter.getData());
                }
            } else {
                return;
            }
            // A count of 1 means the list has just gone from empty to one item, so the item-list
            // padding is restored.
            if (checkedAdapter.getItemCount() == 1) {
                mRvCheckedDiagnosis.setPadding(0, 0, 0, SizeUtils.dp2px(24.0F));
            }
            preInit();
        } else {
            // index is -1 when the row was not selected; in that case only the row's look is
            // reset.
            int index = checkedAdapter.getData().indexOf(adapter.getItem(position));
            if (index != -1) {
                checkedAdapter.remove(index);
                if (historyAdapter != null) {
                    historyAdapter.setSelectedDiagnoses(checkedAdapter.getData());
                }
                if (searchAdapter != null) {
                    searchAdapter.setSelectedDiagnoses(checkedAdapter.getData());
                }
                if (checkedAdapter.getItemCount() == 0) {
                    mRvCheckedDiagnosis.setPadding(SizeUtils.dp2px(12.0F), 0, SizeUtils.dp2px(12.0F), 0);
                }
                preInit();
            }
            view.setBackground(getDrawable(R.drawable.shape_prescription_card_bg));
            mTvItemDiagnosisName.setTextColor(getColor(R.color.lk_normal_title_left_text_color));
        }

    }

    /**
     * Asks for the next page with the stored keyword; showData appends it because the spinner is
     * off.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;

        searchDiagnoses(keyword);
    }

    /**
     * Marks a pending load-more as failed so the adapter offers a retry; both showLoading and
     * showError call it.
     */
    private void initImmersionBar() {
        if (searchAdapter != null && searchAdapter.isLoading()) {
            searchAdapter.loadMoreFail();
        }
    }

    /**
     * Pull-to-refresh starts over at page 1; the swipe leaves the spinner on, so showData replaces
     * the list.
     */
    @Override
    public void onRefresh() {
        page = 1;
        searchDiagnoses(keyword);
    }
}
