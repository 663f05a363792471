package com.lk.beautybuy.utils;

/**
 * 设备标识：请求头 devices-Number 的取值，与 AppUtils.getDeviceId() 为同一标识
 */
public class DeviceIdHelper {

    public static String getDeviceNumber() {
        return AppUtils.getDeviceId();
    }
}
