// Stand-in for LoadSir 1.3 (not served): the container that took the registered view's place;
// showCallback(X.class) shows state X's layout instead of the view, showSuccess() the view again,
// and a tap on a state's view calls the reload listener.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {

    private final View target;
    private final LoadSir loadSir;
    private final Callback.OnReloadListener onReloadListener;
    private final FrameLayout container;
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();

    LoadService(View target, LoadSir loadSir, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.loadSir = loadSir;
        this.onReloadListener = onReloadListener;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("the view to register must have a parent");
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        container = new FrameLayout(target.getContext());
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (params != null) {
            parent.addView(container, index, params);
        } else {
            parent.addView(container, index);
        }
        if (loadSir.defaultCallback != null) {
            showCallback(loadSir.defaultCallback);
        }
    }

    /**
     * The switch happens on the calling thread here; LoadSir posts it to the main thread when
     * called from another thread.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = null;
        for (Callback registered : loadSir.callbacks) {
            if (registered.getClass() == callbackClass) {
                callback = registered;
            }
        }
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " is not registered with LoadSir");
        }
        View view = callbackViews.get(callbackClass);
        if (view == null) {
            view = callback.inflate(container);
            // In this stub, every tap on a state's view reaches the reload listener; in LoadSir, a
            // callback whose onReloadEvent returns true keeps the tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            container.addView(view);
            callbackViews.put(callbackClass, view);
        }
        show(view);
        callback.onAttach(view.getContext(), view);
    }

    public void showSuccess() {
        show(target);
    }

    private void show(View shown) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
