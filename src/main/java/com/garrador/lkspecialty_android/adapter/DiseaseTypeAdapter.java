/*
 * Lists diseases by name and code, one row per entry, caching each row's two text views in a
 * holder stored as the view tag. Unlike most adapters here, it receives its data after
 * construction through setItems.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.ZhenduanliebiaoBean;

import java.util.List;

public class DiseaseTypeAdapter extends BaseAdapter {
	private Context mContext;
	private List<ZhenduanliebiaoBean.RowsBean> items;
	private DiseaseTypeViewHolder dh;
	
	public DiseaseTypeAdapter(Context context){
		this.mContext = context;
	}
	
	/**
	 * Must be called with a non-null list before the adapter is attached, since getCount reads its
	 * size. This method does not call notifyDataSetChanged itself.
	 */
	public void setItems(List<ZhenduanliebiaoBean.RowsBean> items){
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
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
		ZhenduanliebiaoBean.RowsBean item = items.get(position);
		
		if (convertView==null) {
			convertView = View.inflate(mContext, R.layout.item_diseasetype, null);
			dh = new DiseaseTypeViewHolder();
			dh.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			dh.codeView = (TextView) convertView.findViewById(R.id.tv_code);
			convertView.setTag(dh);
			
		}else {
			dh = (DiseaseTypeViewHolder) convertView.getTag();	
		}
			// Both texts are rewritten on every bind, so a recycled row shows only the current
			// entry.
			dh.nameView.setText(item.getIcdname());
			dh.codeView.setText(item.getIcdid());
		
		return convertView;
	}

	static class DiseaseTypeViewHolder{
		private TextView nameView;
		private TextView codeView;
	}
}
