// Stand-in for HelloCharts' AxisValue (the app's own HelloCharts fork, not served): one tick of an
// axis at a chart value, with an optional label.
package lecho.lib.hellocharts.model;

public class AxisValue {
    private final float value;
    private String label;

    public AxisValue(float value) {
        this.value = value;
    }

    public AxisValue setLabel(String label) {
        this.label = label;
        return this;
    }

    public float getValue() {
        return value;
    }

    /** The label, or null when the tick shows its value. */
    public String getLabel() {
        return label;
    }
}
