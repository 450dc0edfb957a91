// Stand-in for the desugar runtime's ThrowableExtension under its shrunk name (the build tool injects
// it; no registry serves it): a(Throwable) prints the stack trace.
package com.google.a.a.a.a.a;

public final class a {
    private a() {
    }

    public static void a(Throwable throwable) {
        throwable.printStackTrace();
    }
}
