/*
 * Toggles a view by sliding it up by its own height while fading in, and sliding it back while
 * fading out, each over 200 ms. isShown picks the direction of the next toggle. The listener
 * callbacks keep isAnimating true while an animation runs, so toggle ignores calls made
 * mid-animation. The state is held per instance rather than per view, so one instance should serve
 * one view.
 */
package com.garrador.lkspecialty_android.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 一个用于控制显隐时，动画的控制
 */

public class ViewToggleAnimator implements Animator.AnimatorListener {

    private boolean isShown = false;
    private boolean isAnimating = false;

    public void toggle(View v) {
        // Read before the guard; a view not yet laid out has height 0, so only the fade would be
        // seen.
        final int height = v.getHeight();
        if (isAnimating) {
            return;
        }
        // Example: with height 120 the view moves from -120 back to 0 while alpha drops from 1 to
        // 0.
        if (isShown) {
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(v, "alpha", 1, 0);
            ObjectAnimator animatorTouchClose = ObjectAnimator.ofFloat(v, "translationY", -height, 0);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animatorTouchClose).with(animatorAlpha);
            animatorSet.setDuration(200);
            animatorSet.addListener(this);
            animatorSet.start();
        } else {
            ObjectAnimator animatorTouchOpen = ObjectAnimator.ofFloat(v, "translationY", 0, -height);
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(v, "alpha", 0, 1);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(animatorTouchOpen).with(animatorAlpha);
            animatorSet.setDuration(200);
            animatorSet.addListener(this);
            animatorSet.start();
        }
        // Flipped right after start, so the flag names the state being animated toward.
        isShown = !isShown;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Set by the listener, so the guard in toggle covers the whole run.
        isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On cancel, Animator also calls onAnimationEnd, so this clears the flag in that case too.
        isAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
