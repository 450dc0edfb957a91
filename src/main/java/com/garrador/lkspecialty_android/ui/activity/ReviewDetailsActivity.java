/*
 * Shows one patient's renewal-prescription details, passed in the "bean" extra, and lets the
 * reviewer approve, reject or change the number of weeks supplied. initData first copies the
 * patient's drugs into an AuditSubmissionBean, then fills the text views and a horizontal drug
 * list. Tapping the week chooser fetches a minimum day count once, then offers week options; the
 * chosen option rewrites every drug's quantity in the submission. Approving posts that submission
 * and opens ResultActivity, while rejecting hands it to AuditNotPassActivity. A RemoveBean of type
 * 1 arriving through EventBus finishes the screen.
 */
package com.garrador.lkspecialty_android.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.MedicineInfoListAdapter;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.AuditSubmissionBean;
import com.garrador.lkspecialty_android.bean.MinDayBean;
import com.garrador.lkspecialty_android.bean.NotAuditBean;
import com.garrador.lkspecialty_android.bean.RemoveBean;
import com.garrador.lkspecialty_android.bean.UserMsgBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReviewDetailsActivity extends LKBaseActivity {
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_sick_type)
    TextView tvSickType;
    @BindView(R.id.tv_medicine_state)
    TextView tvMedicineState;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rv_medicine_info)
    RecyclerView rvMedicineInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_choose_week)
    TextView tvChooseWeek;
    @BindView(R.id.btn_commit)
    Button btnCommit;//审核通过
    @BindView(R.id.btn_cancel)
    Button btnCancel;//审核不通过

    @BindView(R.id.tv_lk_toolbar_left_title)
    TextView tvLkToolbarLeftTitle;


    /**
     * Request body shared by the approve and reject paths. buildSubmission builds it and
     * applyWeeks edits it, so both paths see the chosen week count.
     */
    private AuditSubmissionBean submission = new AuditSubmissionBean();
    /**
     * Created on first use and reused each time the chooser is opened again.
     */
    private OptionsPickerView weekPicker;
    private NotAuditBean.JzlistBean patientBean;
    /**
     * Cached minimum day count. A value of 0 means not yet fetched, so initSearch asks the server
     * again.
     */
    private int minDays = 0;
    private List<AuditSubmissionBean.CflbBean> drugList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_detail;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        setLeftTitle("续药明细");
        // Without a "type" extra the default 1002 keeps the controls visible; only 1001 hides the
        // approve button, the reject button and the week chooser.
        int type = getIntent().getIntExtra("type", 1002);
        btnCancel.setVisibility(type == 1001 ? View.GONE : View.VISIBLE);
        btnCommit.setVisibility(type == 1001 ? View.GONE : View.VISIBLE);
        tvChooseWeek.setVisibility(type == 1001 ? View.GONE : View.VISIBLE);
        // Must be set before buildSubmission and fillBasicInfo, which both dereference it without
        // a null check.
        patientBean = (NotAuditBean.JzlistBean) getIntent().getSerializableExtra("bean");
        //让RecyclerView失去焦点，焦点交给标题栏
        rvMedicineInfo.setFocusableInTouchMode(false);
        rvMedicineInfo.requestFocus();
        tvLkToolbarLeftTitle.setFocusableInTouchMode(true);
        tvLkToolbarLeftTitle.requestFocus();

        //获取提交审核需要的信息
        buildSubmission(patientBean);
        //填充基本数据
        fillBasicInfo(patientBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it EventBus would keep the destroyed
        // activity subscribed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param removeBean 对应类型的关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemove(RemoveBean removeBean) {
        // Only type 1 closes this screen; any other RemoveBean type is ignored here.
        if (removeBean.getType() == 1) {
            finish();
        }
    }

    /**
     * 填充基本数据
     *
     * @param patientBean 数据
     */
    private void fillBasicInfo(NotAuditBean.JzlistBean patientBean) {
        tvPatientName.setText(patientBean.getXm());
        tvSickType.setText(patientBean.getJzzdmc());
        // An empty state leaves the view's existing text. An unknown code is shown as an empty
        // label, via translateState.
        if (!TextUtils.isEmpty(patientBean.getDateState())) {
            tvMedicineState.setText(translateState(patientBean.getDateState()));
        }
        String xyyy = patientBean.getXyyy();
        if (TextUtils.isEmpty(xyyy)) {
            tvReason.setText("无");
        } else {
            tvReason.setText(xyyy);
        }
        tvRemark.setText(patientBean.getChangeNumberReason());
        //按用药数量计算周数
        List<NotAuditBean.JzlistBean.CflbBean> cflb = patientBean.getCflb();
        if (cflb != null && !cflb.isEmpty()) {
            // Integer division on the first drug's quantity only. For example, qysl 30 shows "4周"
            // and qysl 5 shows "0周".
            tvWeek.setText(cflb.get(0).getQysl() / 7 + "周");
        }

        fillMedicineList(patientBean.getCflb());
    }

    /**
     * 填充药品信息
     *
     * @param cflb 药品信息
     */
    private void fillMedicineList(List<NotAuditBean.JzlistBean.CflbBean> cflb) {
        // The adapter gets the patient's original drug beans, so week changes from applyWeeks
        // alter the submission but not this list.
        MedicineInfoListAdapter adapter = new MedicineInfoListAdapter(R.layout.query_detail_fragment_item, cflb);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMedicineInfo.setLayoutManager(manager);
        rvMedicineInfo.setAdapter(adapter);
    }


    /**
     * 通过 NotAuditBean 构建出能够提交审核的 Bean
     */
    private void buildSubmission(NotAuditBean.JzlistBean patientBean) {
        List<NotAuditBean.JzlistBean.CflbBean> cflb = patientBean.getCflb();
        drugList = new ArrayList<>();
        // cflb must be non-null here, since size() is called on it directly.
        for (int i = 0; i < cflb.size(); i++) {
            NotAuditBean.JzlistBean.CflbBean bean = cflb.get(i);
            AuditSubmissionBean.CflbBean drug = new AuditSubmissionBean.CflbBean();
            drug.setMxfybm(bean.getMxfybm());
            drug.setMxfymc(bean.getMxfymc());
            // drug_form and ztid have no source in the patient bean, so they are sent as empty
            // strings.
            drug.setDrug_form("");
            drug.setYpgg(bean.getYpgg());
            drug.setYpyy(bean.getYpyy());
            drug.setYyjl(bean.getYyjl());
            drug.setYypd(bean.getYypd());
            drug.setPdbm(bean.getPdbm());
            drug.setInstructions(bean.getInstructions());
            drug.setZtid("");
            drug.setQydw(bean.getQydw());
            drug.setQysl(bean.getQysl());
            // The (int) cast drops any fractional part of ypzl.
            drug.setYpzl((int) bean.getYpzl());
            drug.setPrice(bean.getPrice());
            drug.setBzdw(bean.getBzdw());
            drugList.add(drug);
        }
        submission.setCflb(drugList);
        submission.setDdbsf(patientBean.getDdbsf());
        // The doctor number and the institution code come from values stored under the keys "gh"
        // and "deptcode", not from the patient.
        submission.setGh(SpUtils.getString(this, "gh"));
        submission.setKh(patientBean.getKh());
        submission.setYljgdm(SpUtils.getString(this, "deptcode"));
    }

    private void showWeekPicker(int minDays) {
        List<String> numberList = new ArrayList<>();
        // At least 1 minimum week; week then sets the step. minDays 7 gives week 8, step 1 and
        // options 1–4周. minDays 14 gives week 4, step 2 and options 2周 and 4周. minDays 21 or 28
        // gives week 2, step 4 and the single option 4周.
        int weekMin = Math.max(1, minDays / 7);
        int day = 4;
        int week = 4 / weekMin * 2;
        if (week == 2) {
            day = 4;
        } else if (week == 4) {
            day = 2;
        } else if (week == 8) {
            day = 1;
        } else {
            day = -1;
        }
        for (int i = 1; i <= week / 2; i++) {
            numberList.add(day * i + "周");
        }
        int weekCount = week / 7;
        for (int i = 0; i < numberList.size(); i++) {
            if (Integer.parseInt(numberList.get(i).replace("周", "")) == weekCount) {
                break;
            }
        }
        // Built once, so the select listener keeps the numberList from this first call. Later
        // lists match it because minDays stays cached after the first successful fetch.
        if (weekPicker == null) {
            weekPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int options3, View v) {
                    // Quantities are rewritten only when the picked option differs from the week
                    // text shown.
                    if (!tvWeek.getText().toString().equals(numberList.get(option1))) {
                        applyWeeks(Integer.parseInt(numberList.get(option1).replace("周", "")));
                    }
                }
            }).setCancelColor(Color.parseColor("#707175")).setSubmitColor(getResources().getColor(R.color.page_title_color)).setTitleBgColor(getResources().getColor
                    (R.color.white)).setContentTextSize(18).build();
        }
        // Preselects the option equal to the week text shown; indexOf gives -1 when that text
        // matches no option.
        int locationIndex = numberList.indexOf(tvWeek.getText().toString().trim());
        weekPicker.setSelectOptions(locationIndex);//设置当前选中的周次
        weekPicker.setPicker(numberList);
        weekPicker.show();
    }

    /**
     * 应用周数
     */
    private void applyWeeks(int weeks) {
        // Every drug's qysl becomes weeks*7; for example, 3 weeks gives qysl 21.
        tvWeek.setText(weeks + "周");
        for (int i = 0; i < submission.getCflb().size(); i++) {
            submission.getCflb().get(i).setQysl(weeks * 7);
        }
    }

    /**
     * Maps the dateState codes "0", "1" and "2" to their labels; any other code yields an empty
     * string.
     */
    private String translateState(String state) {
        switch (state) {
            case "0":
                return "提前续药";
            case "1":
                return "正常续药";
            case "2":
                return "延迟续药";
            default:
                return "";
        }
    }

    /**
     * 提交用药说明给服务器，查询最少天数后显示周数选择
     */
    private void initSearch() {
        if (patientBean == null) {
            return;
        }
        // A cached positive minDays skips the request and opens the picker at once.
        if (minDays > 0) {
            showWeekPicker(minDays);
        } else {
            List<String> instructions = new ArrayList<>();
            // One instruction per drug, in list order, sent under "entrusts".
            for (int i = 0; i < patientBean.getCflb().size(); i++) {
                instructions.add(patientBean.getCflb().get(i).getInstructions());
            }
            Map<String, Object> param = new HashMap<>();
            param.put("entrusts", instructions);
            hideKeyboard();
            ApiRequester.getInstance().postJson("entrust/prescriptdays", param, MinDayBean.class, new ViewCallback<MinDayBean>() {
                @Override
                public void showLoading() {
                    hideSoftKeyboard();
                }

                @Override
                public void showData(MinDayBean minDayBean) {
                    hideSoftKeyboard();
                    minDays = minDayBean.getMinDays();
                    // A non-positive answer opens nothing and leaves minDays at 0, so the next tap
                    // repeats the request.
                    if (minDays <= 0) {
                        minDays = 0;
                        return;
                    }
                    showWeekPicker(minDays);
                }

                @Override
                public void showError(String errorMsg) {
                    showToast(errorMsg);
                    hideSoftKeyboard();
                }
            });
        }
    }


    /**
     * 审核通过。
     */
    private void bindToolbar() {
        // qrbz "1" is set on the shared submission before it is posted as the approval.
        submission.setQrbz("1");
        hideKeyboard();
        ApiRequester.getInstance().postJson("slowDiseaseManagements/qkysconfirmRecipes", submission, UserMsgBean.class, new
                ViewCallback<UserMsgBean>() {
                    @Override
                    public void showLoading() {
                        hideSoftKeyboard();
                    }

                    @Override
                    public void showData(UserMsgBean lkBaseBean) {
                        hideSoftKeyboard();
                        showToast("审核通过");
                        // This screen stays open behind the result page; onRemove closes it when a
                        // RemoveBean of type 1 is posted.
                        openResultActivity();
                    }

                    @Override
                    public void showError(String message) {
                        showToast(message);
                        hideSoftKeyboard();
                    }
                });
    }

    public void openResultActivity() {
        Intent it = new Intent(this, ResultActivity.class);

        // The result page receives 121 when the "authority" flag is stored as true. Otherwise it
        // receives 122, including when the flag was never stored.
        it.putExtra("audit_results", SpUtils.getBoolean(this, "authority", false) ? 121 : 122);
        startActivity(it);
    }

    @OnClick({R.id.tv_choose_week, R.id.btn_commit, R.id.btn_cancel})
    @Override
    public void onViewClicked(View view) {
        // The base handler runs before this switch on the clicked view's id.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_choose_week:
                initSearch();
                break;
            case R.id.btn_commit:
                bindToolbar();
                break;
            case R.id.btn_cancel:
                //跳转【审核不通过】页面
                Intent unIntent = new Intent(this, AuditNotPassActivity.class);
                // The reject page gets the submission with any week change already applied to its
                // quantities.
                unIntent.putExtra("bean", submission);
                startActivity(unIntent);
                break;
            default:
                break;
        }
    }
}
