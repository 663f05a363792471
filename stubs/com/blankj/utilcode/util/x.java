// Stand-in for AndroidUtilCode 1.23 (ResourceUtils, obfuscated as x): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class x {

    private x() {
    }

    /** The asset file's text (UTF-8), or null if it cannot be read. */
    public static String a(String assetPath) {
        try (InputStream in = Utils.c().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException ex) {
            return null;
        }
    }
}
