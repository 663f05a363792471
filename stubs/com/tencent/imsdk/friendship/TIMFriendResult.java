// Stand-in for the Tencent IM SDK 4.x TIMFriendResult: the per-user answer of a friend call.
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;
    private final String resultInfo;

    /** Built by the stand-in's store; code 0 = done, 30539 = waiting for the other side to accept. */
    public TIMFriendResult(String identifier, int resultCode, String resultInfo) {
        this.identifier = identifier;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    @Override
    public String toString() {
        return "TIMFriendResult{identifier='" + identifier + "', resultCode=" + resultCode + ", resultInfo='" + resultInfo + "'}";
    }
}
