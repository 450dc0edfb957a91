/*
 * Groups RadioButtons found at any depth below this layout so that checking one unchecks all the
 * others, then reports the checked button's id to an optional listener. The buttons are collected
 * once, when inflation finishes, so buttons added later in code are not part of the group. A
 * shared flag keeps the unchecking loop from re-entering the shared check handler.
 */
package com.garrador.lkspecialty_android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio group whose RadioButtons may sit at any depth inside nested layouts; checking one
 * unchecks the others.
 */
public class MyRadioGroup extends LinearLayout {

    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;
    /**
     * Set while the handler unchecks the other buttons, so any callback raised by those setChecked
     * calls returns without acting.
     */
    private boolean updating;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after all XML children exist, so the recursive walk sees every nested button.
        collect(this);
    }

    /**
     * Depth-first walk: a RadioButton is registered and not searched further, and any other
     * ViewGroup is descended into.
     */
    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton) child);
                ((RadioButton) child).setOnCheckedChangeListener(checkedListener);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking raises this callback too; only a button becoming checked starts the
            // update.
            if (!isChecked || updating) {
                return;
            }
            updating = true;
            for (RadioButton button : buttons) {
                if (button != buttonView) {
                    button.setChecked(false);
                }
            }
            updating = false;
            if (listener != null) {
                listener.onCheckedChanged(MyRadioGroup.this, buttonView.getId());
            }
        }
    };
}
