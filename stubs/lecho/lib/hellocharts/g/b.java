// Stand-in for HelloCharts' ChartUtils under its shrunk name (the app's own HelloCharts fork, not
// served): h = COLORS, the palette series colours are picked from.
package lecho.lib.hellocharts.g;

public final class b {
    public static final int[] h = {0xFF33B5E5, 0xFFAA66CC, 0xFF99CC00, 0xFFFFBB33, 0xFFFF4444};

    private b() {
    }
}
