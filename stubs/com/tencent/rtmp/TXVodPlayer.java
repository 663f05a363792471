// Stand-in for LiteAVSDK's TXVodPlayer: keeps the play state and reports start events on the main thread; no media is decoded or shown.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * startPlay takes any non-empty URL. With auto-play on it then reports the first frame and the
 * start of playback to the listener; without, it waits for resume. No progress or end events
 * come, as nothing really plays.
 */
public class TXVodPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private String url;
    private boolean autoPlay = true;
    private boolean playing;
    private int renderRotation;
    private int renderMode;
    private int position;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    /** 0 when the URL is taken, -1 for an empty one. */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        mainHandler.removeCallbacksAndMessages(null);
        url = playUrl;
        position = 0;
        playing = false;
        if (autoPlay) {
            begin();
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mainHandler.removeCallbacksAndMessages(null);
        url = null;
        playing = false;
        position = 0;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null && !playing) {
            if (position == 0 && !autoPlay) {
                begin();
            } else {
                playing = true;
            }
        }
    }

    /** Moves to a position in seconds. */
    public void seek(int seconds) {
        position = Math.max(seconds, 0);
    }

    private void begin() {
        playing = true;
        report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
    }

    private void report(final int event) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(TXVodPlayer.this, event, new Bundle());
            }
        });
    }
}
