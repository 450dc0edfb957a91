/*
 * Inflates a layout holding a ListView and a SwipeRefreshLayout. Each time the fragment becomes
 * visible it sets itself as the list's item-click handler, and that handler does nothing. The
 * fragment registers on the default EventBus in onCreate.
 */
package com.garrador.lkspecialty_android.ui.fm;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.base.BaseMedicineReviewFragment;

import org.greenrobot.eventbus.EventBus;

public class TransferRecordFragment extends BaseMedicineReviewFragment implements AdapterView.OnItemClickListener {

    public boolean isFirstLoad = true;
    private int page = 0;
    private int pageSize = 20;

    @BindView(R.id.fg_the_transfer_lv)
    ListView mLv;

    @BindView(R.id.activity_msg_add_swiperefreshlayout)
    SwipeRefreshLayout mSl;

    public static boolean needRefresh;//是否需要刷新

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fg_the_transfer, container, false);
        return view;
    }

    @Override
    protected void onVisible() {
        // Setting the same listener again replaces it, so repeated visibility adds no duplicate
        // handlers.
        mLv.setOnItemClickListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens once per fragment creation, before any view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }
}
