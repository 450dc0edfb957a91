// Stand-in for a class of the app's own HelloCharts fork (not served): a horizontal reference line
// at a value of a Y axis. a(int) sets its colour, a(float) its value.
package lecho.lib.hellocharts.model;

public class l {
    private int color;
    private float value;

    public void a(int color) {
        this.color = color;
    }

    public void a(float value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public float getValue() {
        return value;
    }
}
