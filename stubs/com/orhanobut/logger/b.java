// Stand-in for Logger 1.x's printer under its shrunk name (1.x not served), for the in-tree logger
// copy: a(tag) starts fresh settings for that tag.
package com.orhanobut.logger;

final class b implements c {
    @Override
    public Settings a(String tag) {
        return new Settings();
    }
}
