// Stand-in for the Tencent IM SDK 4.x TIMBackgroundParam: the unread count the app reports on going to background (kept; no push server reads it).
package com.tencent.imsdk;

public class TIMBackgroundParam {
    private int c2cUnread;

    public void setC2cUnread(int c2cUnread) {
        this.c2cUnread = c2cUnread;
    }
}
