// Stand-in for HelloCharts' Line (the app's own HelloCharts fork, not served): the class j under its
// real name.
package lecho.lib.hellocharts.model;

import java.util.List;

public class Line extends j {
    public Line(List<PointValue> values) {
        super(values);
    }
}
