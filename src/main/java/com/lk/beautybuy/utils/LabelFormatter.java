/*
 * Maps a chart's X-axis value to a label by its position in the given array.
 */
package com.lk.beautybuy.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 折线图 X 轴文字：第 i 个点显示 labels[i]，超出范围的位置不显示文字
 */
public class LabelFormatter implements IAxisValueFormatter {

    private final String[] labels;

    public LabelFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Rounding maps 1.9999 or 2.0001 to index 2; a negative index or one past the array gives
        // an empty label.
        int index = Math.round(value);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}
