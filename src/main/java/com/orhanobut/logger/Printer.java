package com.orhanobut.logger;

/**
 * LoggerPrinter implements this; Logger keeps one instance and swaps in a new LoggerPrinter on each
 * init(tag).
 */
public interface Printer {
    /**
     * Creates the settings for the given tag.
     */
    Settings init(String tag);
}
