package com.lk.beautybuy.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a pay request: status 0 means go on (paid from the balance, or the Alipay order
 * string / WeChat parameters to hand to the SDK); any other status carries a message.
 */
public class PayBean {
    public int status;
    public String message;
    public String alipay;
    public WxpayBean wxpay;

    /**
     * WeChat pay parameters.
     */
    public static class WxpayBean {
        public String appid;
        public String noncestr;
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public long timestamp;
        public String sign;
    }
}
