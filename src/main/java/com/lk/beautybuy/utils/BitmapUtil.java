package com.lk.beautybuy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 功能：图片解码与上传地址
 */
public class BitmapUtil {

    /**
     * Public address of the bucket OssUploader writes to; an object key is appended to it.
     */
    private static final String OSS_BUCKET_URL = "http://mws-online.oss-cn-zhangjiakou.aliyuncs.com/";

    /**
     * Decodes the file scaled down by a power of two until it is no larger than needed for
     * reqWidth x reqHeight; null when the file cannot be decoded.
     */
    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap a(String path, int reqWidth, int reqHeight) {
        return decodeSampled(path, reqWidth, reqHeight);
    }

    /**
     * Turns an uploaded object key into its public URL; a value that is already a URL is kept.
     */
    public static String getImageUrl(String key) {
        if (key == null || key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return OSS_BUCKET_URL + (key.startsWith("/") ? key.substring(1) : key);
    }

    public static String parseUploadUrl(String key) {
        return getImageUrl(key);
    }
}
