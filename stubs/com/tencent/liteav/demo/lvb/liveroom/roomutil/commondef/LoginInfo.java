// Stand-in for the LiteAV demo module's LoginInfo: who logs in to the live room service, written from its callers.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class LoginInfo {
    public String sdkAppID;
    public String userID;
    public String userName;
    public String userAvatar;
    public String userSig;
    public String pushUrl;

    public LoginInfo(String sdkAppID, String userID, String userName, String userAvatar, String userSig, String pushUrl) {
        this.sdkAppID = sdkAppID;
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userSig = userSig;
        this.pushUrl = pushUrl;
    }
}
