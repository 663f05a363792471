// Stand-in for MPAndroidChart 3.x, obfuscated LineData (data.k): the members this app calls, written from its callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.b.f;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a line chart and the x / y range they span. */
public class k {
    private final List<f> dataSets = new ArrayList<>();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private int entryCount;

    public k(List<f> dataSets) {
        if (dataSets != null) {
            this.dataSets.addAll(dataSets);
        }
        j();
    }

    /** getDataSetCount */
    public int b() {
        return dataSets.size();
    }

    /** getDataSetByIndex */
    public f a(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** notifyDataChanged: recomputes the ranges after entries changed. */
    public void j() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        entryCount = 0;
        for (f set : dataSets) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                entryCount++;
            }
        }
    }

    public List<f> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
