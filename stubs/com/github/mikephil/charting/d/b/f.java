// Stand-in for MPAndroidChart 3.x, obfuscated ILineDataSet (d.b.f): the data-set type this app collects, with what the chart draws from.
package com.github.mikephil.charting.d.b;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** What the line chart reads from a data set to draw it. */
public interface f {
    List<Entry> getValues();

    int getColor();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    boolean isDrawFilledEnabled();

    int getFillColor();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    int getHighLightColor();

    DashPathEffect getDashPathEffectHighlight();
}
