package com.garrador.lkspecialty_android.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.garrador.generaldoctor.R;

/**
 * Callback whose onCreateView() returns R.layout.loading; the onAttach() override adds nothing beyond
 * the superclass call.
 */
public class LoadingCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.loading;
    }

    @Override
    public void onAttach(final Context context, View view) {
        super.onAttach(context, view);
    }
}
