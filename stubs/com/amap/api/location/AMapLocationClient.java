// Stand-in for AMap location's AMapLocationClient: reports the position set with setLastKnownLocation, or "no location", on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no positioning hardware: startLocation reports the location given to
 * {@link #setLastKnownLocation}, or a location with error code
 * {@link AMapLocation#ERROR_CODE_FAILURE_LOCATION} when none was given. It reports once, or every
 * interval until stopLocation when the option asks for repeated fixes.
 */
public class AMapLocationClient {

    private static AMapLocation lastKnownLocation;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The position every client reports from now on; null for none. */
    public static void setLastKnownLocation(AMapLocation location) {
        lastKnownLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) {
            return;
        }
        AMapLocation location = lastKnownLocation;
        if (location == null) {
            location = new AMapLocation("none");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location available");
        }
        listener.onLocationChanged(location);
        if (option.isOnceLocation()) {
            started = false;
        } else {
            mainHandler.postDelayed(this::report, option.getInterval());
        }
    }
}
