/*
 * Drives an expandable list of device categories. Each group header shows a category name with an
 * up or down arrow, and each group has exactly one child row holding a grid of that category's
 * devices. groups and children are parallel lists: the group at index n takes its devices from
 * children at index n. A tap on a grid cell is forwarded to the OnChildClickListener as the group
 * position plus the cell's index within the grid, not as a child position of the expandable list.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ChooseDeviceBean;
import com.garrador.lkspecialty_android.ui.view.MyGridView;

import java.util.List;

public class DeviceCategoryAdapter  extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groups;
    /**
     * Must have at least as many entries as groups; entry n is the device list shown in group n's
     * grid.
     */
    private List<List<ChooseDeviceBean>> children;
    /**
     * Called on every grid cell tap and dereferenced without a null check, so it must be set.
     */
    public OnChildClickListener listener;//点击接口

    public DeviceCategoryAdapter(Context context, List<String> groups, List<List<ChooseDeviceBean>> children,OnChildClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.listener=listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up a single device, although the expandable list itself only ever asks for child 0
        // of each group.
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.expanview_gridview, null);
            viewHolder.gridView = (MyGridView) convertView.findViewById(R.id.gridView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // A new grid adapter is built on each bind, so the grid always reflects this group's
        // devices even when the row view was recycled from another group.
        DeviceGridAdapter grid=new DeviceGridAdapter(context,children.get(groupPosition));
        viewHolder.gridView.setAdapter(grid);


        // The click listener is also replaced on each bind, so the captured groupPosition always
        // matches the group now shown; i is the index of the tapped device in that group's list.
        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listener.onChildClick(groupPosition,i);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int i) {
        // One child per group: all of a category's devices are laid out inside one grid row rather
        // than as separate children.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.expandlist_group, null);
            viewHolder.groupName = (TextView) convertView.findViewById(R.id.tv_group_name);
            viewHolder.arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();

        }

        // The arrow drawable is set from isExpanded on every bind, so a recycled header never
        // keeps the arrow of the group it showed before.
        if (isExpanded){
            viewHolder.arrow.setBackgroundResource(R.drawable.icon_up);
        }else {
            viewHolder.arrow.setBackgroundResource(R.drawable.icon_down);
        }
        viewHolder.groupName.setText(groups.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /*存放组控件*/
    class GroupViewHolder {
        public TextView groupName;
        public ImageView arrow;
    }


    /*存放孩子控件*/
    class ChildViewHolder {
        public MyGridView gridView;
    }
    /**
     * Receives the group index and the device index; for example, the third device of the second
     * category arrives as (1, 2).
     */
    public interface OnChildClickListener{
        void onChildClick(int groupPosition, int position);
    }
}
