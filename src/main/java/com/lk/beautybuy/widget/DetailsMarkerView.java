/*
 * Chart marker that writes the selected entry's y value into the first TextView in its layout,
 * then lets the base class refresh. The TextView is found once in the constructor, searching depth
 * first from the root. If the layout has none, the marker shows no value.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.util.Locale;

/**
 * 折线图选中点上方的提示：把选中点的数值写进布局里的第一个 TextView
 */
public class DetailsMarkerView extends MarkerView {

    private final TextView valueView;

    public DetailsMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueView = findTextView(this);
    }

    /**
     * The root itself is checked first, then children in order, each searched fully before the
     * next.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whole values show without decimals, e.g. 12; others with two, e.g. 12.50.
     */
    @Override
    public void refreshContent(Entry e, d highlight) {
        if (valueView != null) {
            float y = e.getY();
            // The value counts as whole when casting to long loses nothing. Locale.CHINA gives a
            // dot as the decimal separator whatever the device locale is.
            valueView.setText(y == (long) y ? String.valueOf((long) y) : String.format(Locale.CHINA, "%.2f", y));
        }
        // The base call comes after setText, so the base class lays out the marker with the new
        // text.
        super.refreshContent(e, highlight);
    }
}
