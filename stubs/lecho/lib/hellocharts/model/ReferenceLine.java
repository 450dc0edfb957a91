// Stand-in for a class of the app's own HelloCharts fork (not served; its real name is not known,
// ReferenceLine is ours): a horizontal reference line at a value of a Y axis. setColor sets its
// colour, setValue its value.
package lecho.lib.hellocharts.model;

public class ReferenceLine {
    private int color;
    private float value;

    public void setColor(int color) {
        this.color = color;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public float getValue() {
        return value;
    }
}
