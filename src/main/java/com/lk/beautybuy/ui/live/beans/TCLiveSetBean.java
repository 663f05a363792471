/*
 * Carries push settings and signing data from the server and turns them into a LoginInfo for the
 * live room, paired with the caller's id, nickname and avatar.
 */
package com.lk.beautybuy.ui.live.beans;

import android.text.TextUtils;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

import java.io.Serializable;

public class TCLiveSetBean implements Serializable{


    private static final long serialVersionUID = -3146637331717583719L;

    public String pushUrl;
    public String userID;
    public String usersig;
    public String appid;

    /**
     * Returns null when appid is null or empty, so callers must check the result. Otherwise it
     * combines appid, usersig and pushUrl with the three arguments; userID is not used here.
     */
    public LoginInfo getTCLoginInfo(String loginId, String loginNickName, String loginDisplayHeadSculpture){
        LoginInfo mLoginInfo = null;
        if (TextUtils.isEmpty(appid)){
            return mLoginInfo;
        }
        mLoginInfo = new LoginInfo(appid,loginId,loginNickName,loginDisplayHeadSculpture,usersig,pushUrl);
        return mLoginInfo;
    }

    @Override
    public String toString() {
        return "TCLiveSetBean{" +
                "pushUrl='" + pushUrl + '\'' +
                ", userID='" + userID + '\'' +
                ", usersig='" + usersig + '\'' +
                ", appid='" + appid + '\'' +
                '}';
    }
}
