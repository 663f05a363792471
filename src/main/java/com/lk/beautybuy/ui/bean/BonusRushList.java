package com.lk.beautybuy.ui.bean;

import java.util.List;

/**
 * A red packet's grab records: who sent it, its totals and one page of grabs.
 */
public class BonusRushList {
    public SenderBean sender;
    public BonusBean bonus;
    public List<ListBean> list;

    public static class SenderBean {
        public String name;
        public String avatar;
    }

    /**
     * win_number of amount packets taken, money of total_money paid out; bonus_price is what the
     * viewer got.
     */
    public static class BonusBean {
        public String win_number;
        public String amount;
        public String money;
        public String total_money;
        public String description;
        public String bonus_price;
    }

    public static class ListBean {
        public String nickname;
        public String avatar;
        public String money;
        public String create_time;
    }
}
