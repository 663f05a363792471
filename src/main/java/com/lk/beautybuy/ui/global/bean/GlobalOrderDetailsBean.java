/*
 * Order detail data: status, prices, goods rows, delivery address and refund state. getCreatetime
 * turns the createtime string into display text, and the address helper builds the one-line
 * strings shown to the user.
 */
package com.lk.beautybuy.ui.global.bean;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 环球购-订单详情-数据
 */
public class GlobalOrderDetailsBean implements Serializable {
    private static final long serialVersionUID = 600180177823864980L;

    public String id;
    public String status;
    public String ordersn;
    public String createtime;
    public String paytime;
    public String price;
    public String goodsprice;
    public String dispatchprice;
    public List<GoodsListBean> goods_list;
    public int refunddays;
    public String addressid;
    public AddressBean address;
    public String isreply;
    public String expresscom;
    public String expresssn;
    public int canreturn;
    public int canrefund;
    public String refundid;
    public String refundstate;
    public String refund_reply;
    public String refund_message;
    public String refundtime;
    public String refund_refundstatus;
    public String refund_rtype;
    public int iscomment;
    public String shippingFee;

    /**
     * Appends "000" to turn a seconds string into milliseconds before formatting, for example
     * "123" becomes 123000. A null or non-numeric createtime makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getCreatetime(){
        return TimeUtils.millis2String(Long.parseLong(createtime+"000"));
    }

    /**
     * True when iscomment is 0.
     */
    public boolean getIscomment(){
        return iscomment == 0;
    }

    public static class GoodsListBean implements Serializable {
        public String id;
        public String goodsid;
        public String total;
        public String price;
        public String skuName;
        public String mainImages;
    }

    public static class AddressBean implements Serializable {
        public String id;
        public String openid;
        public String province;
        public String city;
        public String area;
        public String address;
        public String realname;
        public String mobile;
        public String isdefault;
        public String deleted;
        public String datavalue;
        public String uniacid;
        public String IDNum;
        public String IDName;
        public String frontPhoto;
        public String counterPhoto;

        /**
         * Joins province, city and area with no separator, then a space, then address; null parts
         * show as "null".
         */
        public String getAddressDetails() {
            return province + city + area + " " + address;
        }

        /**
         * Despite its name, it returns the name followed by a space and the mobile number.
         */
        public String getRealname() {
            return realname + " " + mobile;
        }
    }
}
