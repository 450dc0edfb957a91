// Stand-in for HelloCharts' LineChartData under its shrunk name (the app's own HelloCharts fork, not
// served): the lines of a chart and its axes. a(b) = setAxisXBottom, b(b) = setAxisYLeft,
// c(b) = setAxisYRight, a() = getAxisXBottom, b(float) = setBaseValue (the value filled areas reach
// down to; negative infinity fills to the bottom edge). LineChartData is the same class under its
// real name.
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class k {
    private final List<Line> lines;
    private Axis axisXBottom;
    private Axis axisYLeft;
    private Axis axisYRight;
    private float baseValue;

    public k(List<? extends Line> lines) {
        this.lines = new ArrayList<Line>(lines);
    }

    public void a(Axis axis) {
        axisXBottom = axis;
    }

    public void b(Axis axis) {
        axisYLeft = axis;
    }

    public void c(Axis axis) {
        axisYRight = axis;
    }

    public Axis a() {
        return axisXBottom;
    }

    public void b(float baseValue) {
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
