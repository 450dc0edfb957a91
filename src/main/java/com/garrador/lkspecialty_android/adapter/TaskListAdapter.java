/*
 * A plain BaseAdapter over a list of BeanRes.TasksBean. getView inflates item_shaichabingshi only
 * for new row views, keeps the row's four TextViews in a TaskViewHolder stored as the view's tag,
 * and refills them on every call. The adapter reads the caller's list by reference, so changes to
 * it show on the next getCount or getView. Row ids are the positions.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.BeanRes;

import java.util.List;

public class TaskListAdapter extends BaseAdapter {

    private Context context;
    private List<BeanRes.TasksBean> tasks;


    public TaskListAdapter(Context context, List<BeanRes.TasksBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int i) {
        return tasks.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds whichever holder getView touched last. It is reassigned on each call and used only
     * within that call.
     */
    private TaskViewHolder cachedHolder;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BeanRes.TasksBean taskBean = tasks.get(i);

        // A null view means there is no recycled row, so the layout is inflated and its views are
        // looked up once. A recycled view carries its holder in the tag.
        if(view == null){
            view = View.inflate(context, R.layout.item_shaichabingshi,null);

            cachedHolder = new TaskViewHolder();
            cachedHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            cachedHolder.diseaseView = (TextView) view.findViewById(R.id.tv_bing);
            cachedHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
            cachedHolder.uploadView = (TextView) view.findViewById(R.id.tv_isUpload);

            view.setTag(cachedHolder);
        }else{
            cachedHolder = (TaskViewHolder) view.getTag();
        }

        // getFulfilPatinet must return a non-null object here, or this line throws.
        cachedHolder.nameView.setText(taskBean.getFulfilPatinet().getXm());
        cachedHolder.timeView.setText(taskBean.getCreatetime());
        cachedHolder.diseaseView.setText(taskBean.getTaskname());

        // States other than "1" and "2" clear the upload label.
        if("2".equals(taskBean.getState())){
            cachedHolder.uploadView.setText("已上传");
        }else if("1".equals(taskBean.getState())){
            cachedHolder.uploadView.setText("未上传");
        }else{
            cachedHolder.uploadView.setText("");
        }

        return view;
    }

    /**
     * Caches the row's text views so that findViewById runs only when a row view is created.
     */
    static class TaskViewHolder {
        private TextView nameView;
        private TextView diseaseView;
        private TextView timeView;
        private TextView uploadView;
    }

}
