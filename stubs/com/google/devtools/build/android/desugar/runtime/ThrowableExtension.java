// Stand-in for the desugar runtime's ThrowableExtension (the build tool injects it; no registry
// serves it): printStackTrace(Throwable) prints the stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
