// Stand-in for the LiteAV demo module's AudienceInfo: a viewer in a live room, written from its callers.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userName;
    public String userAvatar;

    public AudienceInfo(String userID, String userName, String userAvatar) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
