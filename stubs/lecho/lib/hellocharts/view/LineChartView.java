// Stand-in for HelloCharts' LineChartView (the app's own HelloCharts fork, not served). It draws its
// LineChartData plainly within the current viewport: the fork's bands and reference lines, grid
// lines, the axes with their labels, then each line (gradient area, straight or cubic stroke,
// points). Setting data fits the viewports to the points unless viewport calculation is off. The
// touch and zoom switches are only held: the chart does not scroll or zoom.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Band;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ReferenceLine;
import lecho.lib.hellocharts.model.Viewport;

public class LineChartView extends View {
    private static final int AUTO_TICKS = 5;

    private LineChartData data;
    private final Viewport maximumViewport = new Viewport();
    private final Viewport currentViewport = new Viewport();
    private boolean interactive = true;
    private boolean zoomEnabled = true;
    private boolean valueSelectionEnabled;
    private boolean valueTouchEnabled = true;
    private boolean viewportCalculationEnabled = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private Viewport shown;

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLineChartData(LineChartData data) {
        this.data = data;
        if (viewportCalculationEnabled) {
            fitViewportsToData();
        }
        invalidate();
    }

    public LineChartData getLineChartData() {
        return data;
    }

    /**
     * The touch, zoom and value selection switches here and below are only stored: this view has
     * no touch handling, so the chart never scrolls, zooms or selects a value, whereas
     * HelloCharts' LineChartView acts on touch when interactive.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setValueSelectionEnabled(boolean valueSelectionEnabled) {
        this.valueSelectionEnabled = valueSelectionEnabled;
    }

    public void setValueTouchEnabled(boolean valueTouchEnabled) {
        this.valueTouchEnabled = valueTouchEnabled;
    }

    public void setViewportCalculationEnabled(boolean viewportCalculationEnabled) {
        this.viewportCalculationEnabled = viewportCalculationEnabled;
    }

    /** A copy: changes to it show once it is set again. */
    public Viewport getMaximumViewport() {
        return new Viewport(maximumViewport);
    }

    public void setMaximumViewport(Viewport viewport) {
        maximumViewport.set(viewport);
        invalidate();
    }

    /** A copy: changes to it show once it is set again. */
    public Viewport getCurrentViewport() {
        return new Viewport(currentViewport);
    }

    /**
     * The viewport is copied as given, without being kept inside the maximum viewport, unlike
     * HelloCharts, which constrains the current viewport to the maximum one.
     */
    public void setCurrentViewport(Viewport viewport) {
        currentViewport.set(viewport);
        invalidate();
    }

