/*
 * Feeds an expandable list of referral records grouped by date. Each ReferralServiceModelBean is a
 * group header showing its date. Each entry of its list is cast to JllbBean and becomes a child
 * row with name, receiving institution, referral type, receiving department and status. Type and
 * status codes map to fixed labels, and status also picks a text colour. The divider under a child
 * is hidden for the last child of its group, and views are recycled through holders stored in the
 * view tags.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.JllbBean;
import com.garrador.lkspecialty_android.bean.ReferralServiceModelBean;

import java.util.List;

/**
 * 转诊记录列表,二级列表 Adapter
 */
public class ReferralServiceAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ReferralServiceModelBean> groups;
    /**
     * Non-zero makes getGroupCount report one group however many entries groups has; at 0, each
     * entry is its own group.
     */
    private int flatMode = 0;

    public ReferralServiceAdapter(Context context, List<ReferralServiceModelBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Casts the raw list element to JllbBean; any other element type throws ClassCastException.
     */
    public JllbBean getChildBean(int groupPosition, int childPosition) {
        return (JllbBean) groups.get(groupPosition).getList().get(childPosition);
    }

    public ReferralServiceModelBean getGroupBean(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildBean(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are all 0; because hasStableIds returns false, the list view does
        // not rely on them.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        JllbBean bean = getChildBean(groupPosition, childPosition);
        ReferralHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.query_referral_service_activity_detail, null);
            holder = new ReferralHolder();

            holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
            holder.hospitalView = (TextView) convertView.findViewById(R.id.item_referral_mechanism);
            holder.typeView = (TextView) convertView.findViewById(R.id.item_referral_type);
            holder.departmentView = (TextView) convertView.findViewById(R.id.item_referral_department);
            holder.statusView = (TextView) convertView.findViewById(R.id.item_mblx);

            convertView.setTag(holder);

        } else {
            holder = (ReferralHolder) convertView.getTag();
        }
        //设置姓名
        holder.nameView.setText(bean.getXm());
        //设置机构(医院名称)
        holder.hospitalView.setText(bean.getZryljgmc());
        //设置类型
        String zzlx = bean.getZzlx();

        // Type codes 1 to 4 and 9 map to named referral kinds. Any other code, including null,
        // shows an empty label, because equals is called on the literal.
        if ("1".equals(zzlx)) {
            holder.typeView.setText("转就诊");
        } else if ("2".equals(zzlx)) {
            holder.typeView.setText("转检查");
        } else if ("3".equals(zzlx)) {
            holder.typeView.setText("转检验");
        } else if ("4".equals(zzlx)) {
            holder.typeView.setText("转远程诊断");
        } else if ("9".equals(zzlx)) {
            holder.typeView.setText("其他");
        } else {
            holder.typeView.setText("");
        }
        //设置转入(科室)
        holder.departmentView.setText(bean.getZryyksmc());
        //设置状态
        String zzbz = bean.getZzbz();
        // Status codes 1, 2, 3 and 0 each set both a label and a colour; for example, "3" shows 爽约
        // in hu_red. For any other code only the text is cleared, and the colour is left as it was
        // on this view.
        if ("1".equals(zzbz)) {
            holder.statusView.setText("已到诊");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.primary_light));
        } else if ("2".equals(zzbz)) {
            holder.statusView.setText("未到诊");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.query_main_list_item_text));
        } else if ("3".equals(zzbz)) {
            holder.statusView.setText("爽约");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.hu_red));
        } else if ("0".equals(zzbz)) {
            holder.statusView.setText("预约成功");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.accent));
        } else {
            holder.statusView.setText("");
        }

        // With three children, position 2 hides the split view and positions 0 and 1 show it. Both
        // branches set visibility because the row may be recycled from a position with the other
        // state.
        if (childPosition == this.getGroupBean(groupPosition).getList().size() - 1) {
            convertView.findViewById(R.id.split).setVisibility(View.GONE);
        } else {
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
        ReferralServiceModelBean bean = getGroupBean(groupPosition);
        ReferralGroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.query_medical_record_fragment_group_item, null);
            holder = new ReferralGroupHolder();
            holder.dateView = (TextView) convertView.findViewById(R.id.item_date);
            convertView.setTag(holder);
        } else {
            holder = (ReferralGroupHolder) convertView.getTag();
        }
        // Shows the getDate() text as stored, without any formatting.
        holder.dateView.setText(bean.getDate());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * 组布局holder类
     */
    private class ReferralGroupHolder {
        private TextView dateView;
    }

    /**
     * 子布局holder类
     */
    private class ReferralHolder {
        private TextView nameView, hospitalView, typeView, departmentView, statusView;
    }
}
