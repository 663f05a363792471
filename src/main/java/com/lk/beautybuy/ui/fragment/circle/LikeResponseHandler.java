/*
 * Parses the JSON reply to a like request and shows the server's message field as a short toast
 * when status is 1002, 2001 or 3001. A reply that is not valid JSON, or has no status, throws
 * JSONException and is only logged.
 */
package com.lk.beautybuy.ui.fragment.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LikeResponseHandler extends ResponseCallback {

    final LikeClickListener2 parent;

    LikeResponseHandler(LikeClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status == 0) {
                if (status == 1002) {
                    ToastUtils.showShort(object.getString("message"));
                }
            } else if (status == 1002 || status == 2001 || status == 3001) {
                ToastUtils.showShort(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
