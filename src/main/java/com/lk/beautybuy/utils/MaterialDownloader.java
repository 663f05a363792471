package com.lk.beautybuy.utils;

/**
 * State of one material (zip) download: ZipDownloadCallback reports progress and the unzipped
 * result to the listener and ends the download through finishDownload().
 */
public class MaterialDownloader {

    public interface DownloadListener {
        void onDownloadProgress(int progress);

        void onDownloadFail(String message);

        /**
         * path is the folder the material was unzipped into.
         */
        void onDownloadSuccess(String path);
    }

    final DownloadListener listener;
    boolean downloading;

    public MaterialDownloader(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the download as over, so a new one may start.
     */
    void finishDownload() {
        downloading = false;
    }
}
