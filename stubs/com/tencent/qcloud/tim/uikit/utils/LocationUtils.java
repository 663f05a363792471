// Stand-in for the TUIKit fork's LocationUtils: the last known place. No location service runs here, so it stays unknown (0, 0, null) unless code sets it.
package com.tencent.qcloud.tim.uikit.utils;

public class LocationUtils {
    public static double latitude;
    public static double longitude;
    public static String province;
    public static String city;
}
