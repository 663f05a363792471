package com.lk.beautybuy.utils;

/**
 * 功能：运行时权限申请的结果回调（申请由 ConfigUtils 发起）
 */
public class PermissionHelper {

    public interface PermissionCallback {
        /**
         * Every requested permission is granted.
         */
        void onPermissionGranted();

        /**
         * Some permission was denied with "don't ask again", so only the system settings can
         * grant it now.
         */
        void onPermissionsRefused();

        /**
         * Some permissions were denied this time; they may be asked for again.
         */
        void onPermissionsDenied(String[] permissions);
    }
}
