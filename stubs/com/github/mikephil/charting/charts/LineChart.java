// Stand-in for MPAndroidChart 3.x (LineChart): the members this app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.d.b.f;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.k;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.b_2;
import com.github.mikephil.charting.listener.c_2;

import java.util.List;

/**
 * Draws the lines of its data (optionally dashed, filled, with circles and values), the x-axis labels and grid, and
 * the marker over a value selected by a tap. It does not pan or zoom.
 */
public class LineChart extends View {
    /**
     * The description and legend are returned for callers to configure but are never drawn by this
     * stub, unlike MPAndroidChart, which draws both on the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final GestureDetector gestureDetector;
    private k data;
    private b_2 gestureListener;
    private c_2 selectionListener;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float phaseX = 1f;
    private Entry highlightEntry;
    private d highlight;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (gestureListener != null) {
                    gestureListener.c(e);
                }
                select(e.getX());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
                if (gestureListener != null) {
                    gestureListener.b(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                if (gestureListener != null) {
                    gestureListener.a(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartTouchListener.ChartGesture.FLING;
                if (gestureListener != null) {
                    gestureListener.a(e1, e2, velocityX, velocityY);
                }
                return true;
            }
        });
    }

    public void setOnChartGestureListener(b_2 listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(c_2 listener) {
        selectionListener = listener;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Kept as set; this chart does not pan. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Kept as set; this chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept as set; this chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** animateX: draws the lines growing from left to right over the duration. */
    public void a(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseX = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public k getData() {
        return data;
    }

    public void setData(k data) {
        this.data = data;
        highlight = null;
        highlightEntry = null;
        invalidate();
    }

    /** notifyDataSetChanged */
    public void l() {
        if (data != null) {
            data.j();
        }
        highlight = null;
        highlightEntry = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartTouchListener.ChartGesture.NONE;
            if (gestureListener != null) {
                gestureListener.a(event, lastGesture);
            }
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.b(event, lastGesture);
        }
        return true;
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    /** Selects the entry nearest to the tapped x, or clears the selection when it is tapped again. */
    private void select(float touchX) {
        Entry nearest = null;
        int nearestSet = -1;
        if (hasData()) {
            List<f> sets = data.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : sets.get(i).getValues()) {
                    if (nearest == null || Math.abs(xPx(e.getX()) - touchX) < Math.abs(xPx(nearest.getX()) - touchX)) {
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
        }
        if (nearest == null || nearest == highlightEntry) {
            highlight = null;
            highlightEntry = null;
            if (selectionListener != null) {
                selectionListener.l();
            }
        } else {
            highlightEntry = nearest;
            highlight = new d(nearest.getX(), nearest.getY(), nearestSet);
            if (selectionListener != null) {
                selectionListener.a(nearest, highlight);
            }
        }
        invalidate();
    }

    private float xPx(float x) {
        float range = data.getXMax() - data.getXMin();
        return range == 0 ? content.centerX() : content.left + (x - data.getXMin()) / range * content.width();
    }

    private float yPx(float y) {
        float range = data.getYMax() - data.getYMin();
        if (range == 0) {
            return content.centerY();
        }
        float min = data.getYMin() - range * 0.1f;
        float max = data.getYMax() + range * 0.1f;
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        if (!hasData()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(sp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        paint.setTextSize(sp(10));
        float labelHeight = paint.getFontSpacing();
        XAxis.XAxisPosition position = xAxis.getPosition();
        boolean labels = xAxis.isEnabled();
        boolean top = labels && (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED);
        boolean bottom = labels && (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED);
        float leftSpace = axisLeft.isEnabled() ? paint.measureText(axisLeft.getFormattedLabel(data.getYMax())) + dp(4) : 0;
        float rightSpace = axisRight.isEnabled() ? paint.measureText(axisRight.getFormattedLabel(data.getYMax())) + dp(4) : 0;
        content.set(getPaddingLeft() + dp(8) + leftSpace, getPaddingTop() + dp(8) + (top ? labelHeight : 0),
                getWidth() - getPaddingRight() - dp(8) - rightSpace, getHeight() - getPaddingBottom() - dp(8) - (bottom ? labelHeight : 0));

        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas, labelHeight);
        drawYAxis(canvas, axisLeft, content.left - dp(2), Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, content.right + dp(2), Paint.Align.LEFT);
        for (f set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    private void drawXAxis(Canvas canvas, float labelHeight) {
        if (!xAxis.isEnabled()) {
            return;
        }
        int count = xAxis.getLabelCount();
        float xMin = data.getXMin();
        float step = (data.getXMax() - xMin) / (count - 1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(0xFFCCCCCC);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        XAxis.XAxisPosition position = xAxis.getPosition();
        for (int i = 0; i < count && (i == 0 || step > 0); i++) {
            float value = xMin + i * step;
            float x = xPx(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(0xFFCCCCCC);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            String label = xAxis.getFormattedLabel(value);
            if (label == null) {
                continue;
            }
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(label) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            paint.setColor(xAxis.getTextColor());
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, content.bottom + labelHeight, paint);
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, content.top - paint.descent(), paint);
            }
            if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, x, content.top + labelHeight, paint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, x, content.bottom - paint.descent(), paint);
            }
        }
    }

    /**
     * Each enabled axis gets only two labels here, for the data's maximum and minimum y, and no
     * grid lines. MPAndroidChart draws the axis's full set of labels, its axis line and its grid
     * lines.
     */
    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        canvas.drawText(axis.getFormattedLabel(data.getYMax()), x, yPx(data.getYMax()), paint);
        canvas.drawText(axis.getFormattedLabel(data.getYMin()), x, yPx(data.getYMin()), paint);
    }

    private void drawDataSet(Canvas canvas, f set) {
        List<Entry> values = set.getValues();
        int shown = Math.max(1, (int) Math.ceil(values.size() * phaseX));
        if (values.isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < shown; i++) {
            Entry e = values.get(i);
            if (i == 0) {
                line.moveTo(xPx(e.getX()), yPx(e.getY()));
            } else {
                line.lineTo(xPx(e.getX()), yPx(e.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xPx(values.get(shown - 1).getX()), content.bottom);
            fill.lineTo(xPx(values.get(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            // The fill alpha is fixed at 85 here, which matches MPAndroidChart's default. The
            // library, however, takes the alpha from the data set, so a set's own fill alpha is
            // ignored by this stub.
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(set.getValueTextSize()));
        for (int i = 0; i < shown; i++) {
            Entry e = values.get(i);
            float x = xPx(e.getX());
            float y = yPx(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                // Value labels are formatted with the x-axis formatter here. MPAndroidChart
                // formats drawn values with the data set's own value formatter instead.
                canvas.drawText(xAxis.getFormattedLabel(e.getY()), x, y - dp(set.getCircleRadius()) - dp(2), paint);
            }
        }
        paint.setTextSize(sp(10));
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null || highlightEntry == null) {
            return;
        }
        float x = xPx(highlightEntry.getX());
        float y = yPx(highlightEntry.getY());
        f set = data.a(highlight.getDataSetIndex());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(set == null ? 0xFFFFBB73 : set.getHighLightColor());
        paint.setPathEffect(set == null ? null : set.getDashPathEffectHighlight());
        // Only a vertical highlight line is drawn. MPAndroidChart's line data sets also draw a
        // horizontal highlight line through the value by default.
        Path path = new Path();
        path.moveTo(x, content.top);
        path.lineTo(x, content.bottom);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        if (marker != null) {
            marker.refreshContent(highlightEntry, highlight);
            marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            float left = Math.max(0, Math.min(getWidth() - marker.getWidth(), x - marker.getWidth() / 2f));
            float markerTop = y - marker.getHeight() - dp(4);
            if (markerTop < 0) {
                markerTop = y + dp(4);
            }
            canvas.save();
            canvas.translate(left, markerTop);
            marker.draw(canvas);
            canvas.restore();
        }
    }
}
