// Stand-in for LiteAV UGC TXUGCPublish (VOD upload): plain in-memory storage instead of the cloud; the members the app calls, written from its callers.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads on a worker thread: reads the video (and cover) file, keeps the bytes in memory under a
 * new video id and answers on the main thread with that id and the addresses it is kept under.
 * Without a signature or with a missing file it answers an error, as the cloud would.
 */
public class TXUGCPublish {
    public static final String HOST = "http://vod.shop.example/";
    /** Uploaded files by address. */
    public static final Map<String, byte[]> STORED = new HashMap<>();
    private static int lastId = 0;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private volatile boolean cancelled;

    public TXUGCPublish(Context context, String customId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when the upload starts, -1 without a video path. */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || param.videoPath == null) {
            return -1;
        }
        cancelled = false;
        new Thread(() -> finish(upload(param))).start();
        return 0;
    }

    public void canclePublish() {
        cancelled = true;
    }

    private TXUGCPublishTypeDef.TXPublishResult upload(TXUGCPublishTypeDef.TXPublishParam param) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        if (param.signature == null || param.signature.isEmpty()) {
            result.retCode = 1003;
            result.descMsg = "invalid signature";
            return result;
        }
        try {
            byte[] video = read(param.videoPath);
            final long total = video.length;
            main.post(() -> {
                if (listener != null) listener.onPublishProgress(total, total);
            });
            String id;
            synchronized (STORED) {
                id = String.valueOf(++lastId);
                result.videoURL = HOST + id + ".mp4";
                STORED.put(result.videoURL, video);
                if (param.coverPath != null && new File(param.coverPath).exists()) {
                    result.coverURL = HOST + id + ".jpg";
                    STORED.put(result.coverURL, read(param.coverPath));
                }
            }
            result.videoId = id;
            result.retCode = 0;
            result.descMsg = "";
        } catch (IOException e) {
            result.retCode = 1001;
            result.descMsg = e.toString();
        }
        return result;
    }

    private static byte[] read(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void finish(final TXUGCPublishTypeDef.TXPublishResult result) {
        main.post(() -> {
            if (!cancelled && listener != null) listener.onPublishComplete(result);
        });
    }
}
