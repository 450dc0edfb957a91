package com.garrador.lkspecialty_android.load;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.garrador.generaldoctor.R;

/**
 * Callback whose e() returns R.layout.loading; the c() override adds nothing beyond the superclass
 * call.
 */
public class LoadingCallBack extends Callback {

    @Override
    protected int e() {
        return R.layout.loading;
    }

    @Override
    public void c(final Context context, View view) {
        super.c(context, view);
    }
}
