// Stand-in for FlycoDialog (not served): the listener of one button of the alert dialog
// (com.flyco.dialog.widget.NormalDialog), run when that button is tapped.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
