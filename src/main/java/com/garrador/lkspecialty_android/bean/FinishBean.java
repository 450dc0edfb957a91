/*
 * Declares an empty class with no fields or methods.
 */
package com.garrador.lkspecialty_android.bean;

public class FinishBean {
}
