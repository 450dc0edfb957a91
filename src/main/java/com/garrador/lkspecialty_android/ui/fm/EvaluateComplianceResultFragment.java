/*
 * Shows compliance assessment results as a three-level expandable list: one row per indicator, a
 * fixed pair of headings under it, and reason or advice rows under each heading. The indicator
 * list arrives in the fragment arguments under "bean". Each indicator gets one blank unchecked
 * reason appended, once, and buildItems then turns the list into adapter items. Clicking a heading
 * or a detail row finds the indicator by its normen code and opens a multi-select popup over that
 * indicator's reasons. The popup's sure callback recomputes that indicator's visibility from its
 * checked reasons and rebuilds the whole list, with beans as the state every step shares.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.adapter.EvaluateComplianceAdapter;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceItem1Bean;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceItem2Bean;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceItem3Bean;
import com.garrador.lkspecialty_android.bean.EvaluateComplianceResultBean;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.widget.MultiSelectPopWindow;

import java.util.ArrayList;
import java.util.List;

public class EvaluateComplianceResultFragment extends Fragment implements EvaluateComplianceAdapter.OnReasonClickListener, MultiSelectPopWindow.Builder.OnSureClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Indicator list read and changed by every method here; its reason lists and visibility flags
     * are what buildItems renders and what getBeans hands out.
     */
    private List<EvaluateComplianceResultBean.EvaluateComplianceListBean> beans;

    /*传递过来的数据 */
    private Bundle arguments;

    /* 数据 */
    private ArrayList<MultiItemEntity> items;

    /**
     * Holds the view binding made in onCreateView and is released in onDestroyView.
     */
    private Unbinder unbinder;

    /* 适配器 */
    private EvaluateComplianceAdapter adapter;

    /*多选*/
    private MultiSelectPopWindow.Builder popWindowBuilder;

    /*当前点击项所属指标的位置*/
    private int selectedPosition;

    /* 空白原因是否已添加 */
    private boolean blankReasonsAdded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        if (arguments != null) {
            // The "bean" argument must hold an ArrayList of indicator beans, because it is cast to
            // one.
            beans = (ArrayList<EvaluateComplianceResultBean.EvaluateComplianceListBean>) arguments.getSerializable("bean");

            for (int i = 0; i < beans.size(); i++) {
                List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean> reasonList = beans.get(i).getReasonList();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_evaluate_compliance_result, container, false);
        // Binds mRecycleView to the inflated layout; buildItems needs it, so the list can only be
        // built after this.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The blankReasonsAdded guard stops a second run on the same instance, such as after the
        // view is recreated, from appending another blank entry; with three indicators, each gains
        // one unchecked reason the first time only.
        for (int i = 0; !blankReasonsAdded && i < beans.size(); i++) {
            EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean reasonListBean = new EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean();
            reasonListBean.setChecked(false);
            beans.get(i).getReasonList().add(reasonListBean);
        }
        blankReasonsAdded = true;
        buildItems();
    }

    /**
     * 根据数据构建三级列表并绑定到 RecyclerView
     */
    private void buildItems() {
        // Rebuilds every item from beans on each call, so a popup selection replaces the adapter
        // rather than patching it.
        items = new ArrayList<>();
        // Starting at -1 and incrementing first makes position equal the indicator index i (0, 1,
        // 2, ...), which onSureClick later uses to index beans.
        int position = -1;
        for (int i = 0; i < beans.size(); i++) {
            position++;

            String normen = beans.get(i).getNormen();

            EvaluateComplianceResultBean.EvaluateComplianceListBean listBean = beans.get(i);
            EvaluateComplianceItem1Bean item1Bean = new EvaluateComplianceItem1Bean();
            item1Bean.setTitle(listBean.getNormcn());
            item1Bean.setCurrent(listBean.getCurrentValue());
            item1Bean.setTarget(listBean.getTargetValue());
            item1Bean.setResult(listBean.getAssessResult());
            item1Bean.setNormen(listBean.getNormen());
            item1Bean.setPosition(position);
            item1Bean.setVisible(listBean.isVisible());

            // An indicator gets its two child headings only if at least one of its reasons is
            // checked; otherwise it shows as a bare top-level row.
            boolean isFlag = false;
            for (int j = 0; j < listBean.getReasonList().size(); j++) {
                if (listBean.getReasonList().get(j).isChecked())
                    isFlag = true;
            }

            if (isFlag) {
                // j = 0 builds the low-compliance reasons heading and j = 1 the guidance heading,
                // so a flagged indicator always has both, in that order, even when one ends up
                // with no rows.
                for (int j = 0; j < 2; j++) {

                    EvaluateComplianceItem2Bean item2Bean = null;
                    item2Bean = new EvaluateComplianceItem2Bean();
                    item2Bean.setPosition(position);

                    switch (j) {
                        case 0:
                            /*低依从性原因*/
                            item2Bean.setChild("低依从性原因：");
                            item2Bean.setNormen(normen);

                            List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean> reasonListBeen = beans.get(i).getReasonList();

                            for (int z = 0; z < reasonListBeen.size(); z++) {
                                if (beans.get(i).getReasonList().get(z).isChecked()) {
                                    EvaluateComplianceItem3Bean item3Bean = new EvaluateComplianceItem3Bean();
                                    item3Bean.setPosition(position);
                                    item3Bean.setNormen(normen);
                                    String reason = reasonListBeen.get(z).getReason();
                                    // A checked reason with null or empty text adds no detail row.
                                    if (!TextUtils.isEmpty(reason)) {
                                        item3Bean.setReason(reason);
                                        item2Bean.addSubItem(item3Bean);
                                    }
                                }
                            }
                            break;
                        case 1:
                            // Unlike the first heading, this one is given no normen.
                            item2Bean.setChild("指导性建议：");
                            List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean> reasonListBean = beans.get(i).getReasonList();
                            for (int z = 0; z < reasonListBean.size(); z++) {
                                if (beans.get(i).getReasonList().get(z).isChecked()) {
                                    List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean.InterveneListBean> interveneList = reasonListBean.get(z).getInterveneList();
                                    // Reasons without interventions are skipped; each non-empty
                                    // intervention of a checked reason becomes its own row, and
                                    // these rows carry no normen.
                                    if (interveneList == null || interveneList.isEmpty())
                                        continue;
                                    for (int w = 0; w < interveneList.size(); w++) {
                                        String intervene = interveneList.get(w).getIntervene();
                                        if (!TextUtils.isEmpty(intervene)) {
                                            EvaluateComplianceItem3Bean item3Bean = new EvaluateComplianceItem3Bean();
                                            item3Bean.setPosition(position);
                                            item3Bean.setReason(intervene);
                                            item2Bean.addSubItem(item3Bean);
                                        }
                                    }
                                }
                            }
                            break;
                    }
                    item1Bean.addSubItem(item2Bean);
                }
            }
            items.add(item1Bean);
        }


        // A fresh adapter is attached on every rebuild, and expandAll opens all levels so headings
        // and detail rows show without tapping.
        adapter = new EvaluateComplianceAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(adapter);
        // bindToRecyclerView lets getViewByPosition in the click handler find the tapped row's
        // views.
        adapter.bindToRecyclerView(mRecycleView);
        adapter.expandAll();

        adapter.setReasonClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 1 is handled as a heading and 2 as a detail row, matching the casts
                // below; any other type is ignored.
                int itemViewType = adapter.getItemViewType(position);
                switch (itemViewType) {
                    case 1:
                        EvaluateComplianceItem2Bean item = (EvaluateComplianceItem2Bean) adapter.getItem(position);
                        String normen = item.getNormen();
                        TextView secondTitle = (TextView) adapter.getViewByPosition(position, R.id.second_title);
                        // Passes the stored indicator index, not the adapter position, so the
                        // popup and onSureClick target the right indicator.
                        onReasonClick(secondTitle, normen, item.getPosition());
                        break;
                    case 2:
                        EvaluateComplianceItem3Bean item3Bean = (EvaluateComplianceItem3Bean) adapter.getItem(position);
                        String normen2 = item3Bean.getNormen();
                        TextView thirdTitle = (TextView) adapter.getViewByPosition(position, R.id.third_title);
                        onReasonClick(thirdTitle, normen2, item3Bean.getPosition());
                        break;
                }
            }
        });
    }


    @Override
    public void onReasonClick(View view, String normen, int position) {
        // Recorded before the lookup so onSureClick knows which indicator to re-evaluate.
        selectedPosition = position;
        List<EvaluateComplianceResultBean.EvaluateComplianceListBean.ReasonListBean> reasonList = null;
        // With a null normen nothing is looked up and no popup opens; if two indicators share a
        // normen, the later one's reasons are used because the loop does not stop at the first
        // match.
        if (normen != null) {
            for (int i = 0; i < beans.size(); i++) {
                if (normen.equals(beans.get(i).getNormen()))
                    reasonList = beans.get(i).getReasonList();
            }
        }

        if (reasonList != null) {
            // A new builder is made on each click, replacing the previous one, and this fragment
            // is registered as its sure listener.
            popWindowBuilder = new MultiSelectPopWindow.Builder(getActivity());
            popWindowBuilder.setConfirmListener(new MultiSelectPopWindow.OnConfirmClickListener() {
                @Override
                public void onClick(ArrayList<Integer> selectedIndexList, ArrayList<String> selectedNameList) {
                    Toast.makeText(GarraDorApp.getInstance(), selectedIndexList.size() + "", Toast.LENGTH_SHORT).show();
                }
            })
                    .setNameArray(reasonList)
                    .build()
                    .show(view);
            popWindowBuilder.setOnSureClickListener(this);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view binding is released; beans and blankReasonsAdded persist, so a recreated
        // view rebuilds from the same data without extra blank reasons.
        unbinder.unbind();
    }

    /**
     * Returns the live list rather than a copy, so callers see reason and visibility changes made
     * here.
     */
    public List<EvaluateComplianceResultBean.EvaluateComplianceListBean> getBeans() {
        return beans;
    }


    @Override
    public void onSureClick() {

        // selectedPosition is the index into beans, because buildItems numbers indicators in list
        // order.
        EvaluateComplianceResultBean.EvaluateComplianceListBean listBean = beans.get(selectedPosition);

        boolean isFlag = false;
        for (int j = 0; j < listBean.getReasonList().size(); j++) {
            if (listBean.getReasonList().get(j).isChecked())
                isFlag = true;
        }
        // Visibility is the inverse of having any checked reason: with one of two reasons checked
        // the indicator is set invisible, and with none checked it is set visible.
        if (isFlag) {
            beans.get(selectedPosition).setVisible(false);
        } else {
            beans.get(selectedPosition).setVisible(true);
        }
        buildItems();
    }
}
