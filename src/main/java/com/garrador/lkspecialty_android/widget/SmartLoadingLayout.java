package com.garrador.lkspecialty_android.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a content view so that a loading or an error state can be shown in its place.
 */
public abstract class SmartLoadingLayout extends FrameLayout {

    public SmartLoadingLayout(Context context) {
        super(context);
    }

    /**
     * Puts the content view inside a DefaultLoadingLayout where it stands, or returns the one it
     * is already in.
     */
    public static DefaultLoadingLayout createDefaultLayout(Activity activity, View contentView) {
        if (contentView.getParent() instanceof DefaultLoadingLayout) {
            return (DefaultLoadingLayout) contentView.getParent();
        }
        return new DefaultLoadingLayout(activity, contentView);
    }
}
