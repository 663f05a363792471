/*
 * Hands the server's WeChat payment parameters to the WeChat app as a PayReq, on the UI thread.
 * The JSON overload parses the fields and passes them to the field overload. A parse error, a
 * missing WeChat app or a refused request is reported through WxApiHelper.onPayResult with
 * RESULT_FAILED. Once sendReq succeeds, this class reports nothing further.
 */
package com.lk.beautybuy.utils.pay;

import android.app.Activity;
import android.widget.Toast;

import com.lk.beautybuy.wxapi.WxApiHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付：把服务端下发的支付参数交给微信。微信没有接下支付请求时（未安装等），
 * 经 WxApiHelper 报告支付失败，订单保持未支付。
 */
public class WechatPay {

    private final Activity activity;

    public WechatPay(Activity activity) {
        this.activity = activity;
    }

    /**
     * wxpayJson holds the server's fields: appid, noncestr, package, partnerid, prepayid,
     * timestamp and sign.
     */
    public void pay(String wxpayJson) {
        try {
            JSONObject json = new JSONObject(wxpayJson);
            // optString returns an empty string for a missing field instead of throwing, so only
            // malformed JSON reaches the catch.
            pay(json.optString("appid"), json.optString("noncestr"), json.optString("package"), json.optString("partnerid"),
                    json.optString("prepayid"), json.optString("timestamp"), json.optString("sign"));
        } catch (JSONException e) {
            // The Toast is shown on the UI thread because pay may be called from another thread.
            activity.runOnUiThread(() -> {
                Toast.makeText(activity, "支付参数错误", Toast.LENGTH_SHORT).show();
                WxApiHelper.onPayResult(WxApiHelper.RESULT_FAILED);
            });
        }
    }

    public void pay(String appId, String nonceStr, String packageValue, String partnerId, String prepayId, String timeStamp, String sign) {
        activity.runOnUiThread(() -> {
            // The start is announced before the request is built, so listeners hear it before any
            // failure result below.
            WxApiHelper.onPayStart();
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
            api.registerApp(appId);
            PayReq req = new PayReq();
            req.appId = appId;
            req.nonceStr = nonceStr;
            req.packageValue = packageValue;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.timeStamp = timeStamp;
            req.sign = sign;
            // sendReq is only tried when the app is installed; a false from either check reports
            // failure.
            if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                Toast.makeText(activity, "无法调起微信支付，订单未支付", Toast.LENGTH_SHORT).show();
                WxApiHelper.onPayResult(WxApiHelper.RESULT_FAILED);
            }
        });
    }
}
