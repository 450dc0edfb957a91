// Stand-in for HelloCharts' Line (the app's own HelloCharts fork, not served): one series of points.
// setStrokeWidth and setPointRadius take dp; the fork's setAreaColors gives the area below the line
// a gradient from the first colour (top) to the last (bottom).
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.util.ChartUtils;

public class Line {
    private final List<PointValue> values;
    private int color = ChartUtils.COLORS[0];
    private int strokeWidth = 3;
    private int pointRadius = 6;
    private boolean hasPoints = true;
    private boolean hasLines = true;
    private boolean cubic;
    private boolean filled;
    private int[] areaColors;
    private ValueShape shape = ValueShape.CIRCLE;

    public Line(List<? extends PointValue> values) {
        this.values = new ArrayList<PointValue>(values);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setPointRadius(int pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
    }

    public void setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
    }

    public void setCubic(boolean cubic) {
        this.cubic = cubic;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    public void setAreaColors(int startColor, int endColor) {
        this.areaColors = new int[]{startColor, endColor};
    }

    public void setAreaColors(int[] areaColors) {
        this.areaColors = areaColors;
    }

    public void setShape(ValueShape shape) {
        this.shape = shape;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public int getColor() {
        return color;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getPointRadius() {
        return pointRadius;
    }

    public boolean hasPoints() {
        return hasPoints;
    }

    public boolean hasLines() {
        return hasLines;
    }

    public boolean isCubic() {
        return cubic;
    }

    public boolean isFilled() {
        return filled;
    }

    /** The area gradient's colours, top first, or null for a plain fill in the line's colour. */
    public int[] getAreaColors() {
        return areaColors;
    }

    public ValueShape getShape() {
        return shape;
    }
}
