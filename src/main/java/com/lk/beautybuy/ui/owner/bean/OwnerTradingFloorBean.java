/*
 * Holds one page of trading records: the total, the page size and the entries. Each entry keeps
 * price, location, transfer flag, sort value, avatar, nickname and three money amounts, all as
 * strings.
 */
package com.lk.beautybuy.ui.owner.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerTradingFloorBean implements Serializable {

    private static final long serialVersionUID = -3494916692373988109L;
    /**
     * total is a string while psize is an int, so total must be parsed before any arithmetic with
     * it.
     */
    public String total;
    public int psize;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "OwnerTradingFloorBean{" +
                "total='" + total + '\'' +
                ", psize=" + psize +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {

        public String id;
        public String price;
        public String province;
        public String city;
        public String area;
        public String is_transfer;
        public String sort;
        public String member_money;
        public String avatar;
        public String nickname;
        public String bonus_money;
        public String shop_money;
    }
}
