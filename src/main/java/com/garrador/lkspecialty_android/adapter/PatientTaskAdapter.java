/*
 * Binds patient tasks to rows showing the patient name from the task's fulfilling-patient object,
 * the task name, the creation time and an upload status label. Each row's four text views are
 * found once on inflation and cached in a holder stored as the view tag. Every bind rewrites all
 * four.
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

public class PatientTaskAdapter extends BaseAdapter {
	private Context mContext;
	private List<BeanRes.TasksBean> tasks;
	/**
	 * Reassigned in each getView call to the holder of the row being bound.
	 */
	private PatientTaskViewHolder pth;
	
	public PatientTaskAdapter(Context context,List<BeanRes.TasksBean> tasks){
		this.mContext = context;
		this.tasks = tasks;
	}

	@Override
	public int getCount() {
		// tasks must be non-null; the constructor stores the list as given, and its size is the
		// row count.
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
		// Fetched before the view is resolved, so an out-of-range position throws before any
		// inflation.
		BeanRes.TasksBean tasksBean = tasks.get(position);
		if (convertView==null) {
			convertView = View.inflate(mContext, R.layout.item_manbing, null);
			pth = new PatientTaskViewHolder();
			pth.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			pth.diseaseView = (TextView) convertView.findViewById(R.id.tv_bing);
			pth.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			pth.uploadView = (TextView) convertView.findViewById(R.id.tv_isUpload);
			convertView.setTag(pth);
		}else {
			pth = (PatientTaskViewHolder) convertView.getTag();
		}
		
		// getFulfilPatinet must be non-null for every task, or this line throws.
		pth.nameView.setText(tasksBean.getFulfilPatinet().getXm());
		pth.timeView.setText(tasksBean.getCreatetime());
		pth.diseaseView.setText(tasksBean.getTaskname());
		// Only states "2" and "1" set the label text. Any other state clears it, so a recycled view
		// does not keep the previous row's text. The literal-first equals also tolerates a null state.
		if ("2".equals(tasksBean.getState())) {
			pth.uploadView.setText("已上传");
		}else if("1".equals(tasksBean.getState())) {
			pth.uploadView.setText("未上传");
		}else {
			pth.uploadView.setText("");
		}
		return convertView;
	}
	
	static class PatientTaskViewHolder{
		private TextView nameView;
		private TextView diseaseView;
		private TextView timeView;
		private TextView uploadView;
	}
}
