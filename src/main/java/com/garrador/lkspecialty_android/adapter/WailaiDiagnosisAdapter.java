/*
 * A BaseAdapter for a removable list of WailaiChuFangMsgBean.DiaVosBean entries. It is built like
 * WailaiBingTypeAdapter and shares its item_wailaibingtype row layout. Each row shows getJzzd and
 * a close icon whose click reports the row position to a DiagnosisRemoveListener. setData supplies
 * the list and must come before the first getCount, since the field starts out null; removal
 * itself is left to the listener.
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
import com.garrador.lkspecialty_android.bean.WailaiChuFangMsgBean;

import java.util.ArrayList;

public class WailaiDiagnosisAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<WailaiChuFangMsgBean.DiaVosBean> diaVos;

    public WailaiDiagnosisAdapter(Context context) {
        this.context = context;
    }

    /**
     * Public and optional: clicks are ignored while it is null.
     */
    public DiagnosisRemoveListener listener;

    public void setListener(DiagnosisRemoveListener listener) {
        this.listener = listener;
    }

    public interface DiagnosisRemoveListener {
        public void onRemove(int index);
    }

    /**
     * Stores the caller's list by reference. The caller must call notifyDataSetChanged for the
     * list view to pick up a new list.
     */
    public void setData(ArrayList<WailaiChuFangMsgBean.DiaVosBean> data) {
        this.diaVos = data;
    }

    @Override
    public int getCount() {
        return diaVos.size();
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
    private WailaiDiagnosisViewHolder cachedHolder;
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        WailaiChuFangMsgBean.DiaVosBean diaVosBean = diaVos.get(position);

        // Inflation and view lookup happen once per new row. A recycled row reuses the holder kept
        // in its tag.
        if(view==null) {
            view = View.inflate(context, R.layout.item_wailaibingtype, null);

            cachedHolder = new WailaiDiagnosisViewHolder();
            cachedHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            cachedHolder.removeView = (ImageView) view.findViewById(R.id.iv_close);

            view.setTag(cachedHolder);
        }else {
            cachedHolder = (WailaiDiagnosisViewHolder) view.getTag();
        }

        cachedHolder.nameView.setText(diaVosBean.getJzzd());
        // Rebinding the click listener on each call keeps the reported position in step with the
        // recycled row's current data.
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

    static class WailaiDiagnosisViewHolder {
        private TextView nameView;
        private ImageView removeView;
    }

}
