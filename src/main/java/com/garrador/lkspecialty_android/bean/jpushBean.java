/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.garrador.lkspecialty_android.bean;

public class jpushBean {
}
