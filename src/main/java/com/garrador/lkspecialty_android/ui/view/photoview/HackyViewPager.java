/*
 * ViewPager that can be locked against swiping and that swallows IllegalArgumentException thrown
 * while intercepting touches. When locked, both touch hooks return false, so the pager neither
 * intercepts nor handles events.
 */
package com.garrador.lkspecialty_android.ui.view.photoview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {
    private boolean locked;

    public HackyViewPager(Context context) {
        super(context);
        locked = false;
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        locked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(paramMotionEvent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        return (locked) ? false : super.onTouchEvent(paramMotionEvent);
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
    }
}
