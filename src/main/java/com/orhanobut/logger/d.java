package com.orhanobut.logger;

/**
 * Class providing the settings for a logger instance
 */
public final class d {
    // method count
    private int a = 2;
    // whether thread info is shown
    private boolean b = true;
    // method offset
    private int c = 0;
    /**
     * Defaults are method count 2, thread info shown, offset 0 and level FULL. Every setter
     * returns this, so calls can be chained.
     */
    private LogLevel d = LogLevel.FULL;

    /**
     * Hides the thread info.
     */
    public d a() {
        b = false;
        return this;
    }

    /**
     * Sets the method count; negative values become 0.
     */
    public d a(int methodCount) {
        // The count is clamped at zero, so -3 is stored as 0.
        if (methodCount < 0) {
            methodCount = 0;
        }
        a = methodCount;
        return this;
    }

    /**
     * Sets the log level.
     */
    public d a(LogLevel logLevel) {
        d = logLevel;
        return this;
    }

    /**
     * Sets the method offset.
     */
    public d b(int val) {
        // Unlike the method count, the offset is stored unchecked, negatives included.
        c = val;
        return this;
    }
}
