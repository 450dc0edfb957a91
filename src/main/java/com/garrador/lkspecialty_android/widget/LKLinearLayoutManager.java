/*
 * A vertical LinearLayoutManager that adds nothing to the default one and takes only a context.
 */
package com.garrador.lkspecialty_android.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The app's LinearLayoutManager for RecyclerView lists.
 */
public class LKLinearLayoutManager extends LinearLayoutManager {

    public LKLinearLayoutManager(Context context) {
        super(context);
    }
}
