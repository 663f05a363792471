// Stand-in for AMap 2D's MapView: a plain view holding an AMap, with the obfuscated lifecycle members this app calls.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** a(Bundle) onCreate, c() onResume, b() onPause, b(Bundle) onSaveInstanceState, a() onDestroy. */
public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void a(Bundle savedInstanceState) {
    }

    public void c() {
    }

    public void b() {
    }

    public void b(Bundle outState) {
    }

    public void a() {
    }
}
