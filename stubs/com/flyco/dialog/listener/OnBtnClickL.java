// Stand-in for FlycoDialog (not served): the button listener under its plain name. It is the same
// listener as com.flyco.dialog.b.a, so the alert dialog takes either (and lambdas stay unambiguous).
package com.flyco.dialog.listener;

public interface OnBtnClickL extends com.flyco.dialog.b.a {
    void onBtnClick();

    @Override
    default void a() {
        onBtnClick();
    }
}
