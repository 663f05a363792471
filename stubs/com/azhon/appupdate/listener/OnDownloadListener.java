// Stand-in for AppUpdate 2.x (OnDownloadListener): the download listener type the configuration takes.
package com.azhon.appupdate.listener;

/** Hears how an APK download request ended. */
public interface OnDownloadListener {
    /** The request for apkUrl was not carried out; reason says why. */
    void error(String apkUrl, String reason);
}
