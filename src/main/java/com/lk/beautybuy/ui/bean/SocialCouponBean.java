package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coupon (果券) overview: today's value of one coupon, its rise, the total value of my
 * coupons, how many coupons and points (果粒) I hold, and the value trend, one entry a day.
 */
public class SocialCouponBean implements Serializable {
    public String price;
    public String total_price;
    public String rise;
    public String ticket;
    public String pbb;
    public String num;
    public List<ListBean> list;

    /**
     * The value of one coupon on a day.
     */
    public static class ListBean implements Serializable {
        public String date;
        public String price;
    }
}
