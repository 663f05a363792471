// Stand-in for AndroidUtilCode 1.23 (NetworkUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the active network from ConnectivityManager. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether a network is connected. */
    public static boolean a() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** Whether the connected network is mobile data. */
    public static boolean b() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager =
                (ConnectivityManager) Utils.c().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
