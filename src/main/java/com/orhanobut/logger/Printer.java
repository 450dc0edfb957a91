package com.orhanobut.logger;

/**
 * b implements this; a keeps one instance and swaps in a new b on each a(tag).
 */
public interface Printer {
    /**
     * Creates the settings for the given tag.
     */
    Settings init(String tag);
}
