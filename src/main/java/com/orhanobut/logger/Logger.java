package com.orhanobut.logger;

/**
 * Entry point handing out the settings of a freshly created adapter.
 */
public final class Logger {
    private static Printer printer = new LoggerPrinter();

    /**
     * Settings for the default tag.
     */
    public static Settings init() {
        // Same as init("PRETTYLOGGER").
        return init("PRETTYLOGGER");
    }

    /**
     * Replaces the adapter and returns its settings for the given tag.
     */
    public static Settings init(String tag) {
        // Every call discards the previous adapter, so settings from earlier calls are lost.
        printer = new LoggerPrinter();
        return printer.init(tag);
    }
}
