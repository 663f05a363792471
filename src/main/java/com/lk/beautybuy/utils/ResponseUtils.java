/*
 * Static Java entry points to AppUtilsKt.parseResponse and parseResultArray, passing the raw
 * response string through unchanged.
 */
package com.lk.beautybuy.utils;

/**
 * 功能：取接口返回的 result，同 AppUtilsKt 的 parseResponse / parseResultArray
 */
public class ResponseUtils {

    public static String parseResponse(String response) {
        return AppUtilsKt.parseResponse(response);
    }

    public static String parseResultArray(String response) {
        return AppUtilsKt.parseResultArray(response);
    }
}
