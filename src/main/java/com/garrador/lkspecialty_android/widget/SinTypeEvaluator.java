/*
 * Animation evaluator that scales the start-to-end span by one sine period, returning zero for the
 * negative half.
 */
package com.garrador.lkspecialty_android.widget;

import android.animation.TypeEvaluator;

/**
 * 按正弦曲线取值的估值器，负半周取0
 */
public class SinTypeEvaluator implements TypeEvaluator<Number> {
    @Override
    public Number evaluate(float fraction, Number startValue, Number endValue) {
        // The start value is not added back, so start 10, end 30 gives 20 at fraction 0.25 (sine
        // 1), 0 at 0.5, and 0 at 0.75 where the sine is negative.
        return Math.max(0, Math.sin(2 * Math.PI * fraction)) * (endValue.floatValue() - startValue.floatValue());
    }
}
