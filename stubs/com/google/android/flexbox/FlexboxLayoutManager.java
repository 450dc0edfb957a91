// Stand-in for Flexbox 1.0 FlexboxLayoutManager (not served for the support library), with the
// setters the app calls: setFlexDirection, setFlexWrap, setJustifyContent, setAlignItems. Lays the
// items out left to right in rows, starting a new row when the next item does not fit (with wrap),
// spreads each row's free space as justify-content says and places items in the row's height as
// align-items says. The whole list is laid out at once (short lists of choices) and scrolls
// vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private static final int DIRECTION_ROW = 0;
    private static final int DIRECTION_ROW_REVERSE = 1;
    private static final int WRAP_NOWRAP = 0;
    private static final int JUSTIFY_FLEX_START = 0;
    private static final int JUSTIFY_FLEX_END = 1;
    private static final int JUSTIFY_CENTER = 2;
    private static final int JUSTIFY_SPACE_BETWEEN = 3;
    private static final int JUSTIFY_SPACE_AROUND = 4;
    private static final int JUSTIFY_SPACE_EVENLY = 5;
    private static final int ALIGN_FLEX_END = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_STRETCH = 4;

    private int flexDirection = DIRECTION_ROW;
    /**
     * Any non-zero value wraps here, including 2; FlexboxLayoutManager throws
     * UnsupportedOperationException for wrap-reverse.
     */
    private int flexWrap = 1;
    private int justifyContent = JUSTIFY_FLEX_START;
    private int alignItems = ALIGN_STRETCH;

    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    /** setFlexDirection: 0 row, 1 row reversed (columns are laid out as rows here). */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    /** setFlexWrap: 0 one row, otherwise wrap. */
    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    /** setJustifyContent: 0 start, 1 end, 2 centre, 3 space between, 4 space around, 5 space evenly. */
    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    /** setAlignItems: 0 top, 1 bottom, 2 centre, 3 baseline (as top), 4 stretch. */
    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    /**
     * Items get plain RecyclerView.LayoutParams, so per-item grow, shrink, order and alignSelf do
     * not exist in this stub; Flexbox's manager gives its own FlexboxLayoutManager.LayoutParams
     * that carry them.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            scrollOffset = 0;
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        boolean wrap = flexWrap != WRAP_NOWRAP && available > 0;

        List<List<View>> lines = new ArrayList<>();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = outerWidth(child);
            // Without wrapping, a row that is too wide runs past the right edge, because items
            // never shrink here; Flexbox shrinks items to fit, as flexShrink defaults to 1.
            if (wrap && !line.isEmpty() && lineWidth + width > available) {
                lines.add(line);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += width;
        }
        lines.add(line);

        int top = getPaddingTop();
        for (List<View> row : lines) {
            int lineHeight = 0;
            int used = 0;
            for (View child : row) {
                lineHeight = Math.max(lineHeight, outerHeight(child));
                used += outerWidth(child);
            }
            int free = Math.max(0, available - used);
            int n = row.size();
            float start;
            float gap;
            switch (justifyContent) {
                case JUSTIFY_FLEX_END:
                    start = free;
                    gap = 0;
                    break;
                case JUSTIFY_CENTER:
                    start = free / 2f;
                    gap = 0;
                    break;
                case JUSTIFY_SPACE_BETWEEN:
                    start = 0;
                    gap = n > 1 ? free / (float) (n - 1) : 0;
                    break;
                case JUSTIFY_SPACE_AROUND:
                    gap = free / (float) n;
                    start = gap / 2f;
                    break;
                case JUSTIFY_SPACE_EVENLY:
                    gap = free / (float) (n + 1);
                    start = gap;
                    break;
                default:
                    start = 0;
                    gap = 0;
                    break;
            }
            float x = start;
            for (int k = 0; k < n; k++) {
                // A reversed row here keeps list order from left to right and only packs from the
                // right edge (three 10 px items in 100 px sit at 70, 80 and 90); Flexbox
                // row-reverse puts the first item rightmost.
                View child = row.get(flexDirection == DIRECTION_ROW_REVERSE ? n - 1 - k : k);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (alignItems == ALIGN_STRETCH && params.height == ViewGroup.LayoutParams.WRAP_CONTENT
                        && outerHeight(child) < lineHeight) {
                    int insets = getDecoratedMeasuredHeight(child) - child.getMeasuredHeight();
                    int height = lineHeight - insets - params.topMargin - params.bottomMargin;
                    child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                }
                int width = outerWidth(child);
                int height = outerHeight(child);
                int y;
                switch (alignItems) {
                    case ALIGN_FLEX_END:
                        y = top + lineHeight - height;
                        break;
                    case ALIGN_CENTER:
                        y = top + (lineHeight - height) / 2;
                        break;
                    default:
                        y = top;
                        break;
                }
                int left;
                if (flexDirection == DIRECTION_ROW_REVERSE) {
                    left = getPaddingLeft() + available - Math.round(x) - width;
                } else {
                    left = getPaddingLeft() + Math.round(x);
                }
                layoutDecoratedWithMargins(child, left, y - scrollOffset, left + width, y - scrollOffset + height);
                x += width + gap;
            }
            top += lineHeight;
        }
        contentHeight = top + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (scrollOffset > maxOffset && getHeight() > 0) {
            offsetChildrenVertical(scrollOffset - maxOffset);
            scrollOffset = maxOffset;
        }
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int delta = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
