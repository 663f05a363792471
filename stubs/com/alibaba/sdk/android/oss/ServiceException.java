// Stand-in for Aliyun OSS's ServiceException: a failure reported by the storage service; the in-memory store never reports one.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
