// Stand-in for the LiteAV demo module's AnchorInfo: the host of a live room, written from its callers.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;

    public AnchorInfo(String userID, String userName, String userAvatar) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
