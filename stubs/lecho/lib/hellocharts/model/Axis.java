// Stand-in for HelloCharts' Axis (the app's own HelloCharts fork, not served): the class b under its
// real name.
package lecho.lib.hellocharts.model;

import java.util.List;

public class Axis extends b {
    public void setValues(List<AxisValue> values) {
        a(values);
    }

    @Override
    public Axis b(boolean hasLines) {
        super.b(hasLines);
        return this;
    }
}
