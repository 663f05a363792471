/*
 * Handles the server's payment-signing reply for WebJsBridge.PghAppPay and launches the matching
 * native payment. payType is the orderInfo string the page passed: "2" starts WeChat Pay with the
 * wxpay fields, and "3" starts Alipay with the alipay order string. Any other value, or a null
 * response, does nothing. The payment result arrives later through WebJsBridge's PayResultListener
 * methods, not here.
 */
package com.lk.beautybuy.ui.webview;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.PayBean;
import com.lk.beautybuy.utils.pay.AlipayHelper;
import com.lk.beautybuy.utils.pay.WechatPay;

class PghPayCallback extends ProgressDialogCallback<PayBean> {
    final String payType;
    final WebJsBridge owner;
    PghPayCallback(WebJsBridge bridge, Context context, String payType) {
        super(context);
        this.owner = bridge;
        this.payType = payType;
    }
    @Override
    public void parseNetworkResponse(PayBean response, int id) {
        if(response == null){
            return;
        }
        switch (payType){
            // 微信支付
            case "2":
                WechatPay wechatPay = new WechatPay(owner.activity);
                // timestamp is turned into a string to match the text form webPay also passes to
                // WechatPay.pay.
                PayBean.WxpayBean wxpay = response.wxpay;
                wechatPay.pay(wxpay.appid
                        , wxpay.noncestr
                        , wxpay.packageX
                        , wxpay.partnerid
                        , wxpay.prepayid
                        , String.valueOf(wxpay.timestamp)
                        , response.wxpay.sign);
                break;
            // 支付宝支付
            case "3":
                AlipayHelper alipay = new AlipayHelper(owner.activity, "X5WebExplorerActivity");
                alipay.pay(response.alipay, 4);
                break;
            default:
                break;
        }
    }
}
