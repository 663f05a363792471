// Stand-in for LiteAV UGC TXRecordCommon (recorder types): the members the app's recorder screen calls, written from its callers.
package com.tencent.ugc;

import android.os.Bundle;

public class TXRecordCommon {
    public static final int START_RECORD_OK = 0;
    public static final int START_RECORD_ERR_IS_IN_RECORDING = -1;
    public static final int RECORD_RESULT_OK = 0;
    public static final int RECORD_RESULT_FAILED = -1;

    /** Preview settings: front or back camera. */
    public static class TXUGCSimpleConfig {
        public boolean isFront = true;
    }

    /** retCode RECORD_RESULT_OK with the video and cover files, or the reason in descMsg. */
    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    public interface ITXVideoRecordListener {
        void onRecordEvent(int event, Bundle param);

        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}
