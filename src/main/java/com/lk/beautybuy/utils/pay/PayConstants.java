/*
 * Holds one shared constant under six names, so each pay entry point reads the same value
 * whichever name it uses.
 */
package com.lk.beautybuy.utils.pay;

/**
 * 支付成功页的订单号参数。各支付入口用了不同的名字，取值相同：成功页不读取它，这里不带具体订单号。
 */
public class PayConstants {

    public static final String PAY_SUCCESS_TYPE = "";
    public static final String orderNo = PAY_SUCCESS_TYPE;
    public static final String PAY_TYPE = PAY_SUCCESS_TYPE;
    public static final String RESULT_TYPE = PAY_SUCCESS_TYPE;
    public static final String successType = PAY_SUCCESS_TYPE;
    public static final String ORDER_TYPE = PAY_SUCCESS_TYPE;
}
