// Stand-in for LiteAV UGC TXVideoEditer (picture slideshow to video): a plain stand-in; the members the app's picture-join screen calls, written from its callers.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * There is no encoder here: the "video" made from pictures is the pictures one after another as
 * JPEGs in the output file.
 */
public class TXVideoEditer {
    private final List<Bitmap> pictures = new ArrayList<>();
    private TXVideoGenerateListener listener;

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public TXVideoEditer(Context context) {
    }

    /** Returns 0, or -1 for fewer than two pictures. */
    public int setPictureList(List<Bitmap> bitmaps, int fps) {
        if (bitmaps == null || bitmaps.size() < 2) {
            return -1;
        }
        pictures.clear();
        pictures.addAll(bitmaps);
        return 0;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    /** Generation runs to its end within generateVideo, so nothing is left to cancel. */
    public void cancel() {
    }

    public void release() {
        pictures.clear();
        listener = null;
    }

    public void generateVideo(int videoCompressed, String videoOutputPath) {
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        try (FileOutputStream out = new FileOutputStream(videoOutputPath)) {
            for (int i = 0; i < pictures.size(); i++) {
                pictures.get(i).compress(Bitmap.CompressFormat.JPEG, 80, out);
                if (listener != null) listener.onGenerateProgress((i + 1f) / pictures.size());
            }
            result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
        } catch (IOException e) {
            result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
            result.descMsg = e.toString();
        }
        if (listener != null) listener.onGenerateComplete(result);
    }
}
