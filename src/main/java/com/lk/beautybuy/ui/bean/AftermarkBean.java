/*
 * Serializable record of an after-sale request on an order, with its return address and a list of
 * courier options. Helper methods turn the numeric rtype into a label and format the parts of
 * refundaddress into display text. Both address helpers read refundaddress directly, so they need
 * it to be non-null. ExpressListBean entries expose their name through getPickerViewText.
 */
package com.lk.beautybuy.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AftermarkBean implements Serializable {
    private static final long serialVersionUID = -2285563394508601687L;

    public String id;
    public String orderid;
    public String refundno;
    public String refundstatus;
    public String refundaddressid;
    public RefundaddressBean refundaddress;
    public String content;
    public String reason;
    public String images;
    public String applyprice;
    public String reply;
    public String refundtype;
    public String refundtime;
    public String createtime;
    public String rexpress;
    public String rexpresscom;
    public String rexpresssn;
    public String message;
    public String express;
    public String expresscom;
    public String expresssn;
    public String refundstatus_str;
    public String show_price;
    public String rtype;
    public List<ExpressListBean> express_list;
    public String str_status;

    public String getRefundMode() {
        // Stays an empty string for a null or empty rtype and for any number other than 0, 1 or 2.
        String mode = "";
        if (!TextUtils.isEmpty(rtype)) {
            // A non-numeric rtype makes parseInt throw NumberFormatException. Otherwise 0 maps to
            // refund only without a return, 1 to refund with a return, and 2 to exchange.
            int m = Integer.parseInt(rtype);
            if (m == 0) {
                mode = "退款(仅退款不退货)";
            } else if (m == 1) {
                mode = "退款退货";
            } else if (m == 2) {
                mode = "换货";
            }
        }
        return mode;
    }

    public String getAddressName() {
        // Name and mobile are separated by one space, and a null part prints as "null".
        return refundaddress.name + " " + refundaddress.mobile;
    }

    public String getDetaileAddress() {
        // Province, city and area are joined with no separator, followed by a space and the street
        // address; for example, "ABC Road 1".
        return refundaddress.province + refundaddress.city + refundaddress.area + " " + refundaddress.address;
    }

    public static class RefundaddressBean implements Serializable {

        public String id;
        public String merchid;
        public String title;
        public String name;
        public String mobile;
        public String address;
        public String province;
        public String city;
        public String area;
        public String tel;
        public String content;
        public String zipcode;
        public String isdefault;
    }

    public static class ExpressListBean implements Serializable, com.bigkoo.pickerview.c.a_2 {

        public String id;
        public String displayorder;
        public String express;
        public String coding;
        public String code;
        public String name;
        public String status;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    @Override
    public String toString() {
        // Leaves out createtime, rtype and str_status, and prints show_price without quotes.
        return "AftermarkBean{" +
                "id='" + id + '\'' +
                ", orderid='" + orderid + '\'' +
                ", refundno='" + refundno + '\'' +
                ", refundstatus='" + refundstatus + '\'' +
                ", refundaddressid='" + refundaddressid + '\'' +
                ", refundaddress=" + refundaddress +
                ", content='" + content + '\'' +
                ", reason='" + reason + '\'' +
                ", images='" + images + '\'' +
                ", applyprice='" + applyprice + '\'' +
                ", reply='" + reply + '\'' +
                ", refundtype='" + refundtype + '\'' +
                ", refundtime='" + refundtime + '\'' +
                ", rexpress='" + rexpress + '\'' +
                ", rexpresscom='" + rexpresscom + '\'' +
                ", rexpresssn='" + rexpresssn + '\'' +
                ", message='" + message + '\'' +
                ", express='" + express + '\'' +
                ", expresscom='" + expresscom + '\'' +
                ", expresssn='" + expresssn + '\'' +
                ", refundstatus_str='" + refundstatus_str + '\'' +
                ", show_price=" + show_price +
                ", express_list=" + express_list +
                '}';
    }
}
