/*
 * Handles the server's reply to a like or unlike request. It reads the numeric status and shows
 * the server's message as a short toast for certain codes, without changing the like state already
 * shown on screen.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseStatusCallback extends NetCallback {
    final ZanClickListener outer;

    ResponseStatusCallback(ZanClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String s, int i) {
        try {
            JSONObject json = new JSONObject(s);
            int status = json.getInt("status");
            // Statuses 1002, 2001 and 3001 toast the message; 0 and any other code show nothing.
            // Malformed JSON is only printed as a stack trace.
            if (status == 0 || status == 1002) {
                if (status == 1002) {
                    ToastUtils.showShort(json.getString("message"));
                }
            } else if (status == 2001 || status == 3001) {
                ToastUtils.showShort(json.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
