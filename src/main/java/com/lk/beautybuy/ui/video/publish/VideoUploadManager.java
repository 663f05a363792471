/*
 * Wraps one TXUGCPublish session for a user. publishVideo copies the signature and file paths from
 * UploadParams into the SDK's parameter object and starts the upload. The SDK's progress and
 * completion callbacks come back to this object, which turns the result into a PublishResult and
 * forwards both to the PublishListener. Callbacks that arrive while no listener is set are
 * dropped, and cancel stops the current upload.
 */
package com.lk.beautybuy.ui.video.publish;

import android.content.Context;

import com.lk.beautybuy.ui.video.upload.UploadParams;
import com.tencent.ugc.TXUGCPublish;
import com.tencent.ugc.TXUGCPublishTypeDef;

/**
 * Uploads a recorded video and its cover to the video cloud (TXUGCPublish) and passes progress and
 * the result on to the listener.
 */
public class VideoUploadManager implements TXUGCPublishTypeDef.ITXVideoPublishListener {
    private final TXUGCPublish publish;
    private PublishListener listener;

    public VideoUploadManager(Context context, String userId) {
        publish = new TXUGCPublish(context, userId);
        // Registering in the constructor means the SDK reports here from the start; setListener
        // only changes where those reports go next.
        publish.setListener(this);
    }

    public void setListener(PublishListener listener) {
        this.listener = listener;
    }

    /**
     * Returns 0 when the upload started.
     */
    public int publishVideo(UploadParams params) {
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = params.signature;
        param.videoPath = params.videoPath;
        param.coverPath = params.coverPath;
        return publish.publishVideo(param);
    }

    public void cancel() {
        publish.canclePublish();
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        if (listener != null) {
            listener.onPublishProgress(uploadBytes, totalBytes);
        }
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult r) {
        if (listener == null) {
            return;
        }
        PublishResult result = new PublishResult();
        result.retCode = r.retCode;
        result.descMsg = r.descMsg;
        result.videoId = r.videoId;
        result.videoUrl = r.videoURL;
        result.coverUrl = r.coverURL;
        listener.onPublishComplete(result);
    }
}
