// Stand-in for HelloCharts' LineChartData (the app's own HelloCharts fork, not served): the class k
// under its real name.
package lecho.lib.hellocharts.model;

import java.util.List;

public class LineChartData extends k {
    public LineChartData(List<Line> lines) {
        super(lines);
    }

    public void setBaseValue(float baseValue) {
        b(baseValue);
    }
}
