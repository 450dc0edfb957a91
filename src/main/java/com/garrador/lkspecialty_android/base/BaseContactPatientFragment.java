/*
 * Base fragment for pages inside ContactPatientActivity; initData, run from onCreate, stores the
 * host cast to that type, so attaching it to any other activity throws ClassCastException.
 */
package com.garrador.lkspecialty_android.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrador.lkspecialty_android.ui.activity.ContactPatientActivity;

public class BaseContactPatientFragment extends BaseFragment {

    public ContactPatientActivity activity;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        activity = (ContactPatientActivity) getActivity();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void loadData() {

    }
}
