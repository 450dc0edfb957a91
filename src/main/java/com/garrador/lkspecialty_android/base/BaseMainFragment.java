/*
 * Base fragment for pages hosted by MainActivity; initData runs in onCreate and caches the host
 * cast to that type, which throws ClassCastException under any other activity.
 */
package com.garrador.lkspecialty_android.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrador.lkspecialty_android.ui.activity.MainActivity;

public class BaseMainFragment extends BaseFragment {

    public MainActivity mainActivity;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void loadData() {

    }
}
