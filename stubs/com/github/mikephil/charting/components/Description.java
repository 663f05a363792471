// Stand-in for MPAndroidChart 3.x (Description): the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** The chart's description text; this app only switches it off. */
public class Description extends ComponentBase {
}
