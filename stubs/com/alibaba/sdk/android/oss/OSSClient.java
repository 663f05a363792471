// Stand-in for Aliyun OSS's OSSClient: uploads go to an in-memory store of this process instead of the cloud.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * asyncPutObject reads the file on a worker thread, keeps its bytes under "bucket/key", reports
 * progress and then success (or a ClientException when the file cannot be read) on that thread,
 * as the real client calls back off the main thread. Public URLs are built from the bucket and
 * the endpoint's host.
 */
public class OSSClient implements OSS {

    private static final Map<String, byte[]> STORE = new ConcurrentHashMap<>();

    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.endpoint = endpoint;
    }

    /** The bytes uploaded under a bucket and key in this process, or null. */
    public static byte[] getStoredObject(String bucketName, String objectKey) {
        return STORE.get(bucketName + "/" + objectKey);
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            byte[] bytes;
            try {
                bytes = readFile(new File(request.getUploadFilePath()));
            } catch (IOException e) {
                if (callback != null) {
                    callback.onFailure(request, new ClientException("cannot read " + request.getUploadFilePath(), e), null);
                }
                return;
            }
            STORE.put(request.getBucketName() + "/" + request.getObjectKey(), bytes);
            OSSLog.logDebug("stored " + bytes.length + " bytes as " + request.getObjectKey());
            if (request.getProgressCallback() != null) {
                request.getProgressCallback().onProgress(request, bytes.length, bytes.length);
            }
            if (callback != null) {
                callback.onSuccess(request, new PutObjectResult());
            }
        }, "oss-put").start();
    }

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        Uri uri = Uri.parse(endpoint);
        String scheme = uri.getScheme() != null ? uri.getScheme() : "http";
        String host = uri.getHost() != null ? uri.getHost() : endpoint;
        return scheme + "://" + bucketName + "." + host + "/" + objectKey;
    }

    private static byte[] readFile(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    throw new IOException("file shrank while reading");
                }
                read += n;
            }
            return bytes;
        }
    }
}
