/*
 * Feeds an expandable list of signed patients grouped under dates. Each ExpanableListviewBean is a
 * group header showing its date. Each entry in its list is cast to ListDataBean and shown as a
 * child row with name, phone, chronic disease type, call direction and sex label. Group and child
 * views are recycled through holders stored in the view tags, and while flatMode is non-zero only
 * one group is reported.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ExpanableListviewBean;
import com.garrador.lkspecialty_android.bean.ListDataBean;
import com.garrador.lkspecialty_android.utils.CommonUtils;
import com.garrador.lkspecialty_android.utils.DateUtils2;

import java.util.List;

/**
 * 签约患者 二级列表适配器
 */
public class PatientExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ExpanableListviewBean> groups;
    /**
     * Any non-zero value makes getGroupCount report a single group; the starting value 0 reports
     * one group per entry in groups.
     */
    private int flatMode = 0;

    public PatientExpandableAdapter(Context context, List<ExpanableListviewBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    public ExpanableListviewBean getGroupBean(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Casts the raw list element to ListDataBean; an element of another type throws
     * ClassCastException.
     */
    public ListDataBean getChildBean(int groupPosition, int childPosition) {
        return (ListDataBean) groups.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildBean(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child and group id is 0; because hasStableIds returns false, the list view does
        // not use these ids to track rows.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListDataBean bean = getChildBean(groupPosition, childPosition);
        PatientRightHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.qianyue_patient_right_item, null);
            holder = new PatientRightHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.sexView = (TextView) convertView.findViewById(R.id.tv_sex);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phoneNum);
            holder.diseaseView = (TextView) convertView.findViewById(R.id.tv_manbing);
            convertView.setTag(holder);
        } else {
            holder = (PatientRightHolder) convertView.getTag();
        }
        holder.nameView.setText(bean.getName());
        holder.phoneView.setText(bean.getPhone());
        // The label prefix is added here, so getManbing() supplies only the value; a value X is
        // shown as 慢病类型：X.
        holder.diseaseView.setText("慢病类型：" + bean.getManbing());
        //呼入，呼出标识 1：呼入，2：呼出，其他：未接通
        String type = bean.getType();
        if ("1".equals(type)) {
            holder.typeView.setText("呼入");
        } else if ("2".equals(type)) {
            holder.typeView.setText("呼出");
        } else {
            holder.typeView.setText("未接通");
        }
        //性别
        holder.sexView.setText(CommonUtils.getSexLabel(bean.getSex()));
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
        // With flatMode set, only group 0 is shown even when groups holds more entries.
        if (flatMode != 0)
            return 1;
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpanableListviewBean bean = getGroupBean(groupPosition);
        PatientGroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.query_medical_record_fragment_group_item, null);
            holder = new PatientGroupHolder();
            holder.dateView = (TextView) convertView.findViewById(R.id.item_date);
            convertView.setTag(holder);
        } else {
            holder = (PatientGroupHolder) convertView.getTag();
        }
        // The raw date is written first and then replaced by the DateUtils2.formatIfToday result,
        // so only the second text is visible.
        holder.dateView.setText(bean.getDate());
        //设置日期
        holder.dateView.setText(DateUtils2.formatIfToday(bean.getDate()));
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

	/**
     * 子布局holder类
     */
    private class PatientRightHolder {
        private TextView typeView, nameView, sexView, phoneView, diseaseView;
    }

    /**
     * 组布局holder类
     */
    private class PatientGroupHolder {
        private TextView dateView;
    }

}
