/*
 * Handles the reply to a pin-bo withdrawal. Statuses 0, 1001 and 1002 close this screen, reopen
 * the account screen, post a refresh event and lower the shown total by the entered amount; 1002
 * also toasts the server message. Any other status only toasts.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class PinBoWithdrawResponseHandler extends NetCallback {
    final PinBoWithdrawActivity activity;

    PinBoWithdrawResponseHandler(PinBoWithdrawActivity pinBoWithdrawActivity) {
        this.activity = pinBoWithdrawActivity;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The status field replaces the callback's int argument; a missing status throws
            // JSONException, which is caught below.
            i = jSONObject.getInt("status");
            // Statuses 0 and 1001 skip this block and take the success path at its end, which
            // matches the 1002 path except that it shows no toast.
            if (!(i == 0 || i == 1001)) {
                if (i == 1002) {
                    this.activity.finish();
                    // MyAccountActivity reloads member info in onResume, so the reopened screen
                    // fetches fresh figures.
                    MyAccountActivity.start(this.activity);
                    EventBus.getDefault().post(new RefreshEvent("true"));
                    // Subtracts the entered amount as decimals: "100.5" minus "20" shows "80.5", and
                    // "100" minus "20" shows "80".
                    this.activity.total_price.setText("" + new BigDecimal(this.activity.total_price.getText().toString().trim()).subtract(new BigDecimal(this.activity.et_price.getText().toString().trim())).toPlainString());
                    ToastUtils.showShort(jSONObject.getString("message"));
                    return;
                }
                ToastUtils.showShort(jSONObject.getString("message"));
                return;
            }
            this.activity.finish();
            MyAccountActivity.start(this.activity);
            EventBus.getDefault().post(new RefreshEvent("true"));
            // This is the same subtraction as in the 1002 branch. Both texts must be plain decimal
            // numbers, because BigDecimal rejects any other text with NumberFormatException.
            this.activity.total_price.setText("" + new BigDecimal(this.activity.total_price.getText().toString().trim()).subtract(new BigDecimal(this.activity.et_price.getText().toString().trim())).toPlainString());
        } catch (JSONException e) {
            // Bad JSON is only logged; no toast or navigation happens.
            e.printStackTrace();
        }
    }
}
