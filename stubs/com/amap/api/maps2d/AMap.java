// Stand-in for AMap 2D's AMap: the map's state and listeners with the obfuscated members this app calls; nothing is drawn.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, the markers and the switches. A camera move reports onCameraChange and
 * onCameraChangeFinish at once, as a finished move.
 */
public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private boolean myLocationEnabled;
    private boolean myLocationButton;
    private int mapType = 1;

    /** The map's UI settings. */
    public UiSettings a() {
        return uiSettings;
    }

    /** Moves the camera. */
    public void a(CameraUpdate update) {
        camera = update.position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** Map type; 1 is the normal map. */
    public void a(int type) {
        mapType = type;
    }

    /** Shows or hides the my-location button. */
    public void a(boolean enabled) {
        myLocationButton = enabled;
    }

    /** Turns the my-location layer on or off. */
    public void b(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Redraws the map. */
    public void b() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }
}
