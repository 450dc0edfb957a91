// Stand-in for HelloCharts' ValueShape (the app's own HelloCharts fork, not served): how a line's
// points are drawn.
package lecho.lib.hellocharts.model;

public enum ValueShape {
    CIRCLE
}
