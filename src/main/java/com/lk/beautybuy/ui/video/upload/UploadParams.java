package com.lk.beautybuy.ui.video.upload;

/**
 * What a video upload sends: the signature the server issued (video.getVideoKey) and the local
 * video and cover files.
 */
public class UploadParams {
    public String signature;
    public String videoPath;
    public String coverPath;
}
