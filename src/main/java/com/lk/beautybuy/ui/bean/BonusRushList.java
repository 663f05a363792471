/*
 * Holds one bonus's sender, its totals and the list of claims, with every amount kept as a string.
 * Only the claim entries convert money for display, by dividing by 100.
 */
package com.lk.beautybuy.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BonusRushList implements Serializable {
    private static final long serialVersionUID = 4821214126832934783L;

    public SenderBean sender;
    public BonusBean bonus;
    public List<ListBean> list;

    public static class SenderBean implements Serializable {

        public String avatar;
        public String name;
    }

    public static class BonusBean implements Serializable {

        /**
         * Starts as "0" rather than null, so reading it on an unset instance gives a number-like
         * string.
         */
        public String amount = "0";
        public String bonus_price;
        public String money;
        public String win_number;
        public String total_money;
        public String description;
    }

    public static class ListBean implements Serializable {

        public String nickname;
        /**
         * The "0" default is not empty, so moneyFormat turns it into "0.0", not "0".
         */
        public String money = "0";
        public String avatar;
        public String mobile;
        public String bonus_id;
        public String create_time;



        /**
         * money is stored in hundredths and divided as a float, e.g. "1250" gives "12.5" and "100"
         * gives "1.0". Null or empty gives "0", and non-numeric text throws.
         */
        public String moneyFormat(){
            if(TextUtils.isEmpty(money))return "0";
            return String.valueOf(Float.parseFloat(money) /100);
        }
    }
}
