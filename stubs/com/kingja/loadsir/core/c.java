// Stand-in for LoadSir 1.3 (not served), under the short names the app calls: c.b() begins the
// start-up configuration (beginBuilder); its builder a(Callback) adds a state, a(Class) names the
// default state and c() makes it LoadSir.getDefault() (commit).
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public final class c {

    private c() {
    }

    /** beginBuilder. */
    public static a b() {
        return new a();
    }

    public static class a {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        /** addCallback. */
        public a a(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** setDefaultCallback. */
        public a a(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** commit. */
        public void c() {
            LoadSir.setDefault(new LoadSir(new ArrayList<>(callbacks), defaultCallback));
        }
    }
}
