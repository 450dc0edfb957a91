/*
 * Displays a grid of images from a list of path strings. The entry "000000" marks an add-picture
 * cell, and every other entry is loaded with Glide. Each cell's image view is cached in a holder
 * kept as the view tag.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrador.generaldoctor.R;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

	private Context context;
	private List<String> paths;
	private ImageViewHolder ili;
	
	public ImageGridAdapter(Context context,List<String> paths) {
		this.context = context;
		this.paths = paths;
	}
	public int getCount() {
		return paths.size();
	}

	public Object getItem(int position) {
		return paths.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_imggrid, null);
			ili = new ImageViewHolder();
			ili.imageView = (ImageView) convertView.findViewById(R.id.iv_photo);
			convertView.setTag(ili);
			
		}else {
			ili = (ImageViewHolder) convertView.getTag();
		}
		
		// Paths must be non-null, since equals is called on each one.
		String path = paths.get(position);

		// The marker is matched by exact string equality; a matching cell shows the bundled
		// drawable directly, without going through Glide.
		if (path.equals("000000")) {//添加图片状态
			ili.imageView.setImageResource(R.drawable.add_picture);
		}else {
			// Every other path goes to Glide, with default_error given as the fallback drawable.
			Glide.with(context)
			.load(path)
			.placeholder(R.drawable.default_error)
			.error(R.drawable.default_error)
			.centerCrop().crossFade().into(ili.imageView);
		}
		
		return convertView;
	}
	
	static class ImageViewHolder{
		private ImageView imageView;
	}
}
