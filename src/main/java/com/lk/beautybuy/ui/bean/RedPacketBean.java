/*
 * Holds a red-packet record read only through getters; no setter or constructor fills the fields
 * here. The two counts are ints while the money fields stay strings for display.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A red-packet record: one grabbed (money) or one handed out (bonus_money, won of amount).
 */
public class RedPacketBean implements Serializable {
    private String user_name;
    private String add_time;
    private String money;
    private String bonus_money;
    /**
     * This is the count of shares won; read beside amount it gives progress such as 3 of 10.
     */
    private int win_number;
    private int amount;

    public String getUser_name() {
        return user_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMoney() {
        return money;
    }

    public String getBonus_money() {
        return bonus_money;
    }

    public int getWin_number() {
        return win_number;
    }

    public int getAmount() {
        return amount;
    }
}
