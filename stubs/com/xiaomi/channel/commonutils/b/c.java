// Stand-in for MiPush's logger under its shrunk name (a vendor push SDK, not served): a(Throwable)
// logs the throwable.
package com.xiaomi.channel.commonutils.b;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void a(Throwable throwable) {
        Log.e("MiPush", "", throwable);
    }
}
