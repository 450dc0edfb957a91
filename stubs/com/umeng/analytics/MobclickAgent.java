// Stand-in for Umeng analytics' MobclickAgent (not served; an analytics service): every call the app
// makes, under the shrunk names it uses, is a no-op. Names as called: a(String)/onPageStart and
// b(String)/onPageEnd (page tracking), b(Context)/a(Context) (session resume/pause), c(String) (profile
// sign-in), a() (profile sign-off), a/b/c(boolean) (switches).
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void a(String page) {
    }

    public static void b(String page) {
    }

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }

    public static void c(String userId) {
    }

    public static void a() {
    }

    public static void a(boolean enabled) {
    }

    public static void b(boolean enabled) {
    }

    public static void c(boolean enabled) {
    }
}
