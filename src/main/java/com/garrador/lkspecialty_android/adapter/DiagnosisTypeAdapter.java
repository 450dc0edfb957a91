/*
 * Shows a list of diagnosis tasks, one row per task, with the task name and an upload label chosen
 * from the task's state. Rows are inflated once and their text views cached in a holder kept as
 * the view tag. Both log calls write each bound row's task data under the same tag.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ZhenduanYiJuBean;
import com.garrador.lkspecialty_android.utils.LogUtils;

import java.util.List;

public class DiagnosisTypeAdapter extends BaseAdapter {
	
	private Context context;
	private List<ZhenduanYiJuBean.TasksBean> tasks;
	private DiagnosisViewHolder dgh;
	
	public DiagnosisTypeAdapter(Context context,List<ZhenduanYiJuBean.TasksBean> tasks){
		this.context = context;
		this.tasks = tasks;
	}

	@Override
	public int getCount() {
		return tasks.size();
	}

	@Override
	public Object getItem(int position) {
		return tasks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ZhenduanYiJuBean.TasksBean tasksBean = tasks.get(position);
		// Calls toString on the bean, so every list entry must be non-null.
		LogUtils.logWithTagAndArgs("ManbingTypeAdapter", tasksBean.toString()+"name"+tasksBean.getTaskname(), new Object[0]);
		
		if (convertView==null) {
			convertView = View.inflate(context, R.layout.item_manbingtype, null);
			dgh = new DiagnosisViewHolder();
			dgh.typeView = (TextView) convertView.findViewById(R.id.tv_bingType);
			dgh.uploadView = (TextView) convertView.findViewById(R.id.tv_isUpload);
			convertView.setTag(dgh);
		}else {
			dgh = (DiagnosisViewHolder) convertView.getTag();
		}
		// Runs after the holder is resolved, so it logs once per bind for new and recycled views
		// alike.
		LogUtils.logWithTagAndArgs("ManbingTypeAdapter", "...."+tasksBean.getTaskname(), new Object[0]);
		dgh.typeView.setText(tasksBean.getTaskname());
		// State "2" gives the first label. Any other state, null included, gives the second, so a
		// recycled row's label is always overwritten.
		if ("2".equals(tasksBean.getState())) {
			dgh.uploadView.setText("已上传");
		}else {
			dgh.uploadView.setText("未上传");
		}
		
		return convertView;
	}
	
	static class DiagnosisViewHolder{
		private TextView typeView;
		private TextView uploadView;
	}

}
