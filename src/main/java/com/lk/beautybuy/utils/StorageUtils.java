/*
 * Helpers for network state and external storage. createDirectory uses external app storage when
 * it is mounted and has more than 50 MB free, otherwise the internal files directory, and then
 * makes sure the named subfolder exists.
 */
package com.lk.beautybuy.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Gives true only when an active network exists and is connected or connecting. A missing
        // service or no active network gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo networkInfolist = cm.getActiveNetworkInfo();
            if (networkInfolist != null && networkInfolist.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    private static File getAppFilesDir(Context context) {
        File file = context.getExternalFilesDir(null);
        if (file == null) { //maybe when sdcard is removed.
            // Rebuilds the usual external app files path by hand under the external storage root.
            String externalDir = "/Android/data/" + context.getPackageName() + "/files/";
            file = new File(Environment.getExternalStorageDirectory().getPath() + externalDir);
        }
        return file;
    }

    /**
     * 判断外部存储是否存在
     */
    public static boolean isSdcardMounted() {
        // Non-removable storage counts even when its state is not MEDIA_MOUNTED. Building a StatFs
        // then acts as the real probe, and any exception means the storage is not usable.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            try {
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getAvailableBytes(StatFs stat) {
        if (ZipUtils.isJellyBeanMr2OrLater()) {
            return stat.getAvailableBytes();
        } else {
            // Casts before multiplying so the product is a long. For example, 3,000,000 blocks of
            // 4096 bytes is about 12.3 billion, which would overflow an int.
            return (long) stat.getAvailableBlocks() * stat.getBlockSize();
        }
    }

    /**
     * 判断外存容量是否满足
     */
    public static boolean hasEnoughSpace(long sizeInBytes) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long availableSize = getAvailableBytes(stat);
        // The test is strictly greater, so having exactly sizeInBytes free is not enough.
        return availableSize > sizeInBytes;
    }


    /**
     * 在外存的应用目录下创建子目录
     */
    public static File createDirectory(Context context, String dirName) {
        File appDir = null;
        // Internal storage is the default. External storage is used only if both checks pass, here
        // with 50 * 1024 * 1024 = 52,428,800 bytes required.
        String dirPath = context.getFilesDir().getPath();

        //是否有外存
        if (isSdcardMounted()
                && StorageUtils.hasEnoughSpace(50 * 1024 * 1024)) {
            appDir = getAppFilesDir(context);
            dirPath = appDir.getPath();
        }

        File appTmpDir = new File(dirPath + File.separator + dirName);

        try {
            // A plain file with the wanted name is deleted so the directory can be created in its
            // place.
            if (appTmpDir.exists() && appTmpDir.isFile()) {
                appTmpDir.delete();
            }

            if (!appTmpDir.exists()) {
                appTmpDir.mkdirs();
            }
        } catch (Exception e) {
        }

        // Errors are ignored, so the returned File may not exist; callers should check it before
        // use.
        return appTmpDir;
    }

}
