package com.lk.beautybuy.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：请求参数
 */
public class ParamUtils {

    /**
     * A new, empty parameter map on every call, for the caller to fill.
     */
    public static Map<String, String> getParams() {
        return new HashMap<>();
    }
}
