package com.lk.beautybuy.ui.video.publish;

/**
 * Told of a video upload's progress and end.
 */
public interface PublishListener {
    void onPublishProgress(long uploadBytes, long totalBytes);

    void onPublishComplete(PublishResult result);
}
