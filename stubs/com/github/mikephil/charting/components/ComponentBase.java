// Stand-in for MPAndroidChart 3.x (ComponentBase): the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A chart part that can be switched off and has a text colour. */
public abstract class ComponentBase {
    boolean enabled = true;
    int textColor = Color.BLACK;

    /** setEnabled */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextColor */
    public void a(int color) {
        textColor = color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }
}
