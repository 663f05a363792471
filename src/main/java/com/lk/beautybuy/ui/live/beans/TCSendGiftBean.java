/*
 * Describes one gift being sent, for the gift display built on BaseGiftBean. It stores the
 * sender's id, name and picture together with the gift's id, title and image, and maps the base
 * class's getter and setter pairs onto these fields. giftSendSize starts at 1, so a bean from
 * either constructor counts as a single gift until setTheSendGiftSize changes it.
 */
package com.lk.beautybuy.ui.live.beans;

import com.tencent.qcloud.xiaozhibo.widget.gift.BaseGiftBean;

import java.io.Serializable;

public class TCSendGiftBean extends BaseGiftBean implements Serializable{

    private static final long serialVersionUID = -7229146668695216805L;
    public int user;
    public String giftID;
    public String headerPic;
    public String nickName;
    public String giftTitle;
    public String giftImage;
    public long giftStayTime;
    public int giftSendSize = 1;

    /**
     * Leaves every string null, user and giftStayTime at zero, and giftSendSize at 1.
     */
    public TCSendGiftBean(){

    }

    @Override
    public String toString() {
        return "TCSendGiftBean{" +
                "user=" + user +
                ", giftID=" + giftID +
                ", headerPic='" + headerPic + '\'' +
                ", nickName='" + nickName + '\'' +
                ", giftTitle='" + giftTitle + '\'' +
                ", giftImage='" + giftImage + '\'' +
                ", giftStayTime=" + giftStayTime +
                ", giftSendSize=" + giftSendSize +
                '}';
    }

    /**
     * Sets every field except giftSendSize, which keeps its starting value of 1.
     */
    public TCSendGiftBean(int user, String giftID, String headerPic, String nickName, String giftTitle, String giftImage, long giftStayTime) {
        this.user = user;
        this.giftID = giftID;
        this.headerPic = headerPic;
        this.nickName = nickName;
        this.giftTitle = giftTitle;
        this.giftImage = giftImage;
        this.giftStayTime = giftStayTime;
    }

    @Override
    public String getTheGiftId() {
        return this.giftID;
    }

    @Override
    public long getTheGiftStay() {
        return 2000L;
    }

    @Override
    public int getTheSendGiftSize() {
        return this.giftSendSize;
    }

    @Override
    public int getTheUserId() {
        return this.user;
    }

    @Override
    public void setTheGiftId(String giftId) {
        this.giftID = giftId;
    }

    @Override
    public void setTheGiftStay(long giftStay) {
        this.giftStayTime = giftStay;
    }

    @Override
    public void setTheSendGiftSize(int sendGiftSize) {
        // Changes the count getTheSendGiftSize reports; nothing here checks the value, so zero or
        // a negative number is stored as given.
        this.giftSendSize = sendGiftSize;
    }

    @Override
    public void setTheUserId(int userId) {
        this.user = userId;
    }
}
