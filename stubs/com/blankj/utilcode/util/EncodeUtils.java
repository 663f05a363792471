// Stand-in for AndroidUtilCode 1.23 (EncodeUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /** URL-decodes as UTF-8; null gives "", text that does not decode is returned as it is. */
    public static String urlDecode(String input) {
        if (input == null) {
            return "";
        }
        try {
            return URLDecoder.decode(input, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException ex) {
            return input;
        }
    }
}
