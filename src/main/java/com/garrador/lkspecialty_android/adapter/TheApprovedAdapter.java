/*
 * Shows TheApprovedBean.JzlistBean rows. convert casts the item, and bindApproved sets the name, a
 * photo decoded from a Base64 string or a default drawable, the getJzzdmc value, and the date. The
 * constructor passes layout id 0 to BaseQuickAdapter and supplies no list.
 */
package com.garrador.lkspecialty_android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.TheApprovedBean;
import com.garrador.lkspecialty_android.utils.BitmapBase64Utils;

public class TheApprovedAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindApproved(baseViewHolder, (TheApprovedBean.JzlistBean) o);

    }


    protected void bindApproved(BaseViewHolder baseViewHolder, TheApprovedBean.JzlistBean item) {

        baseViewHolder.setText(R.id.item_name, item.getXm());

        String profilephoto = item.getProfilephoto();
        // A non-empty profilephoto is decoded by BitmapBase64Utils. An empty one shows
        // R.drawable.patient, so a recycled row never keeps an earlier photo.
        if (!TextUtils.isEmpty(profilephoto)) {
            baseViewHolder.setImageBitmap(R.id.item_img, BitmapBase64Utils.decodeBase64ToBitmap(profilephoto));
        } else {
            baseViewHolder.setImageResource(R.id.item_img, R.drawable.patient);
        }

        String jzzdmc = item.getJzzdmc();
        if (!TextUtils.isEmpty(jzzdmc)) {
            // Commas become "|", e.g. "A,B" shows as "A|B". An empty value clears the view.
            baseViewHolder.setText(R.id.item_mblx, jzzdmc.replace(",", "|"));
        } else {
            baseViewHolder.setText(R.id.item_mblx, "");
        }
        baseViewHolder.setText(R.id.item_date, item.getJzrq());
    }

    /**
     * The constructor is protected, so instances come only from subclasses or from this package.
     */
    protected TheApprovedAdapter() {
        super(0);
    }
}
