/*
 * Sets up the orhanobut Logger with LogLevel.NONE, so it prints nothing. The log methods have
 * empty bodies, so every call returns without output.
 */
package com.garrador.lkspecialty_android.utils;

import com.orhanobut.logger.LogLevel;

public class LogUtils {

    /**
     * 初始化Logger
     */
    public static void initLogger() {
        // Method count 3, offset 2 and hidden thread info shape each entry, but LogLevel.NONE
        // prints none of them.
        com.orhanobut.logger.Logger.init()
                .methodCount(3)
                .hideThreadInfo()
                .logLevel(LogLevel.NONE)
                .methodOffset(2);

    }
    public static void log(String message) {
    }

    public static void logWithTag(String message, String tag) {
    }

    public static void logWithTagAndArgs(String message, String tag, Object... args) {
    }

    public static void logWithArgs(String message, Object... args) {
    }

    public static void logError(String message) {
    }
}
