/*
 * Handles the JSON reply to an EditActivity save. On status 1002 it toasts the server message,
 * broadcasts a RefreshEvent through EventBus and closes the screen.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class EditCallback extends NetCallback {
    final EditActivity activity;

    EditCallback(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onResult(String str, int id) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            int i = jSONObject.getInt("status");
            // Statuses 2001 and 3001 only show the message and keep the screen open. Any status
            // other than these three is ignored silently.
            if (i != 1002) {
                if (i == 2001 || i == 3001) {
                    ToastUtils.showShort(jSONObject.getString("message"));
                }
            } else {
                ToastUtils.showShort(jSONObject.getString("message"));
                EventBus.getDefault().post(new RefreshEvent("true"));
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
