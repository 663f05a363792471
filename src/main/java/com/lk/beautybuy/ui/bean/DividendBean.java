package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A commission or wallet summary: the balance (money), the total (price), what was paid out
 * (pay_money), what is still locked (lock_money), and the profit of four periods with their note.
 */
public class DividendBean implements Serializable {
    public String money;
    public String price;
    public String pay_money;
    public String lock_money;
    public String todayProfit;
    public String yesterProfit;
    public String monthProfit;
    public String yestermonthProfit;
    public String content;
}
