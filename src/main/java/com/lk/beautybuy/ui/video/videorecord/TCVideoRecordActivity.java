/*
 * Ties the camera preview, the record button and the recorder's callbacks into one screen.
 * initView takes the shared recorder, registers this activity as its listener and starts the
 * preview in the video view. toggleRecord flips the mRecording flag. The recorder later reports
 * progress into the label and reports completion, which either shows a toast or hands the file to
 * VideoReleaseActivity. onDestroy releases the preview and the listener.
 */
package com.lk.beautybuy.ui.video.videorecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.video.ChooseActivity;
import com.lk.beautybuy.ui.video.VideoReleaseActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

/**
 * Records a short video with the camera: the record button starts and stops, and the finished
 * video and its cover go to the publish screen. "本地上传" picks a video or photos on the device
 * instead.
 */
public class TCVideoRecordActivity extends BaseActivity implements TXRecordCommon.ITXVideoRecordListener {
    /**
     * Obtained from TXUGCRecord.getInstance rather than constructed, and configured in initView;
     * onDestroy stops its preview and clears its listener.
     */
    TXUGCRecord mRecord;
    TextView mRecordButton;
    TextView mProgress;
    /**
     * True only after startRecord returned START_RECORD_OK, and false again as soon as stop is
     * tapped; only toggleRecord changes it.
     */
    boolean mRecording;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TCVideoRecordActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    public void initView() {
        mRecordButton = findViewById(R.id.btn_record);
        mProgress = findViewById(R.id.tv_progress);
        mRecord = TXUGCRecord.getInstance(this);
        // Registered before the preview starts, so onRecordProgress and onRecordComplete for any
        // later recording reach this activity.
        mRecord.setVideoRecordListener(this);
        TXRecordCommon.TXUGCSimpleConfig config = new TXRecordCommon.TXUGCSimpleConfig();
        mRecord.startCameraSimplePreview(config, (TXCloudVideoView) findViewById(R.id.video_view));
        mRecordButton.setOnClickListener(v -> toggleRecord());
        findViewById(R.id.btn_local).setOnClickListener(v -> {
            startActivity(new Intent(this, ChooseActivity.class));
            // Finishing here lets the chooser replace the recorder, and onDestroy then stops the
            // preview.
            finish();
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }

    void toggleRecord() {
        // Stopping resets the flag and the label at once; the finished file arrives later, through
        // onRecordComplete.
        if (mRecording) {
            mRecording = false;
            mRecordButton.setText("录制");
            mRecord.stopRecord();
        } else if (mRecord.startRecord() == TXRecordCommon.START_RECORD_OK) {
            mRecording = true;
            mRecordButton.setText("停止");
        }
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        // Milliseconds become seconds with one decimal: 12500 shows as "12.5秒".
        mProgress.setText(String.format("%.1f秒", milliSecond / 1000f));
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // On failure the activity stays open, showing the recorder's descMsg, and nothing is
        // passed on.
        if (result.retCode != TXRecordCommon.RECORD_RESULT_OK) {
            ToastUtils.showShort("录制失败 " + result.descMsg);
            return;
        }
        Intent intent = new Intent(this, VideoReleaseActivity.class);
        intent.putExtra("path", result.videoPath);
        intent.putExtra("coverpath", result.coverPath);
        // These four keys and values are what VideoReleaseActivity receives, so renaming a key or
        // changing a value changes that screen's input.
        intent.putExtra("nocache", false);
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so that the shared recorder stops its preview and no longer
        // calls back into this finished activity.
        mRecord.stopCameraPreview();
        mRecord.setVideoRecordListener(null);
        super.onDestroy();
    }
}
