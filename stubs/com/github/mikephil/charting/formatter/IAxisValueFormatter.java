// Stand-in for MPAndroidChart 3.x (IAxisValueFormatter): the formatter type XAxis takes (the app's label formatter implements it).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis value into its label text. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
