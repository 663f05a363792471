// Stand-in for LiteAV UGC TXUGCRecord (camera recorder): a plain device stand-in; the members the app's recorder screen calls, written from its callers.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * There is no camera here: the preview stays empty and a recording is a file holding its start and
 * stop times, with a one-colour cover picture beside it, both in the app's cache folder.
 */
public class TXUGCRecord {
    private static TXUGCRecord instance;
    private final File folder;
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXCloudVideoView preview;
    private long startedAt = -1;

    private TXUGCRecord(Context context) {
        folder = context.getCacheDir();
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context.getApplicationContext());
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView view) {
        preview = view;
        return 0;
    }

    public void stopCameraPreview() {
        preview = null;
    }

    public int startRecord() {
        if (startedAt >= 0) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        startedAt = SystemClock.elapsedRealtime();
        return TXRecordCommon.START_RECORD_OK;
    }

    /** Ends the recording and reports the files through onRecordComplete. */
    public int stopRecord() {
        if (startedAt < 0) {
            return -1;
        }
        long stoppedAt = SystemClock.elapsedRealtime();
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        String name = "record_" + System.currentTimeMillis();
        File video = new File(folder, name + ".mp4");
        File cover = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write((startedAt + "-" + stoppedAt).getBytes("UTF-8"));
            try (FileOutputStream coverOut = new FileOutputStream(cover)) {
                Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.DKGRAY);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, coverOut);
            }
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
            result.videoPath = video.getAbsolutePath();
            result.coverPath = cover.getAbsolutePath();
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.toString();
        }
        long duration = stoppedAt - startedAt;
        startedAt = -1;
        if (listener != null) {
            listener.onRecordProgress(duration);
            listener.onRecordComplete(result);
        }
        return 0;
    }
}
