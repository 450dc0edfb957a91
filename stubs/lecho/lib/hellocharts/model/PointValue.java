// Stand-in for HelloCharts' PointValue (the app's own HelloCharts fork, not served): one point of a
// line, x and y in chart values.
package lecho.lib.hellocharts.model;

public class PointValue {
    private final float x;
    private final float y;

    public PointValue(float x, float y) {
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
