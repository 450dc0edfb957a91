// Stand-in for HelloCharts' AxisValue under its shrunk name (the app's own HelloCharts fork, not
// served): one tick of an axis at a chart value, with an optional label. a(String) = setLabel.
// AxisValue is the same class under its real name.
package lecho.lib.hellocharts.model;

public class c {
    private final float value;
    private String label;

    public c(float value) {
        this.value = value;
    }

    public c a(String label) {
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
