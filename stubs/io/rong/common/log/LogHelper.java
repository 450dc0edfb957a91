// Stand-in for RongCloud IM's LogHelper (not served; an IM service), for the in-tree LogWriter copy:
// record writes one line to the Android log; formatStack renders a stack trace.
package io.rong.common.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

class LogHelper {
    private LogHelper() {
    }

    static void record(int level, int type, String tag, String keys, String values) {
        Log.println(Log.ERROR, "RongLog", type + " " + tag + " " + keys + ": " + values + " (level " + level + ")");
    }

    static String formatStack(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
