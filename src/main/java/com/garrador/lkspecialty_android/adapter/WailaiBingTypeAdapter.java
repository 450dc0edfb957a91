/*
 * A BaseAdapter for a removable list of WailaiRenchuBean.LflbBean entries. Each row shows the
 * getMblx text and a close icon, and clicking the icon reports the row position to a
 * BingTypeRemoveListener. The list arrives through setData, which must run before the list view
 * calls getCount, since the field starts out null. The adapter removes nothing itself; removal is
 * left to the listener.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.WailaiRenchuBean;

import java.util.ArrayList;

public class WailaiBingTypeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<WailaiRenchuBean.LflbBean> lflbs;

    public WailaiBingTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Public and optional: clicks are ignored while it is null.
     */
    public BingTypeRemoveListener listener;

    public void setListener(BingTypeRemoveListener listener) {
        this.listener = listener;
    }

    public interface BingTypeRemoveListener {
        public void onRemove(int index);
    }

    /**
     * Keeps the caller's list, not a copy. setData does not call notifyDataSetChanged, so the
     * caller must do so for the view to redraw.
     */
    public void setData(ArrayList<WailaiRenchuBean.LflbBean> data) {
        this.lflbs = data;
    }

    @Override
    public int getCount() {
        return lflbs.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The last holder used by getView, meaningful only inside the current call.
     */
    private WailaiBingTypeViewHolder cachedHolder;
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        WailaiRenchuBean.LflbBean cflb = lflbs.get(position);

        // A new row view is inflated and its two views are looked up once. A recycled view brings
        // its holder back through getTag.
        if(view==null) {
            view = View.inflate(context, R.layout.item_wailaibingtype, null);

            cachedHolder = new WailaiBingTypeViewHolder();
            cachedHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            cachedHolder.removeView = (ImageView) view.findViewById(R.id.iv_close);

            view.setTag(cachedHolder);
        }else {
            cachedHolder = (WailaiBingTypeViewHolder) view.getTag();
        }

        cachedHolder.nameView.setText(cflb.getMblx());
        // A fresh listener is set on every bind, so a recycled close icon reports the position it
        // now shows, not the one it was created for. position is final so the anonymous class can
        // capture it.
        cachedHolder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("WailaiBingTypeAdapter",position+"");
                if (listener != null)
                    listener.onRemove(position);
            }
        });

        return view;
    }

    static class WailaiBingTypeViewHolder {
        private TextView nameView;
        private ImageView removeView;
    }

}
