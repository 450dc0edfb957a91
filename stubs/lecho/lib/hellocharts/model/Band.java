// Stand-in for a class of the app's own HelloCharts fork (not served; its real name is not known,
// Band is ours): a coloured band between two values of a Y axis. setColor sets its colour,
// setUpper its upper and setLower its lower bound.
package lecho.lib.hellocharts.model;

public class Band {
    private int color;
    private float upper;
    private float lower;

    public void setColor(int color) {
        this.color = color;
    }

    public void setUpper(float upper) {
        this.upper = upper;
    }

    public void setLower(float lower) {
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
