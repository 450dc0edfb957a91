// Stand-in for LoadSir 1.3 (not served): one state of a page (loading, empty, ...): its layout
// (onCreateView()) and a hook run each time it is shown (onAttach()).
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Layout resource of this state. */
    protected abstract int onCreateView();

    /** Run each time this state is shown, with its view. */
    public void onAttach(Context context, View view) {
    }

    /** The view of this state, inflated into parent's context (for LoadService). */
    public final View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
