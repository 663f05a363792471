// Stand-in for MPAndroidChart 3.x, obfuscated Highlight (c.d): the type this app's listener takes, written from its callers.
package com.github.mikephil.charting.c;

/** The selected value: its x, y and the index of its data set. */
public class d {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public d(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
