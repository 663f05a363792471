/*
 * Uploads image files to the mws-online OSS bucket through one static OSSClient. The client is
 * built once, in one of two ways. init asks the server for STS credentials and finishes later in
 * StsResponseCallback, while initWithToken and initWithBean build it directly from credentials
 * already in hand. Upload calls made before the client exists log a warning and return null. Each
 * upload runs in the background: progress and completion go to the UploadListener through separate
 * callback classes, while the call itself returns the object's public URL at once.
 */
package com.lk.beautybuy.utils;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.OssInfoBean;

import java.util.Date;

import org.json.JSONObject;

public class OssUploader {
    private static class SingletonHolder {
        private static final OssUploader instance = new OssUploader();
    }
    public static OssUploader getInstance() {
        return SingletonHolder.instance;
    }
    public interface UploadListener {
        void onProgress(int percent);
        void onSuccess(String key);
    }
    /**
     * Shared by the singleton and the static upload methods. It stays null until an init path sets
     * it, and once set, later init calls leave it unchanged.
     */
    private static OSS client = null;
    private OssUploader() {
    }

    /**
     * Returns at once, before the client exists, because the credential request finishes later in
     * StsResponseCallback.
     */
    public OssUploader init(final Context context) {
        if (client == null) {
            //先调用服务端接口获取token，再初始化oss客户端
            ShopApi.getOssKeyUrl(new StsResponseCallback(this, context));
        }

        return SingletonHolder.instance;
    }

    private static String currentYearMonth() {
        String now = DateFormat.format("yyyy/MM", new Date()).toString();
        return now;
    }

    /**
     * Key pattern is MWS_APP_ANDROID_IMAGES/1/yyyy/MM/<epoch millis>.jpg, built from the clock at
     * call time.
     */
    private static String buildObjectKey(String path) {
        return String.format("MWS_APP_ANDROID_IMAGES/1/%s/%s.jpg", currentYearMonth(), (new Date()).getTime());
    }


    public OssUploader initWithToken(Context context, JSONObject js) {
        if (client == null) {
            final JsonCredentialProvider credentialProvider = new JsonCredentialProvider(this, js);

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            OSSLog.enableLog();

            client = new OSSClient(context, "http://oss-cn-zhangjiakou.aliyuncs.com", credentialProvider, conf);
        }

        return SingletonHolder.instance;
    }

    public OssUploader initWithBean(Context context, OssInfoBean.ResultBean resultBean) {
        if (client == null) {
            final BeanCredentialProvider credentialProvider = new BeanCredentialProvider(this, resultBean);

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            OSSLog.enableLog();

            client = new OSSClient(context, "http://oss-cn-zhangjiakou.aliyuncs.com", credentialProvider, conf);
        }

        return SingletonHolder.instance;
    }

    /**
     * Builds the request before checking the client. It then uploads in the background and returns
     * the public URL computed from bucket and key right away, so that URL can name an object not
     * yet stored, or one never stored if the upload fails.
     */
    private static String putObject(final String kName, final String filePath, final OssUploader.UploadListener listener) {
        PutObjectRequest put = new PutObjectRequest("mws-online", kName, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new UploadProgressCallback(listener));

        if (client == null) {
            Log.w("name", "OSS client not initialized");
            return null;
        }
        client.asyncPutObject(put, new UploadCompletedCallback(listener, kName));

        String imPath = client.presignPublicObjectURL("mws-online", kName);
        Log.d("name", imPath);
        return imPath;
    }

    /**
     * Behaves like uploadImage, since buildImageKey and buildObjectKey produce the same key
     * pattern.
     */
    public static String uploadImageWithKey(String path, final OssUploader.UploadListener listener) {
        String kName = buildImageKey(path);
        return putObject(kName, path, listener);
    }

    public static String uploadImage(String path, final OssUploader.UploadListener listener) {
        String kName = buildObjectKey(path);
        return putObject(kName, path, listener);
    }

    private static String buildImageKey(String path) {
        return String.format("MWS_APP_ANDROID_IMAGES/1/%s/%s.jpg", currentYearMonth(), (new Date()).getTime());
    }
}
