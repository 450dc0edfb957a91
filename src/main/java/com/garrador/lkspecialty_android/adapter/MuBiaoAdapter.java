/*
 * Lists plan targets, one row per EfficacyListBean, with the target's name and either its target
 * value or an input hint. The value text depends on the value type: type "4" is shown as yes or
 * no, and other types show the raw target value. An empty target falls back to a hint chosen by
 * type.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.MuBiaoBean;

import java.util.List;

/**
 * 计划单目标adapter
 */
public class MuBiaoAdapter extends BaseAdapter {

	private Context context;
	private List<MuBiaoBean.EfficacyListBean> items;
	/**
	 * Reassigned on every getView call, so it only refers to the holder of the row bound last.
	 */
	private MuBiaoHolder holder;

	public MuBiaoAdapter(Context context, List<MuBiaoBean.EfficacyListBean> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MuBiaoBean.EfficacyListBean bean = items.get(position);

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.mubiao_item, null);
			holder = new MuBiaoHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.valueView = (TextView) convertView.findViewById(R.id.tv_value);
			convertView.setTag(holder);
		}else {
			holder = (MuBiaoHolder) convertView.getTag();
		}

		//设置计划单名称
		holder.nameView.setText(bean.getNormname());

		//设置计划单对应的值
		if(!TextUtils.isEmpty(bean.getTargetvalue())){
			// For type "4", a target of "1" shows 是 and any other non-empty value shows 否; for
			// example, "0" gives 否.
			if("4".equals(bean.getNormvaluetype())){
				//boolean
				if("1".equals(bean.getTargetvalue())){
					holder.valueView.setText("是");
				}else {
					holder.valueView.setText("否");
				}
			}else {
				holder.valueView.setText(bean.getTargetvalue());
			}
		}else {
			// The text is cleared before a hint is chosen, so a recycled row does not keep the
			// previous target value.
			holder.valueView.setText("");
			// 未填写目标值时按值类型设置提示
			if("1".equals(bean.getIsnottargetvalue())){
				// Hints are set only when getIsnottargetvalue() is "1". Types 1, 2, 6 and 7 ask
				// for input, and type 4 asks for a choice.
				if("1".equals(bean.getNormvaluetype())||
						"2".equals(bean.getNormvaluetype())||
						"6".equals(bean.getNormvaluetype())||
						"7".equals(bean.getNormvaluetype())
						){
					holder.valueView.setHint("请输入");
				}else if("4".equals(bean.getNormvaluetype())){
					holder.valueView.setHint("请选择");
				}
			}else {
				holder.valueView.setHint("");
			}
		}

		return convertView;
	}

	static class MuBiaoHolder{
		//目标名称
		private TextView nameView;

		//目标值
		private TextView valueView;
	}
}
