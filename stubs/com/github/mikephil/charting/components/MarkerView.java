// Stand-in for MPAndroidChart 3.x (MarkerView): the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

/** A view from a layout that the chart draws above the selected value; subclasses fill it in refreshContent. */
public class MarkerView extends RelativeLayout {
    private LineChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(LineChart chart) {
        chartView = chart;
    }

    public LineChart getChartView() {
        return chartView;
    }

    /** Called with the selected entry before the marker is measured and drawn. */
    public void refreshContent(Entry e, d highlight) {
    }
}
