// Stand-in for MPAndroidChart 3.x (XAxis, XAxisPosition): the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** The horizontal axis: where its labels go and whether the outer labels are kept inside the chart. */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    XAxisPosition position = XAxisPosition.TOP;
    boolean avoidFirstLastClipping;

    /** setPosition */
    public void a(XAxisPosition position) {
        this.position = position;
    }

    /** setAvoidFirstLastClipping */
    public void d(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }
}
