// Stand-in for MPAndroidChart 3.x (YAxis): the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** A value axis; drawn with its lowest and highest value when enabled. */
public class YAxis extends AxisBase {
}
