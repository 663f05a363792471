package com.lk.beautybuy.ui.bean;

/**
 * A coupon usable on the order being confirmed. backtype: 0 立减 (deduct), 1 折扣 (discount),
 * 2 返利 (backmoney, backcredit or backredpack); contype is the coupon kind sent with the order.
 */
public class CouponsBean {
    public String id;
    public String couponname;
    public String backtype;
    public String enough;
    public String deduct;
    public String discount;
    public String backmoney;
    public String backcredit;
    public String backredpack;
    public int contype;
    public String timestart;
    public String timeend;

    /**
     * "start - end" of the coupon's validity, as sent.
     */
    public String getTimeSection() {
        return (timestart == null ? "" : timestart) + " - " + (timeend == null ? "" : timeend);
    }

    /**
     * The text shown on the coupon row of the order after choosing this coupon.
     */
    public String getBackStr() {
        if ("0".equals(backtype)) {
            return "满" + enough + "减" + deduct;
        }
        if ("1".equals(backtype)) {
            return "满" + enough + "打" + discount + "折";
        }
        String back = backmoney;
        if (isNone(back)) {
            back = backcredit;
        }
        if (isNone(back)) {
            back = backredpack;
        }
        return "满" + enough + "返" + back;
    }

    private static boolean isNone(String value) {
        if (value == null || value.trim().isEmpty()) {
            return true;
        }
        try {
            return Double.parseDouble(value.trim()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
