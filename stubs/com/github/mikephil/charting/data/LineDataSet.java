// Stand-in for MPAndroidChart 3.x (LineDataSet): the members this app calls, written from its callers.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.d.b.f;

import java.util.ArrayList;
import java.util.List;

/** The entries of one line and how it is drawn (sizes in dp, text size in sp). */
public class LineDataSet implements f {
    private final List<Entry> values = new ArrayList<>();
    private final String label;
    private int color = 0xFF8CEAFF;
    private float lineWidth = 1f;
    private DashPathEffect dashPathEffect;
    private DashPathEffect highlightDashPathEffect;
    private boolean drawFilled;
    private int fillColor = 0xFF8CEAFF;
    private boolean drawCircles = true;
    private int circleColor = 0xFF8CEAFF;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private float valueTextSize = 9f;
    private float formLineWidth = 1f;
    private DashPathEffect formLineDashEffect;
    private float formSize = 8f;

    public LineDataSet(List<Entry> values, String label) {
        a(values);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** setValues */
    public void a(List<Entry> entries) {
        values.clear();
        if (entries != null) {
            values.addAll(entries);
        }
    }

    /** enableDashedLine */
    public void a(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** enableDashedHighlightLine */
    public void b(float lineLength, float spaceLength, float phase) {
        highlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** setColor */
    public void e(int color) {
        this.color = color;
    }

    /** setLineWidth */
    public void e(float width) {
        // Stores the width as given, whereas the library's LineDataSet clamps it to 0–10 and
        // converts it from dp to pixels.
        lineWidth = width;
    }

    /** setDrawCircles */
    public void c(boolean enabled) {
        drawCircles = enabled;
    }

    /** setCircleColor */
    public void g(int color) {
        circleColor = color;
    }

    /** setCircleRadius */
    public void f(float radius) {
        // No check here; the library converts radii of at least 1 to pixels and ignores smaller
        // ones.
        circleRadius = radius;
    }

    /** setDrawCircleHole */
    public void d(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** setValueTextSize */
    public void d(float size) {
        valueTextSize = size;
    }

    /** setDrawFilled */
    public void b(boolean filled) {
        drawFilled = filled;
    }

    /** setFillColor */
    public void f(int color) {
        fillColor = color;
    }

    /** setDrawValues */
    public void a(boolean enabled) {
        drawValues = enabled;
    }

    /** setFormLineWidth: the legend entry's line width. */
    public void b(float width) {
        formLineWidth = width;
    }

    /** setFormLineDashEffect: the legend entry's dash. */
    public void a(DashPathEffect effect) {
        formLineDashEffect = effect;
    }

    /** setFormSize: the legend entry's size. */
    public void c(float size) {
        formSize = size;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }

    public float getFormSize() {
        return formSize;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public int getHighLightColor() {
        // Always the default highlight colour in this stub, whereas the library returns a field
        // its setter can change.
        return 0xFFFFBB73;
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return highlightDashPathEffect;
    }
}
