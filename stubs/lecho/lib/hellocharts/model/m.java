// Stand-in for a class of the app's own HelloCharts fork (not served): a coloured band between two
// values of a Y axis. a(int) sets its colour, a(float) its upper and b(float) its lower bound.
package lecho.lib.hellocharts.model;

public class m {
    private int color;
    private float upper;
    private float lower;

    public void a(int color) {
        this.color = color;
    }

    public void a(float upper) {
        this.upper = upper;
    }

    public void b(float lower) {
        this.lower = lower;
    }

    public int getColor() {
        return color;
    }

    public float getUpper() {
        return upper;
    }

    public float getLower() {
        return lower;
    }
}
