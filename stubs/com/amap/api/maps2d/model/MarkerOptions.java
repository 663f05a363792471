// Stand-in for AMap 2D's MarkerOptions: position, icon and a(boolean) (draggable) as this app sets them.
package com.amap.api.maps2d.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Whether the marker can be dragged. */
    public MarkerOptions a(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
