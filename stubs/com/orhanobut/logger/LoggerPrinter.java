// Stand-in for Logger 1.x's LoggerPrinter (1.x not served), for the in-tree logger copy:
// init(tag) starts fresh settings for that tag.
package com.orhanobut.logger;

final class LoggerPrinter implements Printer {
    @Override
    public Settings init(String tag) {
        return new Settings();
    }
}
