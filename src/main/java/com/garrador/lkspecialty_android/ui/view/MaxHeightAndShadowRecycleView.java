/*
 * Caps a RecyclerView at one third of the screen height and paints a 4dp fade along its top edge,
 * over the list content. onMeasure passes the cap as an AT_MOST limit, so a short list still wraps
 * to its rows; draw paints the shadow after the children so it stays on top.
 */
package com.garrador.lkspecialty_android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView no taller than a third of the screen, with a shadow along its top edge.
 */
public class MaxHeightAndShadowRecycleView extends RecyclerView {

    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0x00000000, 0x22000000});
    private final int shadowHeight;

    public MaxHeightAndShadowRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowHeight = (int) (4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // On a 1920px-tall screen the cap is 640px; the height spec from the parent is ignored.
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 3;
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        shadow.setBounds(0, 0, getWidth(), shadowHeight);
        shadow.draw(canvas);
    }
}
