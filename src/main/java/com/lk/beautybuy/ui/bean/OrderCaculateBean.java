package com.lk.beautybuy.ui.bean;

/**
 * The recalculated prices of the order being confirmed (after an address change).
 */
public class OrderCaculateBean {
    public String dispatch_price;
    public String realprice;
    public int couponcount;
    public int deductcredit;
    public String deductmoney;
    public String deductcredit2;
    public String include_dispath;
}
