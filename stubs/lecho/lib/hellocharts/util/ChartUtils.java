// Stand-in for HelloCharts' ChartUtils (the app's own HelloCharts fork, not served): COLORS, the
// palette series colours are picked from.
package lecho.lib.hellocharts.util;

public final class ChartUtils {
    public static final int[] COLORS = {0xFF33B5E5, 0xFFAA66CC, 0xFF99CC00, 0xFFFFBB33, 0xFFFF4444};

    private ChartUtils() {
    }
}
