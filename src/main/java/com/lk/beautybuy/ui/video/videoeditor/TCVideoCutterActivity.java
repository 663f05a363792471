/*
 * Plays the chosen video in a TXVodPlayer as a preview. On next, it saves frame zero as a JPEG
 * cover in the cache folder and opens VideoReleaseActivity with the video path, the cover path
 * (which may be null), nocache false and type 1, then closes itself. The video is passed on whole;
 * nothing is trimmed.
 */
package com.lk.beautybuy.ui.video.videoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.video.VideoReleaseActivity;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Previews the video chosen on the device (key_video_editer_path) and, on "下一步", takes its
 * first frame as the cover and goes to the publish screen with the whole video.
 */
public class TCVideoCutterActivity extends BaseActivity {
    String mVideoPath;
    TXVodPlayer mPlayer;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_cutter;
    }

    @Override
    public void initView() {
        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        ((TextView) findViewById(R.id.tv_path)).setText(new File(mVideoPath).getName());
        mPlayer = new TXVodPlayer(this);
        mPlayer.setPlayerView((TXCloudVideoView) findViewById(R.id.video_view));
        mPlayer.startPlay(mVideoPath);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_next).setOnClickListener(v -> next());
    }

    void next() {
        Intent intent = new Intent(this, VideoReleaseActivity.class);
        intent.putExtra("path", mVideoPath);
        // saveCover runs on the main thread before the next screen starts, and a null result is
        // passed on as is.
        intent.putExtra("coverpath", saveCover());
        intent.putExtra("nocache", false);
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    /**
     * The first frame as a JPEG in the cache folder, or null when the video has no readable frame.
     */
    private String saveCover() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mVideoPath);
            // Uses the retriever's default option, which takes the sync frame closest to 0 µs.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            // The timestamped name keeps covers from earlier runs from being overwritten.
            File cover = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                // Quality 80 of 100; try-with-resources closes the stream even if compress throws.
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return cover.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            return null;
        } finally {
            close(retriever);
        }
    }

    @Override
    protected void onDestroy() {
        // Passing true also clears the last frame from the view.
        mPlayer.stopPlay(true);
        super.onDestroy();
    }

    private static void close(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            // already released
        }
    }
}
