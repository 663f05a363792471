/*
 * Event carrying a chosen coupon's id, display text, type, amount, description and expiry time,
 * all set once by the constructor.
 */
package com.lk.beautybuy.event;

/**
 * 优惠券被选择事件
 */

public class CouponSelectedEvent {
    public String couponId;
    public String couponText;
    public int couponType;
    public int amount;
    public String description;
    public String expireTime;

    public CouponSelectedEvent(String couponId, String couponName, int type, int amount, String description, String expireTime) {
        this.couponId = couponId;
        // The couponName argument is stored under couponText.
        this.couponText = couponName;
        this.couponType = type;
        this.amount = amount;
        this.description = description;
        this.expireTime = expireTime;
    }
}
