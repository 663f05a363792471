/*
 * Processes the reply to a PinBoOutActivity transfer-out request. Statuses 0, 1001 and 1002 post a
 * RefreshEvent, subtract the entered amount from the shown total, call onRefresh(), close the
 * screen and open MyAccountActivity. Status 1002 also toasts the message, and any other status
 * only toasts it.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import java.math.BigDecimal;

/**
 * 转出结果回调
 */
class TransferOutCallback extends NetCallback {
    final PinBoOutActivity activity;

    TransferOutCallback(PinBoOutActivity pinBoOutActivity) {
        this.activity = pinBoOutActivity;
    }

    @Override
    public void onResult(String str, int id) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i = jSONObject.getInt("status");
            if (i != 0 && i != 1001) {
                if (i != 1002) {
                    ToastUtils.showShort(jSONObject.getString("message"));
                } else {
                    // Unlike the coupon callback, this one updates the total and runs onRefresh()
                    // before finish(), and it starts the account screen after the close is
                    // requested.
                    EventBus.getDefault().post(new RefreshEvent("true"));
                    // Both fields must hold plain numbers, or new BigDecimal throws
                    // NumberFormatException. Example: a total of 100.5 minus 20 entered shows
                    // 80.5.
                    this.activity.total_price.setText(new BigDecimal(this.activity.total_price.getText().toString().trim()).subtract(new BigDecimal(this.activity.et_price.getText().toString().trim())).toPlainString());
                    this.activity.onRefresh();
                    this.activity.finish();
                    MyAccountActivity.start(this.activity);
                    ToastUtils.showShort(jSONObject.getString("message"));
                }
            } else {
                EventBus.getDefault().post(new RefreshEvent("true"));
                // Silent path for status 0 and 1001; for example, 60 shown and 15 entered leaves
                // 45.
                this.activity.total_price.setText(new BigDecimal(this.activity.total_price.getText().toString().trim()).subtract(new BigDecimal(this.activity.et_price.getText().toString().trim())).toPlainString());
                this.activity.onRefresh();
                this.activity.finish();
                MyAccountActivity.start(this.activity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
