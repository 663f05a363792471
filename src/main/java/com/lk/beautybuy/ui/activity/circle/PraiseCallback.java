/*
 * Parses the reply to a like or unlike request from PraiseClickListener. For statuses 1002, 2001
 * and 3001 it shows the server's message as a toast; other statuses give no feedback.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论点赞回调
 */
class PraiseCallback extends NetCallback {
    final PraiseClickListener listener;

    PraiseCallback(PraiseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleResponse(String response, int id) {
        try {
            JSONObject obj = new JSONObject(response);
            int status = obj.getInt("status");
            if (status == 0) {
                if (status == 1002) {
                    ToastUtils.showShort(obj.getString("message"));
                }
            } else if (status == 1002 || status == 2001 || status == 3001) {
                ToastUtils.showShort(obj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
