// Stand-in for the xiaozhibo demo module's TCSimpleUserInfo: the sender of a room message, written from its callers.
package com.tencent.qcloud.xiaozhibo.msg;

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userid, String nickname, String avatar) {
        this.userid = userid;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "TCSimpleUserInfo{userid='" + userid + "', nickname='" + nickname + "', avatar='" + avatar + "'}";
    }
}
