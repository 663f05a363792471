// Stand-in for LiteAV UGC TXVideoEditConstants (editor types): the members the app's picture-join screen calls, written from its callers.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int VIDEO_COMPRESSED_540P = 2;
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    /** retCode GENERATE_RESULT_OK, or the reason in descMsg. */
    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
