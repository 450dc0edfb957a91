/*
 * Lists scanned entries held as string maps, one row per map. Each row shows the "ypmc" value in
 * the name view and the "ypgg" value in the second text view. Items arrive through setItems after
 * construction. Each bind resets both text colors and the row background, so every row looks the
 * same whether new or recycled.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;

import java.util.HashMap;
import java.util.List;

public class ScanReceiveAdapter extends BaseAdapter {
	private Context mContext;
	
	private List<HashMap<String, String>> items;
	
	public ScanReceiveAdapter(Context context) {
		this.mContext = context;
	}
	
	/**
	 * Must be called with a non-null list before the adapter is shown, since getCount reads its
	 * size; the list is stored as given.
	 */
	public void setItems(List<HashMap<String, String>> items) {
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
		// Holder kept in a local variable, resolved from the view tag for recycled rows.
		ScanReceiveViewHolder holder = null;
		if (convertView == null) {
			holder = new ScanReceiveViewHolder();
			convertView = View.inflate(mContext, R.layout.item_scan_reveice, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_scanReveiceName);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_isScan);
			convertView.setTag(holder);
			
		}else {
			holder = (ScanReceiveViewHolder) convertView.getTag();
		}
		// Both text colors come from the drug_success color resource and are applied on every
		// bind.
		holder.nameView.setTextColor(mContext.getResources().getColor(R.color.drug_success));
		holder.statusView.setTextColor(mContext.getResources().getColor(R.color.drug_success));
		// Each map must contain non-null "ypmc" and "ypgg" values, since toString is called on the
		// result of get.
		holder.nameView.setText(items.get(position).get("ypmc").toString());
		// The background is forced to white on every bind, so no row keeps a background set
		// elsewhere.
		convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		holder.statusView.setText(items.get(position).get("ypgg").toString());
		
		return convertView;
	}
	
	static class ScanReceiveViewHolder{
		TextView nameView;
		TextView statusView;

	}
}
