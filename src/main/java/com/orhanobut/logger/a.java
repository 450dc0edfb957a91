package com.orhanobut.logger;

/**
 * Entry point handing out the settings of a freshly created adapter.
 */
public final class a {
    private static Printer a = new LoggerPrinter();

    /**
     * Settings for the default tag.
     */
    public static Settings a() {
        // Same as a("PRETTYLOGGER").
        return a("PRETTYLOGGER");
    }

    /**
     * Replaces the adapter and returns its settings for the given tag.
     */
    public static Settings a(String tag) {
        // Every call discards the previous adapter, so settings from earlier calls are lost.
        a = new LoggerPrinter();
        return a.init(tag);
    }
}
