/*
 * Turns the picked photos into one video. join decodes each path at no more than the screen's
 * longer side, hands the bitmaps to a new TXVideoEditer and starts 540p generation into a
 * timestamped cache file. The editer reports progress and the result back to this activity; on
 * success, the new video and the first picked photo, as its cover, go to VideoReleaseActivity.
 * Only one editer is live at a time: releaseEditer detaches, cancels and frees it before each new
 * join, after completion and on destroy.
 */
package com.lk.beautybuy.ui.video.videojoiner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.video.VideoReleaseActivity;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes one video from the photos chosen on the device (pic_list), then goes to the publish screen
 * with it and the first photo as the cover.
 */
public class TCPictureJoinActivity extends BaseActivity implements TXVideoEditer.TXVideoGenerateListener {
    ArrayList<String> mPictures;
    String mOutputPath;
    TXVideoEditer mEditer;
    TextView mProgress;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_picture_join;
    }

    @Override
    public void initView() {
        mPictures = getIntent().getStringArrayListExtra("pic_list");
        mProgress = findViewById(R.id.tv_progress);
        ((TextView) findViewById(R.id.tv_count)).setText("已选" + mPictures.size() + "张照片");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_next).setOnClickListener(v -> join());
    }

    void join() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String path : mPictures) {
            Bitmap bitmap = decodeScaled(path);
            // Files that fail to decode are skipped, so the video may hold fewer pictures than
            // were picked.
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        // Frees any editer left from an earlier tap before a new one replaces it in mEditer.
        releaseEditer();
        TXVideoEditer editer = new TXVideoEditer(this);
        mEditer = editer;
        // A non-zero result means the list was refused; the toast asks for more pictures and the
        // unused editer is freed.
        if (editer.setPictureList(bitmaps, 20) != 0) {
            ToastUtils.showShort(getString(R.string.tc_picture_choose_activity_please_select_multiple_images));
            releaseEditer();
            return;
        }
        editer.setVideoGenerateListener(this);
        mOutputPath = new File(getCacheDir(), "join_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        editer.generateVideo(TXVideoEditConstants.VIDEO_COMPRESSED_540P, mOutputPath);
    }

    @Override
    public void onGenerateProgress(float progress) {
        // progress runs from 0 to 1 and the cast truncates, so 0.375 shows as 37%.
        mProgress.setText((int) (progress * 100) + "%");
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        // The editer is freed before the result is checked, so after a failure the next tap on
        // next starts over with a new one.
        releaseEditer();
        if (result.retCode != TXVideoEditConstants.GENERATE_RESULT_OK) {
            ToastUtils.showShort("合成失败 " + result.descMsg);
            return;
        }
        Intent intent = new Intent(this, VideoReleaseActivity.class);
        intent.putExtra("path", mOutputPath);
        // The cover is the first picked path, even if that picture failed to decode.
        intent.putExtra("coverpath", mPictures.get(0));
        intent.putExtra("nocache", false);
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        releaseEditer();
        super.onDestroy();
    }

    private void releaseEditer() {
        if (mEditer != null) {
            // Detaching first means this editer's callbacks no longer reach the activity while it
            // is cancelled and freed.
            mEditer.setVideoGenerateListener(null);
            mEditer.cancel();
            mEditer.release();
            mEditer = null;
        }
    }

    private Bitmap decodeScaled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        int inSampleSize = 1;
        // Doubles inSampleSize until the longer side fits the screen. A 4000x3000 photo on a
        // screen whose longer side is 1920 tries 4000/1 = 4000, then 4000/2 = 2000, then 4000/4 =
        // 1000, so it decodes at a quarter size.
        while (Math.max(options.outWidth, options.outHeight) / inSampleSize > maxSide) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
