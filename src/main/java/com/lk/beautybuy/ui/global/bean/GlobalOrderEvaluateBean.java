/*
 * A single goods line of an order, given to the evaluation screen, with every value kept as a
 * string and a toString that prints each field in quotes.
 */
package com.lk.beautybuy.ui.global.bean;

import java.io.Serializable;

/**
 * 环球购-订单-评价-数据
 */
public class GlobalOrderEvaluateBean implements Serializable {
    private static final long serialVersionUID = 719404749745620005L;

    public String id;
    public String goodsid;
    public String price;
    public String total;
    public String skuName;
    public String mainImages;

    @Override
    public String toString() {
        return "GlobalOrderEvaluateBean{" +
                "id='" + id + '\'' +
                ", goodsid='" + goodsid + '\'' +
                ", price='" + price + '\'' +
                ", total='" + total + '\'' +
                ", skuName='" + skuName + '\'' +
                ", mainImages='" + mainImages + '\'' +
                '}';
    }
}
