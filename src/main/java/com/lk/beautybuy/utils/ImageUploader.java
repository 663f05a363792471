package com.lk.beautybuy.utils;

/**
 * 功能：把一张待上传的图片压缩成本地文件，结果以该文件的路径回调（由调用方上传到 OSS）
 */
public class ImageUploader {

    public interface UploadCallback {
        /**
         * Only a successful compression is reported: file is the compressed copy's local path,
         * error is null.
         */
        void onUploaded(boolean success, String file, String error);
    }

    public static void uploadFile(String path, UploadCallback callback) {
        AppUtilsKt.compressImage(path, (isCompressed, compressedFile, throwable) -> {
            if (isCompressed) {
                callback.onUploaded(isCompressed, compressedFile, null);
            }
        });
    }
}
