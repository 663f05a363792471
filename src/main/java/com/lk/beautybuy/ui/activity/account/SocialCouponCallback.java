/*
 * Handles the server reply for PinBoToSocialCouponActivity. Status 0, 1001 or 1002 closes the
 * screen, opens MyAccountActivity, posts a RefreshEvent and lowers the shown total by the entered
 * amount. Only 1002 also toasts the message, and any other status just toasts it.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import java.math.BigDecimal;

class SocialCouponCallback extends NetCallback {
    final PinBoToSocialCouponActivity activity;

    SocialCouponCallback(PinBoToSocialCouponActivity pinBoToSocialCouponActivity) {
        this.activity = pinBoToSocialCouponActivity;
    }

    @Override
    public void onResult(String str, int id) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i = jSONObject.getInt("status");
            // Status 0 and 1001 take the silent success path in the else branch, and every other
            // value falls into this block.
            if (i != 0 && i != 1001) {
                if (i != 1002) {
                    ToastUtils.showShort(jSONObject.getString("message"));
                } else {
                    // finish() only schedules closing, so the activity's views can still be read
                    // for the total update below.
                    this.activity.finish();
                    MyAccountActivity.start(this.activity);
                    EventBus.getDefault().post(new RefreshEvent("true"));
                    // Runs after finish() and the account screen start. Both fields must parse as
                    // decimals, e.g. 50 minus 12.5 shows 37.5.
                    this.activity.total_price.setText(new BigDecimal(this.activity.total_price.getText().toString().trim()).subtract(new BigDecimal(this.activity.et_price.getText().toString().trim())).toPlainString());
                    ToastUtils.showShort(jSONObject.getString("message"));
                }
            } else {
                this.activity.finish();
                MyAccountActivity.start(this.activity);
                EventBus.getDefault().post(new RefreshEvent("true"));
                // Same subtraction as the 1002 branch but without a toast; for example, 80 minus
                // 30 leaves 50.
                this.activity.total_price.setText(new BigDecimal(this.activity.total_price.getText().toString().trim()).subtract(new BigDecimal(this.activity.et_price.getText().toString().trim())).toPlainString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
