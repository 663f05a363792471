/*
 * Handles the reply to a withdraw-to-balance request. Statuses 0, 1001 and 1002 close the screen,
 * post a refresh event and toast the server message, while any other status only toasts and keeps
 * the screen open.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class WithdrawToBalanceResponseListener extends NetCallback {
    final WithdrawToBalanceActivity activity;

    WithdrawToBalanceResponseListener(WithdrawToBalanceActivity withdrawToBalanceActivity) {
        this.activity = withdrawToBalanceActivity;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The parsed status overwrites the int argument, and a missing status throws
            // JSONException.
            i = jSONObject.getInt("status");
            // The 1002 branch and the path for 0 and 1001 below run the same three steps in the
            // same order.
            if (!(i == 0 || i == 1001)) {
                if (i == 1002) {
                    this.activity.finish();
                    EventBus.getDefault().post(new RefreshEvent("true"));
                    ToastUtils.showShort(jSONObject.getString("message"));
                    return;
                }
                ToastUtils.showShort(jSONObject.getString("message"));
                return;
            }
            this.activity.finish();
            EventBus.getDefault().post(new RefreshEvent("true"));
            // getString throws if message is absent, but only after finish and the refresh event
            // have already run.
            ToastUtils.showShort(jSONObject.getString("message"));
        } catch (JSONException e) {
            // Malformed JSON only logs the stack trace and leaves the screen open.
            e.printStackTrace();
        }
    }
}
