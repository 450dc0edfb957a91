// Stand-in for HelloCharts' Line under its shrunk name (the app's own HelloCharts fork, not served):
// one series of points. a(int) = setColor, b(int) = setStrokeWidth (dp), c(int) = setPointRadius
// (dp), a(boolean) = setHasPoints, b(boolean) = setHasLines, c(boolean) = setCubic,
// d(boolean) = setFilled; the fork's a(int, int) and a(int[]) give the area below the line a
// gradient from the first colour (top) to the last (bottom). Line is the same class under its real
// name.
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class j {
    private final List<PointValue> values;
    private int color = lecho.lib.hellocharts.util.ChartUtils.COLORS[0];
    private int strokeWidth = 3;
    private int pointRadius = 6;
    private boolean hasPoints = true;
    private boolean hasLines = true;
    private boolean cubic;
    private boolean filled;
    private int[] areaColors;
    private ValueShape shape = ValueShape.CIRCLE;

    public j(List<? extends PointValue> values) {
        this.values = new ArrayList<PointValue>(values);
    }

    public void a(int color) {
        this.color = color;
    }

    public void b(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void c(int pointRadius) {
        this.pointRadius = pointRadius;
    }

    public void a(boolean hasPoints) {
        this.hasPoints = hasPoints;
    }

    public void b(boolean hasLines) {
        this.hasLines = hasLines;
    }

    public void c(boolean cubic) {
        this.cubic = cubic;
    }

    public void d(boolean filled) {
        this.filled = filled;
    }

    public void a(int startColor, int endColor) {
        this.areaColors = new int[]{startColor, endColor};
    }

    public void a(int[] areaColors) {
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
