/*
 * Wraps one content view with a loading spinner and an error panel and shows exactly one of the
 * three at a time. The constructor puts this layout where the content view sat in its parent,
 * makes the content a child of this layout, adds the other two views and starts on the content.
 * onLoading, onError and onDone switch the state; what the retry button does comes from
 * setErrorButtonListener.
 */
package com.garrador.lkspecialty_android.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Content, loading (a spinner) and error ("加载失败" with a retry button) states over one content
 * view; one of them shows at a time.
 */
public class DefaultLoadingLayout extends SmartLoadingLayout {

    private final View contentView;
    private final View loadingView;
    private final View errorView;
    private final Button errorButton;

    public DefaultLoadingLayout(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        // If the content already has a parent, this layout takes its slot with the same index and
        // layout params, so the screen's layout is unchanged. The content must leave that parent
        // before the addView below, because a view can have only one parent.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(this, index, params);
        }
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ProgressBar progressBar = new ProgressBar(context);
        loadingView = progressBar;
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout error = new LinearLayout(context);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        TextView errorText = new TextView(context);
        errorText.setText("加载失败");
        errorText.setTextColor(Color.GRAY);
        error.addView(errorText);
        errorButton = new Button(context);
        errorButton.setText("重试");
        error.addView(errorButton);
        errorView = error;
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Starts on the content, so nothing covers it until onLoading is called.
        show(contentView);
    }

    /**
     * Sets all three visibilities on every call, so whatever state came before, only the requested
     * view stays shown.
     */
    private void show(View view) {
        contentView.setVisibility(view == contentView ? VISIBLE : GONE);
        loadingView.setVisibility(view == loadingView ? VISIBLE : GONE);
        errorView.setVisibility(view == errorView ? VISIBLE : GONE);
    }

    public void onLoading() {
        show(loadingView);
    }

    public void onError() {
        show(errorView);
    }

    public void onDone() {
        show(contentView);
    }

    public void setErrorButtonListener(OnClickListener listener) {
        errorButton.setOnClickListener(listener);
    }
}
