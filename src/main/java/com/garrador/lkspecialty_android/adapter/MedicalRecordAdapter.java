/*
 * Feeds an expandable list of medical records. Each group header shows a group's getYear value,
 * and each child row shows one visit's date, age, sex, diagnosis name and patient name. Groups are
 * ListModeBean objects whose lists hold HisListBean entries, which getHisListItem casts on access.
 * A non-zero flag passed to setSingleGroupMode limits the list to the first group only, while
 * getGroupBean, getChild and getChildrenCount still index the full groups list.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ListModeBean;
import com.garrador.lkspecialty_android.bean.MedicalRecordsBean;
import com.garrador.lkspecialty_android.utils.CommonUtils;

import java.util.List;

/**
 * 病历详单适配器
 */

public class MedicalRecordAdapter extends BaseExpandableListAdapter{
    private Context context;
    private List<ListModeBean> groups;

    private MedicalChildViewHolder chv;
    private MedicalGroupViewHolder gph;
    /**
     * 0 shows all groups; any other value shows only group 0.
     */
    private int expandFlag = 0;

    public MedicalRecordAdapter(Context context, List<ListModeBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    public MedicalRecordsBean.HisListBean getHisListItem(int groupPosition, int childPosition){
        // The cast assumes every element of a group's list is a HisListBean; any other element
        // throws ClassCastException.
        return (MedicalRecordsBean.HisListBean) groups.get(groupPosition).getList().get(childPosition);
    }
    /*设置单组模式*/
    public void setSingleGroupMode(int flag){
        // notifyDataSetChanged makes the list read getGroupCount again right away, so the change
        // in visible groups takes effect without replacing the adapter.
        expandFlag = flag;
        notifyDataSetChanged();
    }
    /*获取组对象*/
    public ListModeBean getGroupBean(int groupPosition){
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getHisListItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child and group reports id 0; because hasStableIds returns false, the list does
        // not rely on these ids.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MedicalRecordsBean.HisListBean hisListBean = getHisListItem(groupPosition, childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.query_medical_record_fragment_child_item, null);
            chv = new MedicalChildViewHolder();
            chv.dateView = (TextView) convertView.findViewById(R.id.item_tv_date);
            chv.ageView = (TextView) convertView.findViewById(R.id.item_tv_age);
            chv.sexView = (TextView) convertView.findViewById(R.id.item_tv_sex);
            chv.sickTypeView = (TextView) convertView.findViewById(R.id.item_tv_sick_type);
            chv.nameView = (TextView) convertView.findViewById(R.id.item_tv_name);
            convertView.setTag(chv);
        } else {
            chv = (MedicalChildViewHolder) convertView.getTag();
        }

        // getJzksrq must not return null, since equals is called on it.
        String before = hisListBean.getJzksrq();
        String date = "";
        if (!before.equals("")) {
            // A non-empty value must have at least 10 characters. The five characters at indices 5
            // to 9 are kept, and an empty value leaves the date cell blank.
            date= before.substring(5,10).toString();
        }
        chv.dateView.setText(date);
        // The age is shown followed by a fixed suffix character.
        chv.ageView.setText(hisListBean.getAge() + "岁");
        // CommonUtils maps the raw getXb value to the label shown.
        chv.sexView.setText(CommonUtils.getSexLabel(hisListBean.getXb()));
        chv.sickTypeView.setText(hisListBean.getJzzdmc());
        chv.nameView.setText(hisListBean.getXm());

        // The divider is hidden on a group's last child and shown on every other child. It is set
        // both ways so recycled rows pick up the right state. For example, in a group of 3
        // children only childPosition 2 hides it.
        if (childPosition == getGroupBean(groupPosition).getList().size()-1) {
            convertView.findViewById(R.id.split).setVisibility(View.GONE);
        }else {
            convertView.findViewById(R.id.split).setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupBean(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // In single-group mode the list asks only for group 0, whatever the size of groups.
        if(expandFlag != 0){
            return 1;
        }
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ListModeBean lm = getGroupBean(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.query_medical_record_fragment_group_item, null);
            gph = new MedicalGroupViewHolder();
            gph.dateView = (TextView) convertView.findViewById(R.id.item_date);
            convertView.setTag(gph);
        } else {
            gph= (MedicalGroupViewHolder) convertView.getTag();
        }

        // The header shows only the year value; isExpanded is not consulted.
        gph.dateView.setText(lm.getYear());

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class MedicalChildViewHolder {
        private TextView dateView;
        private TextView ageView;
        private TextView sexView;
        private TextView sickTypeView;
        private TextView nameView;
    }
    private class MedicalGroupViewHolder {
        private TextView  dateView;
    }
}
