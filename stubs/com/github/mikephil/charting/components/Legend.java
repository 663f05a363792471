// Stand-in for MPAndroidChart 3.x (Legend): the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** The chart's legend; this app only switches it off. */
public class Legend extends ComponentBase {
}
