// Stand-in for AMap search's GeocodeSearch: names a point after the nearest place added to PoiSearch, answering on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * The address of a point is that of the nearest place added with PoiSearch.addPoiItem within the
 * query's radius: its address line, city code and business area (as the township). With no such
 * place the result carries no address.
 */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiItem nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        float[] distance = new float[1];
        for (PoiItem item : PoiSearch.getPoiItems()) {
            LatLonPoint p = item.getLatLonPoint();
            if (p == null) {
                continue;
            }
            Location.distanceBetween(query.point.getLatitude(), query.point.getLongitude(),
                    p.getLatitude(), p.getLongitude(), distance);
            if (distance[0] <= query.radius && distance[0] < nearestDistance) {
                nearest = item;
                nearestDistance = distance[0];
            }
        }
        RegeocodeAddress address = nearest == null ? null
                : new RegeocodeAddress(nearest.getSnippet(), nearest.getCityCode(), nearest.getBusinessArea());
        final RegeocodeResult result = new RegeocodeResult(query, address);
        // Posted, so a listener set right after this call (as the app does) still gets the answer.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
