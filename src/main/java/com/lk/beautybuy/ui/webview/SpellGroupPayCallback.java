/*
 * Handles the server reply for WebJsBridge.PayForSpellGroup, where payType is the page's type and
 * callbackType is its status. A response status of 0 lets the order go ahead: payType "3" reports
 * success directly without opening a payment app, "1" opens WeChat Pay and "2" opens Alipay. The
 * codes differ from PghPayCallback, where WeChat is "2" and Alipay "3".
 */
package com.lk.beautybuy.ui.webview;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.activity.pay.PaySuccessActivity;
import com.lk.beautybuy.ui.bean.PayBean;
import com.lk.beautybuy.utils.pay.AlipayHelper;
import com.lk.beautybuy.utils.pay.PayConstants;
import com.lk.beautybuy.utils.pay.WechatPay;

/**
 * 拼团支付
 */
class SpellGroupPayCallback extends ProgressDialogCallback<PayBean> {
    final String payType;
    final String callbackType;

    final WebJsBridge owner;
    SpellGroupPayCallback(WebJsBridge bridge, Context context, String payType,String callbackType) {
        super(context);
        this.owner = bridge;
        this.payType = payType;
        this.callbackType=callbackType;
    }
    @Override
    public void parseNetworkResponse(PayBean response, int id) {
        if(response == null){
            return;
        }
        if(response.status==0){
            switch (payType){
                // 支付
                case "3":
                    // callbackType "4" keeps the user on the page and calls its appPayCallback(1);
                    // any other value opens PaySuccessActivity and closes the browser, as
                    // onPaySuccess in the bridge does.
                    if(callbackType.equals("4")){
                        owner.activity.mWebView.loadUrl("javascript:appPayCallback(1)");
                    }else{
                        PaySuccessActivity.PaySuccessLauncher.start(owner.context, 0, PayConstants.PAY_SUCCESS_TYPE);
                        owner.activity.finish();
                    }

                    break;
                // 微信支付
                case "1":
                    WechatPay wechatPay = new WechatPay(owner.activity);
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
                case "2":
                    AlipayHelper alipay = new AlipayHelper(owner.activity, "X5WebExplorerActivity");
                    alipay.payForType(response.alipay, callbackType);
                    break;
                default:
                    break;
            }

        }else {
            // On failure the server message is shown as a toast, except for callbackType "4",
            // where the page gets appPayCallback(0) instead.
            if(TextUtils.isEmpty(callbackType)||callbackType==null){
                ToastUtils.showShort(response.message);
            }else{
                if(callbackType.equals("4")){
                    owner.activity.mWebView.loadUrl("javascript:appPayCallback(0)");
                }else{
                    ToastUtils.showShort(response.message);
                }
            }


        }
    }
}
