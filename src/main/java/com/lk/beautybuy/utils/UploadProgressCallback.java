/*
 * Turns OSS byte progress into whole percentages for an UploadListener, which may be null.
 */
package com.lk.beautybuy.utils;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

final class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
        final OssUploader.UploadListener listener;
        UploadProgressCallback(OssUploader.UploadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            // For example, 512 of 2048 bytes gives 25.0, reported as 25. The cast truncates, so
            // 99.9 reports 99, and 0 of 0 gives NaN, which casts to 0.
            double progress = (double) currentSize * 1.0 / totalSize * 100;
            OssUploader.UploadListener li = listener;
            if (li != null)
                li.onProgress((int) progress);
        }
    }
