// Stand-in for AMap 2D's Marker: a point placed on the map.
package com.amap.api.maps2d.model;

public final class Marker {
    private LatLng position;
    private final BitmapDescriptor icon;
    private final boolean draggable;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
        this.draggable = options.draggable;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
