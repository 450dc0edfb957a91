package com.orhanobut.logger;

/**
 * LoggerPrinter implements this; a keeps one instance and swaps in a new LoggerPrinter on each a(tag).
 */
public interface Printer {
    /**
     * Creates the settings for the given tag.
     */
    Settings init(String tag);
}
