/*
 * Parses the server reply to a heat (加热) request and toasts the result. Status 0 shows the success
 * text, and any other status shows the server's message. Unparsable JSON or a missing field prints
 * the trace and shows the failure text.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONException;
import org.json.JSONObject;

class HeatResponseListener extends NetCallback {
    final MyCircleActivity activity;
    HeatResponseListener(MyCircleActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(String s, int id) {
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("status") == 0) {
                ToastUtils.showShort("加热成功");
            } else {
                ToastUtils.showShort(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShort("加热失败");
        }
    }
}
