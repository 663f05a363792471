package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A submitted order as the checkout counter receives it: its id, number, amount to pay and the
 * order line type (lv_type) that the pay request sends.
 */
public class OrderBean implements Serializable {
    public String id;
    public String ordersn;
    public String price;
    public int lv_type;

    public void setLv_type(int lv_type) {
        this.lv_type = lv_type;
    }

    // The cross-border mall's order: its id, number and freight under these names.
    public String order_id;
    public String order_no;
    public String freight;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
