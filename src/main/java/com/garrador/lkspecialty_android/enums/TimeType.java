/*
 * Enumerates QUARTER, YEAR and TIME_NULL, with ordinals 0, 1 and 2.
 */
package com.garrador.lkspecialty_android.enums;

/**
 * 时间Type
 */

public enum TimeType {
    QUARTER,
    YEAR,
    TIME_NULL
}
