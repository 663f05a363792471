/*
 * Callback for location results: the raw AMapLocation, a longitude/latitude pair, or a location
 * type with coordinates as strings and doubles.
 */
package com.tencent.qcloud.tim.uikit.listener;

import com.amap.api.location.AMapLocation;

public interface OnLocationListener {
    void saveAMapLocation(AMapLocation aMapLocation);

    void uploadLogLat(double longitude, double latitude);

    void gatBonusapp(String locType, String longitude, String latitude,double latitude1, double longitude1);
}
