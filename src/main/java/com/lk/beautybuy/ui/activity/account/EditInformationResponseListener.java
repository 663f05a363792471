/*
 * Handles the server reply to an edit-information request by parsing the JSON body and toasting
 * the server message. On status 1002 it also posts a refresh event and closes the screen.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class EditInformationResponseListener extends NetCallback {
    final EditInformationActivity activity;

    EditInformationResponseListener(EditInformationActivity editInformationActivity) {
        this.activity = editInformationActivity;
    }

    @Override
    public void onResponse(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The callback's own int argument is replaced by the body's status field. A missing
            // status makes getInt throw JSONException, which is caught below.
            i = jSONObject.getInt("status");
            if (i == 1002) {
                ToastUtils.showShort(jSONObject.getString("message"));
                // The refresh event goes out on the default EventBus with the string "true" before
                // the activity is finished.
                EventBus.getDefault().post(new RefreshEvent("true"));
                this.activity.finish();
            } else if (i == 2001 || i == 3001) {
                ToastUtils.showShort(jSONObject.getString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field is only logged, and the screen stays open.
            e.printStackTrace();
        }
    }
}
