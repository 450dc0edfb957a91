/*
 * Lists favorites by name and registers two clickable children: the delete icon and the name text.
 * The host's child-click listener can tell deleting from opening by the clicked view's id, and it
 * receives the row position for either.
 */
package com.garrador.lkspecialty_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.bean.FavoriteListBean;

import java.util.List;

/**
 * description： 收藏夹的列表适配器
 */

public class FavoriteAdapter extends BaseQuickAdapter<FavoriteListBean.ExtendBean.ListBean,BaseViewHolder> {

    public FavoriteAdapter(int layoutResId, List<FavoriteListBean.ExtendBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteListBean.ExtendBean.ListBean item) {
        bindFavorite(helper,item);
    }

    protected void bindFavorite(BaseViewHolder holder, FavoriteListBean.ExtendBean.ListBean item)
    {
        holder.setText(R.id.tv_favorite_name, item.getFavoritename());
        holder.addOnClickListener(R.id.iv_delete);
        holder.addOnClickListener(R.id.tv_favorite_name);
    }
}
