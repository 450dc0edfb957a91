// Stand-in for Logger 1.x's LogLevel (1.x not served), for the in-tree logger copy: FULL prints,
// NONE prints nothing.
package com.orhanobut.logger;

public enum LogLevel {
    FULL,
    NONE
}
