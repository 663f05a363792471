/*
 * Serializable payment response made of message, status and a ResultBean, exposed only through
 * getters. ResultBean carries a record id, a status, an alipay string and a WxpayBean that holds
 * the app id, nonce, package, partner id, prepay id, timestamp and sign values. The toString
 * methods print these fields, and the outer one leaves out message.
 */
package com.lk.beautybuy.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CirclePayBean implements Serializable {

    private static final long serialVersionUID = 2981582124074914185L;

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }



    public ResultBean getResult() {
        return result;
    }



    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "CirclePayBean{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }

    public static class ResultBean implements Serializable {

        /**
         * This status is separate from the outer CirclePayBean status field.
         */
        public int status;
        public WxpayBean wxpay;
        public String id;
        public String alipay;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "status=" + status +
                    ", id='" + id + '\'' +
                    ", wxpay=" + wxpay +
                    ", alipay='" + alipay + '\'' +
                    '}';
        }

        public static class WxpayBean implements Serializable {

            public String appid;
            public String noncestr;
            /**
             * Gson maps the JSON key package to this field, because package is a reserved word in
             * Java and cannot be a field name.
             */
            @SerializedName("package")
            public String packageX;
            public String partnerid;
            public String prepayid;
            public int timestamp;
            public String sign;

            @Override
            public String toString() {
                return "WxpayBean{" +
                        "appid='" + appid + '\'' +
                        ", noncestr='" + noncestr + '\'' +
                        ", packageX='" + packageX + '\'' +
                        ", partnerid='" + partnerid + '\'' +
                        ", prepayid='" + prepayid + '\'' +
                        ", timestamp=" + timestamp +
                        ", sign='" + sign + '\'' +
                        '}';
            }
        }
    }
}
