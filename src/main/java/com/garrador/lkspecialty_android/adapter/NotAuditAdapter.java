/*
 * Builds one patient row for each unreviewed visit. The avatar is decoded from a Base64 photo
 * string, or a default drawable is used when there is none. The row also shows the name and the
 * diagnosis name, and splits the visit timestamp into separate date and time views.
 */
package com.garrador.lkspecialty_android.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.NotAuditBean;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;

import java.util.List;

/**
 * 描述：
 * 未审核列表适配器
 */
public class NotAuditAdapter extends BaseQuickAdapter<NotAuditBean.JzlistBean, BaseViewHolder> {


    public NotAuditAdapter(int layoutResId, List<NotAuditBean.JzlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotAuditBean.JzlistBean notAuditBean) {
        bindPatientItem(helper, notAuditBean);
    }

    /**
     * 绑定单个患者
     */
    protected void bindPatientItem(BaseViewHolder helper, NotAuditBean.JzlistBean item) {
        String pic = item.getProfilephoto();
        if (!TextUtils.isEmpty(pic)) {
            // The Base64 string is decoded again on every bind, because this adapter does not
            // cache the bitmap.
            Bitmap bitmap = BitmapBase64Utils.decodeBase64ToBitmap(pic);
            helper.setImageBitmap(R.id.item_img, bitmap);
        } else {
            helper.setImageResource(R.id.item_img, R.drawable.patient);
        }
        helper.setText(R.id.item_name, item.getXm());
        helper.setText(R.id.item_mblx, item.getJzzdmc());
        // getJzrq must contain a space. A value shaped like yyyy-MM-dd HH:mm shows yyyy/MM/dd in
        // item_date and HH:mm in item_date_time. Without a space, split returns one element and
        // reading index 1 throws.
        if (!TextUtils.isEmpty(item.getJzrq())) {
            helper.setText(R.id.item_date, item.getJzrq().split(" ")[0].replace("-", "/"));
            helper.setText(R.id.item_date_time, item.getJzrq().split(" ")[1]);
        }
    }
}
