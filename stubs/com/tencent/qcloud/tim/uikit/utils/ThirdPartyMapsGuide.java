// Stand-in for the TUIKit fork's ThirdPartyMapsGuide: checks for map apps and opens a place in one by its URI scheme.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class ThirdPartyMapsGuide {
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void goToBaiduActivity(Context context, String address, double lng, double lat) {
        open(context, "baidumap://map/marker?location=" + lat + "," + lng + "&title=" + Uri.encode(address)
                + "&content=" + Uri.encode(address) + "&coord_type=gcj02", "com.baidu.BaiduMap");
    }

    public static void goToGaoDeMap(Context context, double lng, double lat) {
        open(context, "androidamap://viewMap?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&lat=" + lat + "&lon=" + lng + "&dev=0", "com.autonavi.minimap");
    }

    public static void goToTencentMap(Context context, String address, double lng, double lat) {
        open(context, "qqmap://map/marker?marker=coord:" + lat + "," + lng + ";title:" + Uri.encode(address),
                "com.tencent.map");
    }

    /** Opens Google Maps in whatever can show it (the browser when the app is missing). */
    public static void goToGoogleMap(Context context) {
        open(context, "https://maps.google.com/", null);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            TUIToastUtil.toastShortMessage("没有可打开地图的应用");
        }
    }
}
