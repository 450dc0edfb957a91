// Stand-in for LoadSir 1.3 (not served): the callbacks registered at start-up (see c) and
// register(), which puts a view in a container that can show any of those states in its place.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static LoadSir defaultLoadSir = new LoadSir(new ArrayList<Callback>(), null);

    final List<Callback> callbacks;
    final Class<? extends Callback> defaultCallback;

    LoadSir(List<Callback> callbacks, Class<? extends Callback> defaultCallback) {
        this.callbacks = callbacks;
        this.defaultCallback = defaultCallback;
    }

    static void setDefault(LoadSir loadSir) {
        defaultLoadSir = loadSir;
    }

    public static LoadSir getDefault() {
        return defaultLoadSir;
    }

    /** target must be a View that has a parent; it starts hidden behind the default state. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        if (!(target instanceof android.view.View)) {
            throw new IllegalArgumentException("LoadSir stand-in registers views only");
        }
        return new LoadService((android.view.View) target, this, onReloadListener);
    }
}
