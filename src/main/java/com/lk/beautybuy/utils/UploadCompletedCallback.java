package com.lk.beautybuy.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Reports a finished OSS upload to the listener, on the main thread (listeners send requests and
 * touch views), with the object key it was stored under. A failed upload is only logged, since
 * UploadListener has no failure hook.
 */
final class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final OssUploader.UploadListener listener;
    final String key;

    UploadCompletedCallback(OssUploader.UploadListener listener, String key) {
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(key));
        }
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        Log.e("OssUploader", "upload of " + key + " failed", clientException != null ? clientException : serviceException);
    }
}
