package com.garrador.lkspecialty_android.load;

import com.kingja.loadsir.callback.Callback;
import com.garrador.generaldoctor.R;

/**
 * Callback whose onCreateView() returns R.layout.empty_layout as its layout resource.
 */
public class EmptyCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.empty_layout;
    }
}
