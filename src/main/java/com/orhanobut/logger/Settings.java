package com.orhanobut.logger;

/**
 * Class providing the settings for a logger instance
 */
public final class Settings {
    // method count
    private int methodCount = 2;
    // whether thread info is shown
    private boolean showThreadInfo = true;
    // method offset
    private int methodOffset = 0;
    /**
     * Defaults are method count 2, thread info shown, offset 0 and level FULL. Every setter
     * returns this, so calls can be chained.
     */
    private LogLevel logLevel = LogLevel.FULL;

    /**
     * Hides the thread info.
     */
    public Settings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    /**
     * Sets the method count; negative values become 0.
     */
    public Settings methodCount(int methodCount) {
        // The count is clamped at zero, so -3 is stored as 0.
        if (methodCount < 0) {
            methodCount = 0;
        }
        this.methodCount = methodCount;
        return this;
    }

    /**
     * Sets the log level.
     */
    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Sets the method offset.
     */
    public Settings methodOffset(int val) {
        // Unlike the method count, the offset is stored unchecked, negatives included.
        methodOffset = val;
        return this;
    }
}
