// Stand-in for LiteAV UGC TXUGCPublishTypeDef (VOD upload types): the members the app's VideoUploadManager calls, written from its callers.
package com.tencent.ugc;

public class TXUGCPublishTypeDef {

    /** What to upload: the upload signature from the app's server and the local files. */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /** retCode 0 on success, with the video's id and addresses; otherwise descMsg tells why. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
