// Stand-in for FlycoDialog (not served): the listener of the action sheet
// (com.flyco.dialog.widget.ActionSheetDialog), told which item was tapped.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
