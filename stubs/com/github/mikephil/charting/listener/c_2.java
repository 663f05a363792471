// Stand-in for MPAndroidChart 3.x, obfuscated OnChartValueSelectedListener (listener.c_2): the methods this app implements.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.data.Entry;

/** a(e, h) is onValueSelected; onNothingSelected is l() (s() in the older copy of the screen). */
public interface c_2 {
    void a(Entry e, d h);

    default void l() {
        s();
    }

    default void s() {
    }
}
