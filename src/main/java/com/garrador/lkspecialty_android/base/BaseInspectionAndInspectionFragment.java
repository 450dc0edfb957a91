/*
 * Base fragment for pages inside InspectionReportActivity; initData, run from onCreate, keeps the
 * host cast to that type, so any other host activity makes it throw ClassCastException.
 */
package com.garrador.lkspecialty_android.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrador.lkspecialty_android.ui.activity.InspectionReportActivity;

public class BaseInspectionAndInspectionFragment extends BaseFragment {

    public InspectionReportActivity activity;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        activity = (InspectionReportActivity) getActivity();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void loadData() {

    }
}
