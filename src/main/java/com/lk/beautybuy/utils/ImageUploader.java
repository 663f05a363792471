package com.lk.beautybuy.utils;

/**
 * 功能：上传一张图片到 OSS，结果以图片的公开地址回调
 */
public class ImageUploader {

    public interface UploadCallback {
        /**
         * success true: url holds the uploaded image's address and error is null; false: url is
         * null and error says why.
         */
        void onUploaded(boolean success, String url, String error);
    }

    public static void uploadFile(String path, UploadCallback callback) {
        try {
            OssUploader.uploadImage(path, new UrlListener(callback));
        } catch (RuntimeException e) {
            // e.g. the uploader has not been initialised yet
            callback.onUploaded(false, null, String.valueOf(e.getMessage()));
        }
    }

    static class UrlListener implements OssUploader.UploadListener {
        final UploadCallback callback;

        UrlListener(UploadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(int percent) {
        }

        @Override
        public void onSuccess(String key) {
            callback.onUploaded(true, BitmapUtil.getImageUrl(key), null);
        }
    }
}
