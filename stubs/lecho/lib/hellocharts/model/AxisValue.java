// Stand-in for HelloCharts' AxisValue (the app's own HelloCharts fork, not served): the class c
// under its real name.
package lecho.lib.hellocharts.model;

public class AxisValue extends c {
    public AxisValue(float value) {
        super(value);
    }

    public AxisValue setLabel(String label) {
        a(label);
        return this;
    }
}
