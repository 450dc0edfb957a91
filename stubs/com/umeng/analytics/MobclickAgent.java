// Stand-in for Umeng analytics' MobclickAgent (not served; an analytics service): every call the app
// makes is a no-op. Page tracking onPageStart/onPageEnd, session onResume/onPause, profile
// onProfileSignIn/onProfileSignOff; the three switches a/b/c(boolean) keep their shrunk names (the app's
// use does not show which setting each is).
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void a(boolean enabled) {
    }

    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }
}
