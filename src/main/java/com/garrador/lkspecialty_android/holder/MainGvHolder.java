/*
 * Renders a ListMode as a grid cell. createView inflates main_page_grid_item and keeps the result
 * in itemView, and bindData sets the image from the item's resource id and the label from its
 * name.
 */
package com.garrador.lkspecialty_android.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrador.lkspecialty_android.base.BaseListViewHolder;
import com.garrador.lkspecialty_android.bean.ListMode;
import com.garrador.generaldoctor.R;

public class MainGvHolder extends BaseListViewHolder<ListMode> {
    @BindView(R.id.textView)
    TextView mTextView;
    /**
     * Both ids must exist in main_page_grid_item.
     */
    @BindView(R.id.image)
    ImageView mImage;

    private View itemView;

    @Override
    public View createView() {
        itemView = View.inflate(context, R.layout.main_page_grid_item, null);
        return itemView;
    }

    @Override
    public void bindData(ListMode data) {
        // getResource_id goes straight to setImageResource, so it must hold a drawable resource
        // id, not an index or other number.
        mImage.setImageResource(data.getResource_id());
        mTextView.setText(data.getName());
    }

    protected MainGvHolder() {
        super(null);
    }
}
