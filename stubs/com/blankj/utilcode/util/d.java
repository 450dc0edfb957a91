// Stand-in for AndroidUtilCode 1.x SizeUtils (not served for the support library), under its short
// name: a(float) = dp2px, b(float) = sp2px.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class d {

    private d() {
    }

    /** dp2px. */
    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** sp2px. */
    public static int b(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
