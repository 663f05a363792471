// Stand-in for MPAndroidChart 3.x (ChartTouchListener.ChartGesture): the type this app's gesture listener takes.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    /** The gestures the line chart recognises. */
    public enum ChartGesture {
        NONE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
