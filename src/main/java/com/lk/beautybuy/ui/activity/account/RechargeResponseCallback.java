/*
 * Handles the server reply to a gold recharge request sent by RechargeActivity. The JSON is read
 * at two levels. The outer status decides between success and showing the server's message. The
 * inner result.status decides between starting a payment and treating the recharge as complete.
 * The handler reads payType from the activity and stores orderId back on it; any missing or
 * mistyped key raises a JSONException that is only printed.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.event.PayEvent;
import com.lk.beautybuy.listener.ResponseListener;
import com.lk.beautybuy.utils.pay.AlipayHelper;
import com.lk.beautybuy.utils.pay.WechatPay;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class RechargeResponseCallback extends ResponseListener {
    final RechargeActivity activity;

    RechargeResponseCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            // An outer status of 0 means the call succeeded; any other value shows the message
            // string as a toast.
            if (object.getInt("status") == 0) {

                JSONObject res = object.getJSONObject("result");
                // 0: order created, pay with the chosen channel; 1: recharge already done
                switch (res.getInt("status")) {
                    case 0:
                        // Posted for every inner status 0, before the id is checked, so it fires
                        // even when no payment SDK is started.
                        EventBus.getDefault().post(new PayEvent("true"));
                        activity.orderId = res.getString("id");
                        // Only a real id launches a payment; an id of "0" or "" is stored and
                        // nothing more happens. Only payType 1 and 2 have a branch, so payType 3
                        // starts no SDK here.
                        if (!activity.orderId.equals("0") && !activity.orderId.equals("")) {
                            switch (activity.payType) {
                                case 1:
                                    new AlipayHelper(activity).pay(res.getString("alipay"));
                                    break;
                                case 2:
                                    new WechatPay(activity).pay(res.getJSONObject("wxpay").toString());
                                    break;
                            }
                        }
                        break;
                    case 1:
                        // finish() does not destroy the activity at once, so it can still be
                        // passed as the context to MyAccountActivity.start on the following line.
                        activity.gold.setText("金币:" + PrefKeys.todayIncome + "币");
                        activity.finish();
                        MyAccountActivity.start(activity);
                        ToastUtils.showShort("充值成功");
                        break;
                }
            } else {
                ToastUtils.showShort(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
