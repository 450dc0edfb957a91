// Stand-in for ImmersionBar 3.x (not served): the same status-bar helper under its short class
// name h, which some screens import.
package com.gyf.immersionbar;

import android.app.Activity;

public class h extends ImmersionBar {
    private h(Activity activity) {
        super(activity);
    }
}
