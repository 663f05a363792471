package com.lk.beautybuy.utils.pay;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.lk.beautybuy.wxapi.WxApiHelper;

/**
 * 支付宝支付。支付宝 SDK 在此不可用：每次支付都报告为未支付（经 WxApiHelper 通知注册的监听），
 * 订单保持未支付。
 */
public class AlipayHelper {

    private final Activity activity;
    /**
     * The screen that started the payment, e.g. "X5WebExplorerActivity".
     */
    private final String tag;

    public AlipayHelper(Activity activity) {
        this(activity, activity.getClass().getSimpleName());
    }

    public AlipayHelper(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public void pay(String orderInfo) {
        pay(orderInfo, 0);
    }

    public void payForType(String orderInfo, String callbackType) {
        int type = 0;
        try {
            type = Integer.parseInt(callbackType);
        } catch (NumberFormatException e) {
            // an empty or missing type is the plain payment
        }
        pay(orderInfo, type);
    }

    /**
     * callbackType names the page flow that handles the result (e.g. 4 for the web page's own
     * callback); the registered PayResultListener hears the result.
     */
    public void pay(String orderInfo, int callbackType) {
        Log.i("AlipayHelper", tag + " (type " + callbackType + "): Alipay is not available, order left unpaid");
        activity.runOnUiThread(() -> {
            WxApiHelper.onPayStart();
            Toast.makeText(activity, "支付宝支付不可用，订单未支付", Toast.LENGTH_SHORT).show();
            WxApiHelper.onPayResult(WxApiHelper.RESULT_FAILED);
        });
    }
}
