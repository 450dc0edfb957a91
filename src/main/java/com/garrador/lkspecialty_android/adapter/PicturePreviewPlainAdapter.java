/*
 * Shows square image tiles, one per PicturePreviewBean, loading each with Glide from a server URL
 * built from the bean id and the login token read through SpUtils. Tiles are sized from the screen
 * width when a row is inflated. No placeholder shows while loading, and a failed load shows the
 * error image.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.PicturePreviewBean;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.util.List;

public class PicturePreviewPlainAdapter extends BaseAdapter {

	private Context context;
	private List<PicturePreviewBean> pictures;
	private PicturePreviewPlainHolder holder;
	private int screenWidth;
	private int density;

	public PicturePreviewPlainAdapter(Context context, List<PicturePreviewBean> pictures) {
		this.context = context;
		this.pictures = pictures;

		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		// Keeps the raw densityDpi; the division by 160 happens in getView.
		density = context.getResources().getDisplayMetrics().densityDpi;
	}

	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null instead of the bean, so getItem cannot be used to reach a picture.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PicturePreviewBean bean = pictures.get(position);

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.picture_preview_item, null);

			holder = new PicturePreviewPlainHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.addimage_view_bg);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
			// 36 * density is computed before dividing by 160, so the margin is truncated only
			// once. At 420 dpi, 15120 / 160 = 94 px, and a 1080 px screen gives (1080 - 94) / 4 =
			// 246 px per side.
			params.width = (screenWidth - 36 * density / 160) / 4;
			params.height = (screenWidth - 36 * density / 160) / 4;
			relativeLayout.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (PicturePreviewPlainHolder) convertView.getTag();
		}
		//加载图片
		Glide.with(context)
				.load("https://api.example/ihealth/v1/upload/images/" + bean.getId() + "?token=" + SpUtils.getString(context, "login_token"))
				.error(R.drawable.icon_error)
				.into(holder.image);
		return convertView;
	}

	static class PicturePreviewPlainHolder {
		//image
		private ImageView image;
	}
}
