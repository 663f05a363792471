package com.lk.beautybuy.ui.video.publish;

/**
 * The end of a video upload: retCode 0 with the uploaded video's id and addresses, or the reason in
 * descMsg.
 */
public class PublishResult {
    public int retCode;
    public String descMsg;
    public String videoId;
    public String videoUrl;
    public String coverUrl;
}
