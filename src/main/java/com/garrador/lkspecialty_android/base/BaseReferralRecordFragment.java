/*
 * Base fragment for pages inside ReferralRecordActivity; initData, run from onCreate, stores the
 * host cast to that type, so attaching it to another activity throws ClassCastException.
 */
package com.garrador.lkspecialty_android.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrador.lkspecialty_android.ui.activity.ReferralRecordActivity;

public class BaseReferralRecordFragment extends BaseFragment {
    public ReferralRecordActivity activity;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        activity = (ReferralRecordActivity) getActivity();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void loadData() {

    }
}
