// Stand-in for the xiaozhibo demo module's BaseGiftBean: what RewardLayout needs to know about a gift, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.gift;

/** Subclasses supply the gift id, user id, send size and stay time; the running count lives here. */
public abstract class BaseGiftBean implements Cloneable {

    private int theGiftCount;

    public abstract String getTheGiftId();

    public abstract void setTheGiftId(String giftId);

    public abstract int getTheUserId();

    public abstract void setTheUserId(int userId);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int sendGiftSize);

    /** How long the banner stays, in milliseconds. */
    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long giftStay);

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
