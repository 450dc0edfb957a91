// Stand-in for HelloCharts' Viewport (the app's own HelloCharts fork, not served): the chart values
// at the left, top, right and bottom edges. The app writes the edges under their real names
// (left, top, right, bottom) in some files and under the shrunk ones (a, b, c, d) in others, so the
// class carries both. set() and the copy constructor settle each pair: a real-named edge changed
// since the last settling wins, otherwise the shrunk one does.
package lecho.lib.hellocharts.model;

public class Viewport {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float a;
    public float b;
    public float c;
    public float d;

    private float settledLeft;
    private float settledTop;
    private float settledRight;
    private float settledBottom;

    public Viewport() {
    }

    public Viewport(Viewport viewport) {
        set(viewport);
    }

    public void set(Viewport viewport) {
        viewport.settle();
        left = a = settledLeft = viewport.left;
        top = b = settledTop = viewport.top;
        right = c = settledRight = viewport.right;
        bottom = d = settledBottom = viewport.bottom;
    }

    private void settle() {
        left = a = settledLeft = left != settledLeft ? left : a;
        top = b = settledTop = top != settledTop ? top : b;
        right = c = settledRight = right != settledRight ? right : c;
        bottom = d = settledBottom = bottom != settledBottom ? bottom : d;
    }
}
