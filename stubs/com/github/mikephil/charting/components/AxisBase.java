// Stand-in for MPAndroidChart 3.x (AxisBase): the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Grid lines, axis line, label count and label formatter of an axis. */
public abstract class AxisBase extends ComponentBase {
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    int labelCount = 6;
    boolean forceLabels;
    IAxisValueFormatter valueFormatter;

    /** setDrawGridLines */
    public void b(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawAxisLine */
    public void c(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setLabelCount */
    public void a(int count, boolean force) {
        labelCount = Math.max(2, count);
        forceLabels = force;
    }

    /** setValueFormatter */
    public void a(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The label text for an axis value: the formatter's, or the value itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
