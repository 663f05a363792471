package com.lk.beautybuy.ui.fragment.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply handler for a like request: 1002, 2001 and 3001 pass the server message to ToastUtils.showShort. Other statuses
 * do nothing, and bad JSON only prints a stack trace.
 */
class ErrorResponseListener extends ResponseCallback {
    final LikeClickListener owner;

    ErrorResponseListener(LikeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response, int id) {
        try {
            JSONObject obj = new JSONObject(response);
            int status = obj.getInt("status");
            switch (status) {
                case 0:
                    if (status == 1002) {
                        ToastUtils.showShort(obj.getString("message"));
                    }
                    break;
                case 1002:
                case 2001:
                case 3001:
                    ToastUtils.showShort(obj.getString("message"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
