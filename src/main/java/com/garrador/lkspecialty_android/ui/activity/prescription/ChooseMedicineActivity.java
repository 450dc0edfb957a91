/*
 * Lets the user choose medicines for a prescription, at most five, starting from the list passed
 * in under "medicine_bundle_data". It returns the final list under that same key with result code
 * 303. The data of checkedAdapter holds the current selection. Each time the selection changes,
 * the count labels are redrawn and the history and search adapters are given that data, so their
 * rows can mark the chosen items. An empty search text shows the history list from
 * history/historyDruginfo. Any other text pages medicineQuery/querymedicine results into the
 * search list, ten per page: page one replaces the list and later pages are appended.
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
import com.garrador.lkspecialty_android.adapter.AddMedicineAdapter;
import com.garrador.lkspecialty_android.adapter.CheckedMedicineAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MedicineInfoBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ViewToggleAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseMedicineActivity extends LKBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
   @BindView(R.id.rv_diagnosis)
    RecyclerView mRvMedicine;
    @BindView(R.id.rv_checked_diagnosis)
    RecyclerView mRvCheckedMedicine;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;

    @BindView(R.id.rl_move)
    RelativeLayout mRlMove;
    @BindView(R.id.btn_pop_up)
    Button mBtnPopUp;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.et_keyword)
    EditText mEtKeyword;
    @BindView(R.id.srl_search)
    SwipeRefreshLayout mSrlSearch;

    @BindView(R.id.cl_history)
    ConstraintLayout mClHistory;
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;

    /**
     * Its data is the selection that every list and label is synced from and that btn_sure
     * returns, so it must be created (in bindToolbar) before any click can arrive.
     */
    private CheckedMedicineAdapter checkedAdapter;
    /**
     * Stays null until the history request returns a non-empty list, so each use checks for null
     * first.
     */
    private AddMedicineAdapter historyAdapter;
    /**
     * Created on the first search response and reused after that; later first-page results replace
     * its data instead of building a new adapter.
     */
    private AddMedicineAdapter searchAdapter;
    private ViewToggleAnimator popupHelper;

    /**
     * Search text sent with every medicineQuery/querymedicine request, including load-more pages,
     * so page two and later keep the keyword that started the search.
     */
    private String keyword = "";
    /**
     * 1-based page number shared by the history and search requests; it is reset to 1 for a new
     * keyword or a pull-to-refresh and raised by one for each load-more.
     */
    private int page = 1;

    /**
     * Stays null when the activity is started without extras; otherwise it seeds both the checked
     * list and the history list's marks.
     */
    private List<MedicineInfoBean.DruginfoBean> initialMedicines;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_medicine;
    }
    /**
     * With an empty h the history panel comes back and the search panel and clear icon are hidden;
     * any other h becomes the new keyword and fetches page 1.
     */
    @Override
    public void onResult2(String h) {
        super.onResult2(h);
        if (TextUtils.isEmpty(h)) {
            mSrlSearch.setVisibility(View.GONE);
            mClHistory.setVisibility(View.VISIBLE);
            mIvClearSearch.setVisibility(View.GONE);
        } else {
            mSrlSearch.setVisibility(View.VISIBLE);
            mClHistory.setVisibility(View.GONE);
            mIvClearSearch.setVisibility(View.VISIBLE);
            // showData checks isRefreshing to choose between replacing the list and appending to
            // it, so the refresh indicator is turned on here before the query is sent.
            mSrlSearch.setRefreshing(true);
            keyword = h;
            page = 1;
            initImmersionBar();
        }
    }

    /**
     * initSearch has to run before bindToolbar, because the checked adapter is built from the
     * initialMedicines it reads; the history callback also reads that field.
     */
    @Override
    public void initData() {
        // 搜索用药标题
        setLeftTitle("搜索用药");

        // 解析初始化数据
        initSearch();

        // 加载数据
        preInit();

        // 初始化适配器
        bindToolbar();

        // 绑定搜索框
        bindSearchEditText(mEtKeyword);

        mSrlSearch.setOnRefreshListener(this);

    }

    /**
     * The pull gesture leaves the layout refreshing, so the page-1 response is taken as a fresh
     * result and replaces the search list.
     */
    @Override
    public void onRefresh(){
        page = 1;
        initImmersionBar();
    }


    @Override
    public boolean hasSearchBar() {
        return true;
    }
    /**
     * Handles the delete icon in the checked list only; other child ids fall through unchanged.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_delete:
                // 删除选中药品
                adapter.remove(position);

                // With no items left, the list gets 12dp side padding and no bottom padding; the
                // first added item switches it back to 24dp bottom padding only.
                if (checkedAdapter.getItemCount() == 0)
                    mRvCheckedMedicine.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);

                initWindow();
                // adapter here is the checked adapter, so this is the remaining selection, passed
                // on so the history and search rows drop the deleted item's mark.
                List data=adapter.getData();
                if (historyAdapter != null)
                    historyAdapter.setSelectedMedicines(data);

                if (searchAdapter != null)
                    searchAdapter.setSelectedMedicines(data);
              break;
            default:
        }
    }

    /**
     * Toggles a history or search row in and out of the selection. The row views are read with
     * getViewByPosition, which needs each list adapter to be bound to its RecyclerView, as preInit
     * and showSearchResults do.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CheckBox mCbChoose = (CheckBox) adapter.getViewByPosition(position, R.id.cb_item_add_medicine);
        boolean check = mCbChoose.isChecked();
        // The limit applies only to checking: with five selected, tapping a sixth row shows the
        // toast and changes nothing, while tapping a checked row still unchecks it.
        if (!check) {
            if (checkedAdapter.getData().size()>=5){
               showToast("药品选择数量超过上限（5种）");
                return;
            }}
        mCbChoose.setChecked(!check);
        TextView medicineName = (TextView) adapter.getViewByPosition(position, R.id.tv_medicine_name);
        TextView medicinePrice = (TextView) adapter.getViewByPosition(position, R.id.tv_medicine_price);
        TextView specification = (TextView) adapter.getViewByPosition(position, R.id.tv_specification);
        TextView manufacturer = (TextView) adapter.getViewByPosition(position, R.id.tv_manufacturer);
        TextView organization = (TextView) adapter.getViewByPosition(position, R.id.tv_organization);
       if (mCbChoose.isChecked()) {
            view.setBackground(getDrawable(R.drawable.shape_prescription_card_bg_checked));
            medicineName.setTextColor(getColor(R.color.add_drug));
            medicinePrice.setTextColor(getColor(R.color.add_drug));
            specification.setTextColor(getColor(R.color.add_drug));
            manufacturer.setTextColor(getColor(R.color.add_drug));
            organization.setTextColor(getColor(R.color.add_drug));
            // The contains test stops the same medicine from being added twice when it appears in
            // both the history and search lists; the bean's equality decides what counts as the
            // same.
            if (!checkedAdapter.getData().contains(adapter.getData().get(position))) {
                checkedAdapter.addData((MedicineInfoBean.DruginfoBean)adapter.getItem(position));
                if (historyAdapter != null)
                    historyAdapter.setSelectedMedicines(checkedAdapter.getData());
                if (searchAdapter != null)
                    searchAdapter.setSelectedMedicines(checkedAdapter.getData());
                // A count of exactly 1 means the list was empty until now, so its padding goes
                // back to the non-empty form.
                if (checkedAdapter.getItemCount() == 1)
                    mRvCheckedMedicine.setPadding(0, 0, 0, SizeUtils.dp2px(24));

                initWindow();
            }
        } else {
            // The item is found by equality rather than by position, because the checked list has
            // its own order; at -1 nothing is removed, but the row is still restyled as unchecked.
            int index = checkedAdapter.getData().indexOf((MedicineInfoBean.DruginfoBean)adapter.getItem(position));
            if (index != -1) {
                checkedAdapter.remove(index);
                if (historyAdapter != null)
                    historyAdapter.setSelectedMedicines(checkedAdapter.getData());
                if (searchAdapter != null)
                    searchAdapter.setSelectedMedicines(checkedAdapter.getData());
                if (checkedAdapter.getItemCount() == 0)
                    mRvCheckedMedicine.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);

                initWindow();
            }
            view.setBackground(getDrawable(R.drawable.shape_prescription_card_bg));
            medicineName.setTextColor(getColor(R.color.lk_normal_title_left_text_color));
            medicinePrice.setTextColor(getColor(R.color.lk_normal_title_left_text_color));
            specification.setTextColor(getColor(R.color.lk_normal_title_left_text_color));
            manufacturer.setTextColor(getColor(R.color.lk_normal_title_left_text_color));
            organization.setTextColor(getColor(R.color.lk_normal_title_left_text_color));
        }
    }

    /**
     * The layout is not refreshing during load-more, so showData appends the next page instead of
     * replacing the list.
     */
    @Override
    public void onLoadMoreRequested() {
        // 加载下一页的药品
        page++;
        initImmersionBar();
    }

    /**
     * The confirm path casts the checked data to an ArrayList so it can be put in the Bundle as
     * parcelables.
     */
    @Override
    @OnClick({R.id.btn_pop_up, R.id.btn_sure})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.btn_pop_up:
                // 点击弹出/关闭悬浮窗口
                popupHelper.toggle(mRlMove);
                break;
            case R.id.btn_sure:
                List<MedicineInfoBean.DruginfoBean> checkedDatas = checkedAdapter.getData();

                Intent intent = new Intent();
                Bundle medicineBundle = new Bundle();
                medicineBundle.putParcelableArrayList("medicine_bundle_data",(ArrayList<? extends Parcelable>) checkedDatas);
                intent.putExtras(medicineBundle);
                // The caller reads the chosen list under the same key it used to pass the starting
                // selection, so the screen can be reopened with the previous result.
                setResult(303, intent);

                finish();

                break;
        }
    }

    /**
     * Loads history for the doctor id and department stored in SpUtils, sending page and pageSize
     * in the first map and gh, yljgdm and forbidden in the second; page is still 1 when initData
     * calls it.
     */
    private void preInit() {
        hideKeyboard();
        HashMap<String,String> dataMap=new HashMap<>(2);
        dataMap.put("page",String.valueOf(page));
        dataMap.put("pageSize",String.valueOf(10));
 HashMap paramMap=new HashMap<>(2);
        paramMap.put("gh",SpUtils.getString(this,"gh"));
        paramMap.put("yljgdm",SpUtils.getString(this,"deptcode"));
        paramMap.put("forbidden","0");
    ApiRequester.getInstance().postWithParamsAndBody("history/historyDruginfo", dataMap, paramMap, MedicineInfoBean.class, new ViewCallback<MedicineInfoBean>() {
        @Override
        public void showLoading() {hideSoftKeyboard();}

        @Override
        public void showData(MedicineInfoBean medicineInfoBean) {
            hideSoftKeyboard();
            // 展示历史用药
            List<MedicineInfoBean.DruginfoBean> list=medicineInfoBean.getDruginfo();
            // An empty or null list creates no adapter, so historyAdapter stays null and the
            // history RecyclerView stays empty.
            if (list != null && !list.isEmpty()) {
                historyAdapter = new AddMedicineAdapter(R.layout.item_choose_medicine, medicineInfoBean.getDruginfo());
                LinearLayoutManager mRvLayoutManager = new LinearLayoutManager(ChooseMedicineActivity.this);
                mRvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                historyAdapter.setOnItemClickListener(ChooseMedicineActivity.this);
                mRvHistory.setLayoutManager(mRvLayoutManager);
                mRvHistory.setAdapter(historyAdapter);
                historyAdapter.bindToRecyclerView(mRvHistory);
                // Marks the selection that was passed in, not the current checked list, since this
                // response can arrive after the user has started choosing.
                historyAdapter.setSelectedMedicines(initialMedicines);
            }



        }

        @Override
        public void showError(String errorMsg) {
            showToast(errorMsg);
            hideSoftKeyboard();
        }
    });

    }
    /**
     * Without extras, initialMedicines is left null.
     */
    private void initSearch() {
        // 解析传递过来的已选药品列表数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initialMedicines = bundle.getParcelableArrayList("medicine_bundle_data");
        }
    }

    /**
     * Builds the checked list shown in the pop-up panel and sets the initial button counts through
     * initWindow.
     */
    private void bindToolbar() {
        // Checked-窗口列表
        checkedAdapter = new CheckedMedicineAdapter(R.layout.item_checked_diagnosis, initialMedicines);
        LinearLayoutManager checkedLayoutManager = new LinearLayoutManager(this);
        checkedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvCheckedMedicine.setLayoutManager(checkedLayoutManager);
        mRvCheckedMedicine.setAdapter(checkedAdapter);
        checkedAdapter.setOnItemChildClickListener(this);
        mRvCheckedMedicine.setPadding(0, 0, 0, SizeUtils.dp2px(24));

        // Popup
        popupHelper = new ViewToggleAnimator();
        initWindow();
    }

    /**
     * Both buttons show the current selection size; with 3 items selected they read 确定(3) and
     * 已选:3种药品. Every change to the checked list calls this again.
     */
    private void initWindow() {
        String confirmText = String.format("确定(%s)", String.valueOf(checkedAdapter.getData().size()));
        String buttonText = String.format("已选:%s种药品", String.valueOf(checkedAdapter.getData().size()));
        mBtnSure.setText(confirmText);
        mBtnPopUp.setText(buttonText);
    }

    /**
     * Adds a later page to the end of the search list.
     */
    private void appendMedicines(MedicineInfoBean medicineInfoBean) {
        searchAdapter.addData(medicineInfoBean.getDruginfo());


    }

    /**
     * The selected set given to the adapter is CommonUtils2.intersectLists applied to this page's
     * results and the current selection, so the rows keep their marks across new searches.
     */
    private void showSearchResults(MedicineInfoBean medicineInfoBean) {
        List<MedicineInfoBean.DruginfoBean> selectedList = CommonUtils2.intersectLists(medicineInfoBean.getDruginfo(), checkedAdapter.getData());
        // The first response builds the adapter and registers load-more on mRvMedicine; later
        // calls reuse it.
        if (searchAdapter == null) {
            searchAdapter = new AddMedicineAdapter(R.layout.item_choose_medicine, medicineInfoBean.getDruginfo());
            searchAdapter.setSelectedMedicines(selectedList);

            LinearLayoutManager mRvLayoutManager = new LinearLayoutManager(this);
            mRvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            searchAdapter.setOnItemClickListener(this);
            mRvMedicine.setLayoutManager(mRvLayoutManager);
            mRvMedicine.setAdapter(searchAdapter);
            searchAdapter.bindToRecyclerView(mRvMedicine);
            searchAdapter.setOnLoadMoreListener(this, mRvMedicine);

        } else {
            searchAdapter.setSelectedMedicines(selectedList);
            searchAdapter.setNewData(medicineInfoBean.getDruginfo());

            // New keyword results start at the top instead of at the old scroll position.
            mRvMedicine.scrollToPosition(0);
        }
    }
    /**
     * Runs the medicine search for the current keyword and page, ten per page, filtered by the
     * stored department code and forbidden=0. Every search path (new keyword, refresh, load-more)
     * goes through here and differs only in page and refresh state.
     */
    private void initImmersionBar() {
        HashMap<String,String> dataMap=new HashMap<>(2);
        dataMap.put("page",String.valueOf(page));
        dataMap.put("pageSize",String.valueOf(10));
        HashMap paramMap=new HashMap<>(2);
        paramMap.put("yljgdm",SpUtils.getString(this,"deptcode"));
        paramMap.put("keyword",keyword);
        paramMap.put("forbidden","0");
        ApiRequester.getInstance().postWithParamsAndBody("medicineQuery/querymedicine", dataMap, paramMap, MedicineInfoBean.class, new ViewCallback<MedicineInfoBean>() {
            @Override
            public void showLoading() {

                // Each callback returns early once the activity is destroyed, because a response
                // that arrives after finish would otherwise touch views that are gone.
                if (isDestroyed()) return;
                mSrlSearch.setRefreshing(false);
                showLoadMoreFailure();

            }

            @Override
            public void showData(MedicineInfoBean medicineInfoBean) {
                if (isDestroyed()) return;
                // Refreshing means a first-page request (new keyword or pull), so its results
                // replace the list; otherwise the page is a load-more and is appended.
                if (mSrlSearch.isRefreshing())
                    showSearchResults(medicineInfoBean);
                else
                    appendMedicines(medicineInfoBean);

                // 停止刷新/加载
                mSrlSearch.setRefreshing(false);
                int totalPages = medicineInfoBean.getTotalPage();
                if (searchAdapter != null) {
                    // Loading stays enabled while pages remain: with totalPage 3, pages 1 and 2
                    // call loadMoreComplete and page 3 calls loadMoreEnd, which stops further
                    // requests.
                    if (page < totalPages) {
                        searchAdapter.loadMoreComplete();
                    } else {
                        searchAdapter.loadMoreEnd();
                    }
                }

            }

            // On failure the search list is cleared, the refresh indicator stops, and a pending
            // load-more is marked failed.
            @Override
            public void showError(String errorMsg) {
                if (isDestroyed()) return;
                showToast(errorMsg);
                if(searchAdapter != null)
                    searchAdapter.setNewData(null);

                mSrlSearch.setRefreshing(false);
                showLoadMoreFailure();
            }
        });

    }
    /**
     * loadMoreFail is called only while a load-more is in progress; a failed page-1 request leaves
     * the load-more footer as it is.
     */
    private void showLoadMoreFailure() {
        if (searchAdapter != null && searchAdapter.isLoading()) {
            searchAdapter.loadMoreFail();
        }
    }


}
