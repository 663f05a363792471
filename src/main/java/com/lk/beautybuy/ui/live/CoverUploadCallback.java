/*
 * Receives OssUploader results for TCAnchorPrepareActivity. On success, BitmapUtil.parseUploadUrl
 * turns the returned value into the activity's coverPath. Progress reports are ignored, so
 * coverPath changes only when an upload succeeds.
 */
package com.lk.beautybuy.ui.live;

import com.lk.beautybuy.utils.BitmapUtil;
import com.lk.beautybuy.utils.OssUploader;

class CoverUploadCallback implements OssUploader.UploadListener {
    final TCAnchorPrepareActivity activity;

    CoverUploadCallback(TCAnchorPrepareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String value) {
        activity.coverPath = BitmapUtil.parseUploadUrl(value);
    }

    @Override
    public void onProgress(int i) {

    }
}
