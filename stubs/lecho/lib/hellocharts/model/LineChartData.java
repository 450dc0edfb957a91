// Stand-in for HelloCharts' LineChartData (the app's own HelloCharts fork, not served): the lines of
// a chart and its axes. setBaseValue sets the value filled areas reach down to (negative infinity
// fills to the bottom edge).
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class LineChartData {
    private final List<Line> lines;
    private Axis axisXBottom;
    private Axis axisYLeft;
    private Axis axisYRight;
    private float baseValue;

    public LineChartData(List<? extends Line> lines) {
        this.lines = new ArrayList<Line>(lines);
    }

    public void setAxisXBottom(Axis axis) {
        axisXBottom = axis;
    }

    public void setAxisYLeft(Axis axis) {
        axisYLeft = axis;
    }

    public void setAxisYRight(Axis axis) {
        axisYRight = axis;
    }

    public Axis getAxisXBottom() {
        return axisXBottom;
    }

    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }

    public List<Line> getLines() {
        return lines;
    }

    public Axis getAxisYLeft() {
        return axisYLeft;
    }

    public Axis getAxisYRight() {
        return axisYRight;
    }

    public float getBaseValue() {
        return baseValue;
    }
}
