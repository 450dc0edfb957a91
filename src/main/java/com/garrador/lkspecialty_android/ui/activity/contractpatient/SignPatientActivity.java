/*
 * Lists the doctor's signed patients page by page, with name search, a disease-type and sex
 * filter, pull-to-refresh and load-more. Every trigger resets or advances pageNumber, then calls
 * initSearch, which fetches one page for the list, and initWindow, which sends the same query with
 * isContracted to read the total for the header line. Both requests build their body from shared
 * state: keyword, patientType, sexType and the "gh" and "deptcode" values saved in SpUtils. When a
 * page arrives, whether the refresh indicator is still showing decides if the list is replaced or
 * extended.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.PatientDetailAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.PatientDetailBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.enums.SexType;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.CommonUtils2;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.widget.BottomShowScreenPopupWindows;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignPatientActivity extends LKBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BottomShowScreenPopupWindows.OnResultListener {
    @BindView(R.id.rv_patient)
    RecyclerView mRvPatient;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.et_keyword)
    EditText mEtKeyword;
    @BindView(R.id.iv_clear_search)
    ImageView mIvClearSearch;
    /**
     * Created on the first successful page response and null before that.
     */
    private PatientDetailAdapter patientAdapter;
    /**
     * One-based. Load-more increments it before requesting, and refresh, search and filter changes
     * set it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Sent as "xm"; empty by default.
     */
    private String keyword = "";
    private BottomShowScreenPopupWindows screenPopup;
    /**
     * Disease names for the chosen patientType, inserted into the header count sentence.
     */
    private String filterLabel = "";
    @BindView(R.id.tv_sign_patient_count)
    TextView tvSignPatientCount;
    /**
     * 0 means no disease-type filter and is sent as an empty "mblxsz".
     */
    private int patientType = 0;
    private SexType sexType = SexType.SEX_NULL;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patient;
    }

    /**
     * Takes the search text from the base class's search bar. It shows the clear icon only for
     * non-empty text, turns on the refresh indicator so the first page replaces the list, and
     * reloads from page 1.
     */
    @Override
    public void onResult2(String keyword) {
        super.onResult2(keyword);
        mIvClearSearch.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        mSrl.setRefreshing(true);
        this.keyword = keyword;
        pageNumber = 1;
        initSearch();
        initWindow();
    }

    /**
     * Turns on the refresh indicator before the first request, so its response creates the adapter
     * through showPatients.
     */
    @Override
    public void initData() {
        setLeftTitle("签约患者");

        mSrl.setOnRefreshListener(this);
        mSrl.setRefreshing(true);
        initSearch();
        initWindow();

        bindSearchEditText(mEtKeyword);
    }

    @Override
    public boolean hasSearchBar() {
        return true;
    }

    /**
     * 服务器返回之后展示签约患者
     *
     * @param patientCenterListBean
     */
    private void showPatients(PatientDetailBean patientCenterListBean) {
        // The first call builds the adapter, layout manager, item click and load-more listener
        // around this page. Later calls swap in the new page and scroll to the top, so a new
        // search starts at its first row.
        List<PatientDetailBean.HzlbBean> hzlb = patientCenterListBean.getHzlb();
        if (patientAdapter == null) {
            patientAdapter = new PatientDetailAdapter(R.layout.activity_mysgin_patient_item, hzlb);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRvPatient.setLayoutManager(layoutManager);
            mRvPatient.setAdapter(patientAdapter);
            patientAdapter.setOnItemClickListener(this);
            patientAdapter.bindToRecyclerView(mRvPatient);
            patientAdapter.setOnLoadMoreListener(this, mRvPatient);
        } else {
            patientAdapter.setNewData(hzlb);
            mRvPatient.scrollToPosition(0);
        }
    }

    /**
     * 服务器返回数据后追加patient
     *
     * @param patientCenterListBean
     */
    private void appendPatients(PatientDetailBean patientCenterListBean) {
        List<PatientDetailBean.HzlbBean> hzlb = patientCenterListBean.getHzlb();
        // Adds the page after the rows already shown and expects the adapter to exist from an
        // earlier first page.
        patientAdapter.addData(hzlb);
    }

    /**
     * 网络请求接口返回数据
     */
    private void initSearch() {
        //分页信息
        Map<String, String> params = new HashMap<>(4);
        // Sort settings and the page size of 20 rows are fixed; only the page number changes
        // between calls.
        params.put("sortType","2");
        params.put("sortField","");
        params.put("page",String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(20));
        //请求内容
        Map<String, Object> context = new HashMap<>(8);
        context.put("gh", SpUtils.getString(this,"gh"));
        context.put("yljgdm", SpUtils.getString(this,"deptcode"));
        // "xb" is put as null here and then overwritten by the gender value below, since a second
        // put on a HashMap replaces the key.
        context.put("xb",null);
        context.put("qscsrq",null);
        context.put("jzcsrq",null);
        context.put("mblx",null);
        context.put("xm",keyword);

        // For example, patientType 3 is sent as "3", while 0 becomes "".
        context.put("mblxsz", patientType == 0 ? "" : String.valueOf(patientType));
        String gender = "";
        // MAN maps to "1", WOMAN to "2", and any other SexType, including SEX_NULL, to an empty
        // string.
        switch (sexType) {
            case MAN:
                gender = "1";
                break;
            case WOMAN:
                gender = "2";
                break;
            default:
                break;
        }
        context.put("xb", gender);
        //回调
        ApiRequester.getInstance().postWithParamsAndBody("slowDiseaseManagements/patientInfos", params, context, PatientDetailBean.class, new ViewCallback<PatientDetailBean>() {
            @Override
            public void showLoading() {
                if (isDestroyed()) {
                    return;
                }
                mSrl.setRefreshing(false);
                bindToolbar();
            }

            @Override
            public void showData(PatientDetailBean patientCenterListBean) {
                if (isDestroyed()) {
                    return;
                }
                // An indicator that is still on means a refresh, search or filter started this
                // load, so the list is replaced; otherwise the page is treated as load-more and
                // appended.
                if (mSrl.isRefreshing()) {
                    showPatients(patientCenterListBean);
                } else {
                    appendPatients(patientCenterListBean);
                }

                mSrl.setRefreshing(false);

                // For example, with 3 total pages, pages 1 and 2 call loadMoreComplete so
                // scrolling can request more, and page 3 calls loadMoreEnd, which stops further
                // load-more requests.
                int totalPageNum = patientCenterListBean.getTotalPages();
                if (patientAdapter != null) {
                    if (pageNumber < totalPageNum) {
                        patientAdapter.loadMoreComplete();
                    } else {
                        patientAdapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void showError(String msg) {
                if (isDestroyed()) {
                    return;
                }
                if (patientAdapter != null && pageNumber == 1) {
                    // A failed first page empties the list instead of leaving stale rows on
                    // screen. A failed load-more keeps the rows already shown.
                    patientAdapter.setNewData(null);
                }
                showToast(msg);
                mSrl.setRefreshing(false);

                // Also releases a pending load-more, so the adapter does not stay in its loading
                // state after the error.
                bindToolbar();
            }
        });
    }

    /**
     * If the adapter is in its load-more state, marks that load as failed so it stops waiting;
     * does nothing before the first page has created the adapter.
     */
    private void bindToolbar() {
        if (patientAdapter != null) {
            if (patientAdapter.isLoading()) {
                patientAdapter.loadMoreFail();
            }
        }
    }

    /**
     * 查询当前条件下的签约患者人数
     */
    private void initWindow() {
        //分页信息
        Map<String, String> params = new HashMap<>(4);
        params.put("sortType","2");
        params.put("sortField","");
        params.put("page",String.valueOf(pageNumber));
        params.put("pageSize", String.valueOf(20));
        //请求内容
        Map<String, Object> context = new HashMap<>(8);
        context.put("gh", SpUtils.getString(this,"gh"));
        context.put("yljgdm", SpUtils.getString(this,"deptcode"));
        context.put("xb",null);
        context.put("qscsrq",null);
        context.put("jzcsrq",null);
        context.put("mblx",null);
        context.put("xm",keyword);
        // Same query as initSearch plus isContracted. Only getTotalRecords is used from the
        // response, and a failure leaves the header text as it was.
        context.put("isContracted","1");


        context.put("mblxsz", patientType == 0 ? "" : String.valueOf(patientType));
        String gender = "";
        switch (sexType) {
            case MAN:
                gender = "1";
                break;
            case WOMAN:
                gender = "2";
                break;
            default:
                break;
        }
        context.put("xb", gender);
        //回调
        ApiRequester.getInstance().postWithParamsAndBody("slowDiseaseManagements/patientInfos", params, context, PatientDetailBean.class, new ViewCallback<PatientDetailBean>() {
            @Override
            public void showLoading() {

            }

            @Override
            public void showData(PatientDetailBean patientCenterListBean) {
                if (isDestroyed()) {
                    return;
                }
                // For example, 12 records puts "12" right after the four-character prefix, and the
                // first 位 marks its end. The colour and 16 sp size spans therefore cover
                // characters 4 to 5, the count alone.
                String str = "您当前有".concat(String.valueOf(patientCenterListBean.getTotalRecords())).concat("位")
                        .concat(filterLabel).concat("签约患者");
                int wei = str.indexOf("位");
                SpannableString spannableString = new SpannableString(str);
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkish_blue)), 4, wei, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //大小
                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(16.0F)), 4, wei, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSignPatientCount.setText(spannableString);
            }

            @Override
            public void showError(String msg) {

            }
        });
    }

    /**
     * RecyclerView的条目点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with qyzt "0" or "2" only show a toast; any other value opens
        // SignPatientDetailActivity with the row passed as a Serializable extra.
        PatientDetailBean.HzlbBean data = (PatientDetailBean.HzlbBean) adapter.getData().get(position);
        String qyzt = data.getQyzt();
        //0：正在签约申请中  2：续约申请中
        if ("0".equals(qyzt)) {
            showToast(data.getXm() + "正在签约申请中");
        } else if ("2".equals(qyzt)) {
            showToast(data.getXm() + "正在续约申请中");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientInfo", (Serializable) patientAdapter.getItem(position));
            openActivity(SignPatientDetailActivity.class,bundle);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page first so initSearch requests the next one; showData appends it when
        // the refresh indicator is not showing.
        pageNumber++;
        initSearch();
        initWindow();
    }

    /**
     * 从弹出窗口接收的签约患者数据
     *
     * @param patientType
     * @param sexType
     */
    @Override
    public void onResult(int patientType, SexType sexType) {
        // Picking the same type and sex again returns early, so no reload happens.
        if (patientType == this.patientType && this.sexType == sexType) {
            return;
        }
        pageNumber = 1;
        mSrl.setRefreshing(true);
        this.patientType = patientType;
        this.sexType = sexType;
        initSearch();
        initWindow();
        // The label is read by initWindow's response handler, not when the request is built.
        filterLabel = CommonUtils2.getDiseaseNames(patientType);
    }

    @OnClick(R.id.iv_lk_toolbar_right_icon)
    public void onViewClicked() {
        // The filter popup is created once with this activity as its listener and reused.
        if (screenPopup == null) {
            screenPopup = new BottomShowScreenPopupWindows(this);
            screenPopup.setOnResultListener(this);
        }
        screenPopup.show();
    }

    @Override
    public void onRefresh() {
        // The swipe layout already shows its indicator when the user pulls, so this only resets to
        // page 1 and reloads both requests.
        pageNumber = 1;
        initSearch();
        initWindow();
    }
}
