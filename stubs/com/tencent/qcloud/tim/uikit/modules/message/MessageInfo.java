// Stand-in for TUIKit 4.x MessageInfo (with the fork's card/location/goods/share fields): one message as the chat list shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    /**
     * MSG_TYPE_TIPS is 1 in this stub, while TUIKit's MessageInfo uses 0x100, so type numbers
     * stored or compared across the two differ.
     */
    public static final int MSG_TYPE_TIPS = 1;
    public static final int MSG_TYPE_CUSTOM_CARD = 2;
    public static final int MSG_TYPE_CUSTOM_LOCATION = 3;
    public static final int MSG_TYPE_CUSTOM_GOODS = 4;
    public static final int MSG_TYPE_CUSTOM_SHARE = 5;

    public String cardName;
    public String cardSignature;
    public String cardIcon;
    public String cardIdentifier;

    public String lng;
    public String lat;
    public String addressname;
    public String address;

    public String goodsID;
    public String goodsName;
    public String goodsIcon;
    public String goodsPrice;

    public String shareTitle;
    public String shareSubtitle;
    public String shareIcon;

    private TIMMessage timMessage;
    private int msgType;
    private String fromUser;
    private boolean self;
    private String extra = "";

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
        this.fromUser = timMessage.getSender();
        this.self = timMessage.isSelf();
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getFromUser() {
        return fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    /** The text shown for the message: the text itself, or a "[kind] ..." summary. */
    public String getExtra() {
        // This stub answers a String, whereas TUIKit's getExtra answers Object.
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
