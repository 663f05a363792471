// Stand-in for zxing-library 2.2 (CaptureFragment): the member this app calls; the camera is a device, so results are handed in.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The scanning screen without a camera: a dark area with a viewfinder frame. A scan result reaches the
 * AnalyzeCallback through deliver(text), or deliver(frame) for a picture that is read like a camera frame.
 */
public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** Hands a scanned text to the callback, as a camera scan would. */
    public void deliver(String result) {
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeSuccess(null, result);
        }
    }

    /** Reads a code from the frame and hands the text, or the failure, to the callback. */
    public void deliver(Bitmap frame) {
        String result = frame == null ? null : CodeUtils.decode(frame);
        if (analyzeCallback == null) {
            return;
        }
        if (result != null) {
            analyzeCallback.onAnalyzeSuccess(frame, result);
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(0xFF202020);
        root.addView(new ViewfinderView(inflater.getContext()));
        return root;
    }

    /** A white square frame in the middle of the screen. */
    private static class ViewfinderView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ViewfinderView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            canvas.drawRect(left, top, left + size, top + size, paint);
        }
    }
}
