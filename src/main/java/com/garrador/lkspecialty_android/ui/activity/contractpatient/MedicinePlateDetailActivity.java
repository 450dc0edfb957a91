/*
 * Shows one medicine plate and the state of its cells. initData fills the name, code and status
 * header from the intent extras "xm", "code" and "stauts". It then posts the code to
 * boxManger/queryPlateDetail. On success, showPlate writes the dose-time titles and maps each
 * entry's cell number onto one of four column layouts (morning, noon, evening, bedtime) and a row.
 * fillCell then colours that cell through setStatusBackground, and bindCellClick makes the cell
 * open a DrugDialogHelper dialog. The dialog helper is created on the first click and shared by
 * all cells afterwards.
 */
package com.garrador.lkspecialty_android.ui.activity.contractpatient;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.LKBaseActivity;
import com.garrador.lkspecialty_android.bean.MedicineBoxBean;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.network.ApiRequester;
import com.garrador.lkspecialty_android.ui.view.DrugDialogHelper;

import java.util.HashMap;
import java.util.List;

public class MedicinePlateDetailActivity extends LKBaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stauts)
    TextView tvStauts;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_zao)
    TextView tvZao;
    @BindView(R.id.tv_zhong)
    TextView tvZhong;
    @BindView(R.id.tv_wan)
    TextView tvWan;
    @BindView(R.id.tv_shui)
    TextView tvShui;
    @BindView(R.id.lin_morning)
    LinearLayout linMorning;
    @BindView(R.id.lin_after)
    LinearLayout linAfter;
    @BindView(R.id.lin_evening)
    LinearLayout linEvening;
    @BindView(R.id.lin_sleep)
    LinearLayout linSleep;
    @BindView(R.id.lin_left_title)
    LinearLayout linLeftTitle;
    /**
     * These "" defaults are replaced in initData by getStringExtra, which returns null for a
     * missing extra. The later checks use TextUtils.isEmpty, so null and empty behave the same.
     */
    private String patientName = "";
    private String plateCode = "";
    private String status = "";
    DrugDialogHelper medicineDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_medicine_plate_detail;
    }

    @Override
    public void initData() {
        setLeftTitle("药板详情");
        if (getIntent() != null) {
            patientName = getIntent().getStringExtra("xm");
            plateCode = getIntent().getStringExtra("code");
            status = getIntent().getStringExtra("stauts");
        }
        tvCode.setText(plateCode);
        tvName.setText(patientName);
        // The header is filled before the request, so code, name and status show even when the
        // detail request fails.
        showStatus(status);
        loadPlateDetail(plateCode);
    }

    /**
     * Maps status codes "1" to "5" to a label and a colour. For an empty, null or unknown code the
     * status view keeps its laid-out text and colour.
     */
    public void showStatus(String status) {
        if (!TextUtils.isEmpty(status)) {
            if ("2".equals(status)) {
                tvStauts.setTextColor(getResources().getColor(R.color.lk_pre_list_name_bg));
                tvStauts.setText("正在使用");
            } else if ("1".equals(status)) {
                tvStauts.setTextColor(getResources().getColor(R.color.a5cc00));
                tvStauts.setText("未使用");
            } else if ("3".equals(status)) {
                tvStauts.setTextColor(getResources().getColor(R.color.e62a00));
                tvStauts.setText("已使用");
            } else if ("4".equals(status)) {
                tvStauts.setTextColor(getResources().getColor(R.color.ff9400));
                tvStauts.setText("中途停止");
            } else if ("5".equals(status)) {
                tvStauts.setTextColor(getResources().getColor(R.color.b7848a));
                tvStauts.setText("作废");
            }
        }
    }

    /**
     * The argument is sent to the server as boardCode. An empty or null value shows a toast and
     * sends no request.
     */
    public void loadPlateDetail(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            showShortToast("药板编号不能为空");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("boardCode", idCard);
        hideKeyboard();
        // The response is parsed into MedicineBoxBean and passed to showPlate. On error only a
        // toast appears, and the grid stays as laid out.
        ApiRequester.getInstance().postJson("boxManger/queryPlateDetail", map, MedicineBoxBean.class, new ViewCallback<MedicineBoxBean>() {
            @Override
            public void showLoading() {
                hideSoftKeyboard();
            }

            @Override
            public void showData(MedicineBoxBean data) {
                hideSoftKeyboard();
                showPlate(data);
            }

            @Override
            public void showError(String errorResponse) {
                hideSoftKeyboard();
                showShortToast(getString(R.string.toast_network_error));
            }
        });
    }


    /**
     * When the list is non-empty, the first four entries supply the morning, noon, evening and
     * bedtime titles; a title with no matching entry is left as laid out.
     */
    public void showPlate(MedicineBoxBean bean) {
        // A null or empty entry list leaves the titles and every cell untouched.
        List<MedicineBoxBean.InfosBean> infos = bean.getInfos();
        if (infos != null && infos.size() > 0) {
            tvZao.setText(infos.get(0).getTakePoint());
            if (infos.size() > 1) {
                tvZhong.setText(infos.get(1).getTakePoint());
            }
            if (infos.size() > 2) {
                tvWan.setText(infos.get(2).getTakePoint());
            }
            if (infos.size() > 3) {
                tvShui.setText(infos.get(3).getTakePoint());
            }

            for (int i = 0; i < infos.size(); i++) {
                String cellNo = infos.get(i).getCellNo();
                // Entries whose cell number is null, empty or the text "null" are skipped. Any
                // other non-numeric text makes parseInt throw NumberFormatException.
                if (cellNo != null && !"".equals(cellNo) && !"null".equals(cellNo)) {
                    // cells are numbered four per row: morning, noon, evening, bedtime
                    int cell = Integer.parseInt(cellNo);
                    // Example: cell 6 gives row=1 and slot=2 (noon). Cell 8 gives row=1 and slot=0
                    // (bedtime).
                    int row = (cell - 1) / 4;
                    // Example: cell 3 gives row 0 and slot 3, which is evening. Cell 4 gives row 0
                    // and slot 0, which is bedtime.
                    int slot = cell % 4;
                    String takePoint = infos.get(i).getTakePoint();
                    if (slot == 1) {
                        fillCell(linMorning, row, infos, i, takePoint, tvZao);
                    } else if (slot == 2) {
                        fillCell(linAfter, row, infos, i, takePoint, tvZhong);
                    } else if (slot == 3) {
                        fillCell(linEvening, row, infos, i, takePoint, tvWan);
                    } else if (slot == 0) {
                        fillCell(linSleep, row, infos, i, takePoint, tvShui);
                    }
                }
            }
        }
    }

    /**
     * Colours the cell view of the given row inside the first child of the column layout and
     * attaches its click handler.
     */
    public void fillCell(LinearLayout layout, int row, List<MedicineBoxBean.InfosBean> infos, int i, String takePoint, TextView title) {
        // The column layout's first child must be a LinearLayout whose child at each row's index
        // is itself a LinearLayout. Otherwise the casts below fail.
        LinearLayout node = (LinearLayout) layout.getChildAt(0);
        // the row sits at child index 2 * row
        int index = row;
        // For row=2, index becomes 4. The row label is read from the same index of linLeftTitle.
        if (row != 0) {
            index = index + row;
        }
        LinearLayout tempLinear = (LinearLayout) node.getChildAt(index);
        // linLeftTitle must have a TextView at the same index. Its trimmed text becomes the label
        // passed to the dialog.
        String titleStr = ((TextView) linLeftTitle.getChildAt(index)).getText().toString().trim();
        TextView childAt = (TextView) tempLinear.getChildAt(0);
        // The cell's background comes from this entry's own cell status, not from the plate status
        // shown in the header.
        String cellStatus = infos.get(i).getCellStatus();
        setStatusBackground(cellStatus, childAt);
        bindCellClick(i, childAt, titleStr, infos);
    }

    /**
     * The listener captures the entry index and list. Setting it replaces any earlier listener on
     * the same cell view, so the last entry mapped to a cell wins.
     */
    public void bindCellClick(int i, TextView childAt, String titleStr, List<MedicineBoxBean.InfosBean> infos) {
        childAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Created lazily on the first click and kept in the field, so every cell reuses
                // one helper.
                if (medicineDialog == null) {
                    medicineDialog = new DrugDialogHelper(MedicinePlateDetailActivity.this);
                }
                medicineDialog.showMedicineDialog(1, titleStr, infos.get(i));
            }
        });
    }

    /**
     * An empty or null status leaves the current background. "1" gives green, "2" or "3" gives
     * red, "4" to "7" give orange, and any other value gives white.
     */
    public void setStatusBackground(String status, TextView tv) {
        if (TextUtils.isEmpty(status)) return;
        if ("1".equals(status)) {
            tv.setBackgroundResource(R.drawable.medicine_box_green);
        } else if ("2".equals(status) || "3".equals(status)) {
            tv.setBackgroundResource(R.drawable.medicine_box_red);
        } else if ("4".equals(status) || "5".equals(status) || "6".equals(status) || "7".equals(status)) {
            tv.setBackgroundResource(R.drawable.medicine_box_orange);
        } else {
            tv.setBackgroundResource(R.drawable.medicine_box_white);
        }
    }

}
