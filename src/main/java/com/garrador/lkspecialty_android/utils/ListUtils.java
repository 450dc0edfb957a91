/*
 * Treats a null list and a list with no elements alike as empty.
 */
package com.garrador.lkspecialty_android.utils;

import java.util.List;

/**
 * 判断List是否为空
 */
public class ListUtils {
    /**
     * 判断List是否为空
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
