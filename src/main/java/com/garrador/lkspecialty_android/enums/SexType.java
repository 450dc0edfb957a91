/*
 * Enumerates MAN, WOMAN and SEX_NULL, with ordinals 0, 1 and 2.
 */
package com.garrador.lkspecialty_android.enums;

/**
 * 性别
 */
public enum SexType {
    MAN,
    WOMAN,
    SEX_NULL
}
