/*
 * A BaseAdapter over WailaiRenchuDataBean.LflbBean tasks. getView inflates item_wailairenwu for
 * new rows, caches four TextViews in a WailaiTaskViewHolder tag, and writes the getCflfsj time,
 * the getMblx text and an upload label. The label depends only on getHasPic, and the same
 * getHasPic value is also written into the photo count view.
 */
package com.garrador.lkspecialty_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.WailaiRenchuDataBean;

import java.util.List;

public class WailaiTaskAdapter extends BaseAdapter {

    private Context context;
    private List<WailaiRenchuDataBean.LflbBean> lflbs;

    /**
     * Keeps the caller's list by reference, so getCount and getView always see its current
     * contents.
     */
    public WailaiTaskAdapter(Context context, List<WailaiRenchuDataBean.LflbBean> lflbs) {
        this.context = context;
        this.lflbs = lflbs;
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

    private WailaiTaskViewHolder cachedHolder;
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WailaiRenchuDataBean.LflbBean lflbBean = lflbs.get(i);

        // Inflation and findViewById happen once per new row view. Recycled views bring their
        // holder back through getTag.
        if(view == null){
            view = View.inflate(context, R.layout.item_wailairenwu,null);

            cachedHolder = new WailaiTaskViewHolder();
            cachedHolder.bingView = (TextView) view.findViewById(R.id.tv_bing);
            cachedHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
            cachedHolder.photoNumView = (TextView) view.findViewById(R.id.tv_photoNum);
            cachedHolder.uploadView = (TextView) view.findViewById(R.id.tv_isUpload);

            view.setTag(cachedHolder);
        }else{
            cachedHolder = (WailaiTaskViewHolder) view.getTag();
        }

        cachedHolder.timeView.setText(lflbBean.getCflfsj());
        cachedHolder.bingView.setText(lflbBean.getMblx());
        // Only the exact string "1" counts as uploaded (已上传). null, "0" or any other value gives
        // 未上传 ("not uploaded").
        if("1".equals(lflbBean.getHasPic())){
            cachedHolder.uploadView.setText("已上传");
        }else {
            cachedHolder.uploadView.setText("未上传");
        }
        cachedHolder.photoNumView.setText(lflbBean.getHasPic());

        return view;
    }

    static class WailaiTaskViewHolder {
        private TextView bingView;
        private TextView timeView;
        private TextView photoNumView;
        private TextView uploadView;
    }

}
