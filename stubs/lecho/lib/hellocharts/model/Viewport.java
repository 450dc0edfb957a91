// Stand-in for HelloCharts' Viewport (the app's own HelloCharts fork, not served): the chart values
// at the left, top, right and bottom edges.
package lecho.lib.hellocharts.model;

public class Viewport {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Viewport() {
    }

    public Viewport(Viewport viewport) {
        set(viewport);
    }

    public void set(Viewport viewport) {
        left = viewport.left;
        top = viewport.top;
        right = viewport.right;
        bottom = viewport.bottom;
    }
}