    private void fitViewportsToData() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Line line : data.getLines()) {
            for (PointValue point : line.getValues()) {
                minX = Math.min(minX, point.getX());
                maxX = Math.max(maxX, point.getX());
                minY = Math.min(minY, point.getY());
                maxY = Math.max(maxY, point.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        Viewport fitted = new Viewport();
        fitted.left = minX;
        fitted.right = maxX;
        fitted.bottom = minY;
        fitted.top = maxY;
        maximumViewport.set(fitted);
        currentViewport.set(fitted);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float toX(float value) {
        return content.left + (value - shown.left) / (shown.right - shown.left) * content.width();
    }

    private float toY(float value) {
        return content.bottom - (value - shown.bottom) / (shown.top - shown.bottom) * content.height();
    }

    private static boolean usable(Viewport v) {
        return v.right > v.left && v.top > v.bottom;
    }

    private void useTextStyle(Axis axis) {
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        shown = usable(currentViewport) ? currentViewport : maximumViewport;
        if (!usable(shown)) {
            // One point, or points all on one level: give the range some room around them.
            Viewport widened = new Viewport(shown);
            if (widened.right <= widened.left) {
                widened.left -= 1;
                widened.right += 1;
            }
            if (widened.top <= widened.bottom) {
                widened.bottom -= 1;
                widened.top += 1;
            }
            shown = widened;
        }
        Axis axisX = data.getAxisXBottom();
        Axis axisY = data.getAxisYLeft();
        Axis axisYRight = data.getAxisYRight();

        float gap = dp(4);
        content.set(getPaddingLeft() + gap, getPaddingTop() + dp(8), getWidth() - getPaddingRight() - gap, getHeight() - getPaddingBottom() - gap);
        if (axisY != null) {
            content.left += labelsWidth(axisY) + gap;
        }
        if (axisYRight != null) {
            content.right -= labelsWidth(axisYRight) + gap;
        }
        if (axisX != null) {
            useTextStyle(axisX);
            content.bottom -= textPaint.getFontSpacing() + gap;
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        for (Axis axis : new Axis[]{axisY, axisYRight}) {
            if (axis != null && axis.hasBands()) {
                drawBands(canvas, axis);
            }
        }
        if (axisX != null && axisX.hasLines()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(axisX.getLineColor());
            for (AxisValue tick : ticks(axisX, shown.left, shown.right)) {
                float x = toX(tick.getValue());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        for (Axis axis : new Axis[]{axisY, axisYRight}) {
            if (axis != null && axis.hasLines()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1));
                paint.setColor(axis.getLineColor());
                for (AxisValue tick : ticks(axis, shown.bottom, shown.top)) {
                    float y = toY(tick.getValue());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
            }
        }
        for (Axis axis : new Axis[]{axisY, axisYRight}) {
            if (axis != null && axis.hasReferenceLines()) {
                drawReferenceLines(canvas, axis);
            }
        }
        drawAxes(canvas, axisX, axisY, axisYRight, gap);

        canvas.save();
        canvas.clipRect(content.left - dp(8), content.top - dp(8), content.right + dp(8), content.bottom);
        for (Line line : data.getLines()) {
            drawLine(canvas, line);
        }
        canvas.restore();
    }

    private float labelsWidth(Axis axis) {
        useTextStyle(axis);
        float width = textPaint.measureText("0") * axis.getMaxLabelChars();
        for (AxisValue tick : ticks(axis, shown.bottom, shown.top)) {
            width = Math.max(width, textPaint.measureText(label(tick)));
        }
        return width;
    }

    /** The axis' ticks within the range, or evenly spaced ones when it has none and may make them. */
    private List<AxisValue> ticks(Axis axis, float from, float to) {
        List<AxisValue> ticks = new ArrayList<>();
        if (axis.getValues().isEmpty()) {
            if (axis.isAutoGenerated()) {
                for (int i = 0; i < AUTO_TICKS; i++) {
                    ticks.add(new AxisValue(from + (to - from) * i / (AUTO_TICKS - 1)));
                }
            }
            return ticks;
        }
        for (AxisValue tick : axis.getValues()) {
            if (tick.getValue() >= from && tick.getValue() <= to) {
                ticks.add(tick);
            }
        }
        return ticks;
    }

    private static String label(AxisValue tick) {
        if (tick.getLabel() != null) {
            return tick.getLabel();
        }
        float value = tick.getValue();
        if (value == Math.rint(value) && Math.abs(value) < 1e9f) {
            return String.valueOf((long) value);
        }
        String text = String.format(java.util.Locale.US, "%.2f", value);
        return text.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    private void drawBands(Canvas canvas, Axis axis) {
        paint.setStyle(Paint.Style.FILL);
        for (Band band : axis.getBands()) {
            paint.setColor(band.getColor());
            paint.setAlpha(Math.min(Color.alpha(band.getColor()), 0x60));
            float top = Math.max(content.top, toY(Math.max(band.getUpper(), band.getLower())));
            float bottom = Math.min(content.bottom, toY(Math.min(band.getUpper(), band.getLower())));
            if (bottom > top) {
                canvas.drawRect(content.left, top, content.right, bottom, paint);
            }
        }
    }

    private void drawReferenceLines(Canvas canvas, Axis axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setPathEffect(new DashPathEffect(new float[]{dp(6), dp(4)}, 0));
        for (ReferenceLine reference : axis.getReferenceLines()) {
            float y = toY(reference.getValue());
            if (y < content.top || y > content.bottom) {
                continue;
            }
            paint.setColor(reference.getColor() != 0 ? reference.getColor() : axis.getReferenceLineColor());
            Path path = new Path();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
    }

    private void drawAxes(Canvas canvas, Axis axisX, Axis axisY, Axis axisYRight, float gap) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (axisX != null) {
            paint.setColor(axisX.getLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            useTextStyle(axisX);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = content.bottom + gap - textPaint.ascent();
            for (AxisValue tick : ticks(axisX, shown.left, shown.right)) {
                String text = label(tick);
                // Labels at the ends are moved in so they stay whole.
                float half = textPaint.measureText(text) / 2;
                float x = Math.max(half, Math.min(getWidth() - half, toX(tick.getValue())));
                canvas.drawText(text, x, baseline, textPaint);
            }
        }
        if (axisY != null) {
            paint.setColor(axisY.getLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            drawYLabels(canvas, axisY, content.left - gap, Paint.Align.RIGHT);
        }
        if (axisYRight != null) {
            paint.setColor(axisYRight.getLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
            drawYLabels(canvas, axisYRight, content.right + gap, Paint.Align.LEFT);
        }
    }

    private void drawYLabels(Canvas canvas, Axis axis, float x, Paint.Align align) {
        useTextStyle(axis);
        textPaint.setTextAlign(align);
        float middle = (textPaint.ascent() + textPaint.descent()) / 2;
        for (AxisValue tick : ticks(axis, shown.bottom, shown.top)) {
            canvas.drawText(label(tick), x, toY(tick.getValue()) - middle, textPaint);
        }
    }

    private void drawLine(Canvas canvas, Line line) {
        List<PointValue> values = line.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        float lastX = 0, lastY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = toX(values.get(i).getX());
            float y = toY(values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (line.isCubic()) {
                float middleX = (lastX + x) / 2;
                path.cubicTo(middleX, lastY, middleX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
        }

        if (line.isFilled() && values.size() > 1) {
            float base = data.getBaseValue();
            float baseY = base <= shown.bottom ? content.bottom : Math.max(content.top, Math.min(content.bottom, toY(base)));
            Path area = new Path(path);
            area.lineTo(lastX, baseY);
            area.lineTo(toX(values.get(0).getX()), baseY);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            int[] colors = line.getAreaColors();
            if (colors != null && colors.length > 1) {
                paint.setShader(new LinearGradient(0, content.top, 0, content.bottom, colors, null, Shader.TileMode.CLAMP));
            } else {
                int color = colors != null && colors.length == 1 ? colors[0] : line.getColor();
                paint.setColor(color);
                if (colors == null) {
                    paint.setAlpha(0x40);
                }
            }
            canvas.drawPath(area, paint);
            paint.setShader(null);
        }

        if (line.hasLines()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(line.getStrokeWidth()));
            paint.setColor(line.getColor());
            canvas.drawPath(path, paint);
        }

        if (line.hasPoints()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getColor());
            float radius = dp(line.getPointRadius());
            for (PointValue point : values) {
                canvas.drawCircle(toX(point.getX()), toY(point.getY()), radius, paint);
            }
        }
    }
}
