package com.lk.beautybuy.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：请求参数
 */
public class ParamUtils {

    /**
     * A new, empty parameter list on every call, for the caller to fill.
     */
    public static List<String> getParams() {
        return new ArrayList<>();
    }
}
