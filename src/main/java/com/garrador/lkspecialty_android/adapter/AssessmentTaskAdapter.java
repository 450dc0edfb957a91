/*
 * Binds a list of task beans to list rows, one row per task. Each row shows the patient name from
 * the task's fulfilling-patient object, the task name, the creation time and an upload label.
 * getView inflates a row once, caches its four text views in a holder stored as the view tag, and
 * reuses that holder when a recycled view is passed in.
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

public class AssessmentTaskAdapter extends BaseAdapter {
	private Context mContext;
	private List<BeanRes.TasksBean> tasks;
	/**
	 * Reassigned on every getView call, so it only refers to the holder of the row currently being
	 * bound.
	 */
	private AssessmentViewHolder acvh;
	
	public AssessmentTaskAdapter(Context context,List<BeanRes.TasksBean> tasks) {
		this.mContext = context;
		this.tasks = tasks;
	}
	
	@Override
	public int getCount() {
		// The list passed to the constructor must be non-null; its size is the row count.
		return tasks.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BeanRes.TasksBean tasksBean = tasks.get(position);
		
		if (convertView==null) {
			convertView = View.inflate(mContext, R.layout.item_manbingpinggu, null);
			acvh = new AssessmentViewHolder();
			acvh.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			acvh.diseaseView = (TextView) convertView.findViewById(R.id.tv_bing);
			acvh.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			acvh.uploadView = (TextView) convertView.findViewById(R.id.tv_isUpload);
			convertView.setTag(acvh);
		}else {
			acvh = (AssessmentViewHolder) convertView.getTag();
		}
		
		// getFulfilPatinet must return a non-null object for every task, or binding throws here.
		acvh.nameView.setText(tasksBean.getFulfilPatinet().getXm());
		acvh.timeView.setText(tasksBean.getCreatetime());
		acvh.diseaseView.setText(tasksBean.getTaskname());
		// State "2" selects the first label. Every other value gets the second, including null,
		// which the literal-first equals tolerates. A recycled row therefore always has its label
		// overwritten.
		if ("2".equals(tasksBean.getState())) {
			acvh.uploadView.setText("已上传");
		}else {
			acvh.uploadView.setText("未上传");
		}

		return convertView;
	}
	
	static class AssessmentViewHolder{
		private TextView nameView;
		private TextView diseaseView;
		private TextView timeView;
		private TextView uploadView;
	}
}
