// Stand-in for AMap 2D's LatLng: a point on the map; b is the latitude and c the longitude, as this app reads them.
package com.amap.api.maps2d.model;

public final class LatLng {
    public final double b;
    public final double c;

    public LatLng(double latitude, double longitude) {
        this.b = latitude;
        this.c = longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).b == b && ((LatLng) o).c == c;
    }

    @Override
    public int hashCode() {
        return Double.valueOf(b).hashCode() * 31 + Double.valueOf(c).hashCode();
    }
}
