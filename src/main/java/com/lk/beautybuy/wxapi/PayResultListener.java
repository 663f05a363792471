package com.lk.beautybuy.wxapi;

/**
 * 支付结果监听（微信、支付宝），经 WxApiHelper.setPayResultListener 注册。
 * Only onPaySuccess must be implemented; the other stages are optional.
 */
public interface PayResultListener {

    void onPaySuccess();

    default void onPayStart() {
    }

    default void onPayCancel() {
    }

    default void onPayFailed() {
    }

    /**
     * Follows every result: success, cancel or failure.
     */
    default void onPayFinish() {
    }
}
