/*
 * Base fragment for pages inside ContinuedMedicineReviewActivity; initData, called from onCreate,
 * keeps the host cast to that type, so a different host activity makes it throw
 * ClassCastException.
 */
package com.garrador.lkspecialty_android.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrador.lkspecialty_android.ui.activity.ContinuedMedicineReviewActivity;

public class BaseMedicineReviewFragment extends BaseFragment {
    public ContinuedMedicineReviewActivity activity;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
        activity = (ContinuedMedicineReviewActivity) getActivity();
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void loadData() {

    }
}
