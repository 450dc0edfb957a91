package com.garrador.lkspecialty_android.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same full-height ListView as HuListView, under the name some layouts use.
 */
public class MyListView extends HuListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
