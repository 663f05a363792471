// Stand-in for the Tencent IM SDK 4.x TIMFriendPendencyRequest: which pending requests to list.
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyRequest {
    private int timPendencyGetType = 1;
    private long seq;
    private long timestamp;
    private int numPerPage;

    /** 1 = requests to me, 2 = requests I sent, 3 = both. */
    public void setTimPendencyGetType(int timPendencyGetType) {
        this.timPendencyGetType = timPendencyGetType;
    }

    public int getTimPendencyGetType() {
        return timPendencyGetType;
    }

    /** Paging start; the store keeps few requests, so every page starts at the newest. */
    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNumPerPage(int numPerPage) {
        this.numPerPage = numPerPage;
    }

    public int getNumPerPage() {
        return numPerPage;
    }
}
