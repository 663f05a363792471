// Stand-in for Aliyun OSS's ClientException: a failure on this side (e.g. the file cannot be read).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
