// Stand-in for LoadSir 1.3 (not served): the callbacks registered at start-up (beginBuilder(): the
// builder's addCallback adds a state, setDefaultCallback names the default state and commit() makes it
// getDefault()) and register(), which puts a view in a container that can show any of those states in
// its place.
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

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** target must be a View that has a parent; it starts hidden behind the default state. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        if (!(target instanceof android.view.View)) {
            throw new IllegalArgumentException("LoadSir stand-in registers views only");
        }
        return new LoadService((android.view.View) target, this, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            LoadSir.setDefault(new LoadSir(new ArrayList<>(callbacks), defaultCallback));
        }
    }
}
