package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * Goods as they go to an order or the cart: the picked option, count and gift, with the goods'
 * own price, stock and buying limits (from the spec picker), plus the goods a post or video links.
 */
public class GoodsBean implements Serializable {

    public String id;
    public String title;
    public String thumb;
    public String marketprice;
    public String productprice;
    public String brokerage;
    public String total;
    public String maxbuy;
    public String minbuy;
    public String hasoption;
    public String option_id;
    public String gift_id;
    public String dispatchid;
    public String dispatchtype;
    public String roomid;
    public int buynumber;
    public boolean isCheck;

    /**
     * Most that one order may buy; no (or a zero) limit means no limit.
     */
    public int getMaxbuy() {
        int max = toInt(maxbuy, 0);
        return max > 0 ? max : Integer.MAX_VALUE;
    }

    /**
     * Least that one order must buy, at least 1.
     */
    public int getMinbuy() {
        return Math.max(1, toInt(minbuy, 1));
    }

    /**
     * Whether the goods has options (specs) to pick from.
     */
    public boolean getHasoption() {
        return toInt(hasoption, 0) == 1;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setDispatchid(String dispatchid) {
        this.dispatchid = dispatchid;
    }

    public void setDispatchtype(String dispatchtype) {
        this.dispatchtype = dispatchtype;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setBuynumber(int buynumber) {
        this.buynumber = buynumber;
    }

    private static int toInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
