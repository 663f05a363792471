// Stand-in for AMap 2D's UiSettings: b(boolean) zoom buttons, e(boolean) scale bar, as this app switches them.
package com.amap.api.maps2d;

public final class UiSettings {
    private boolean zoomControls = true;
    private boolean scaleControls;

    /** Zoom buttons on or off. */
    public void b(boolean enabled) {
        zoomControls = enabled;
    }

    /** Scale bar on or off. */
    public void e(boolean enabled) {
        scaleControls = enabled;
    }
}
