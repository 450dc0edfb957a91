// Stand-in for HelloCharts' PointValue under its shrunk name (the app's own HelloCharts fork, not
// served): one point of a line, x and y in chart values. PointValue is the same class under its
// real name.
package lecho.lib.hellocharts.model;

public class o {
    private final float x;
    private final float y;

    public o(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
