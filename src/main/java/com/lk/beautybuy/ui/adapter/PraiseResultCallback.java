/*
 * Reads the server's answer to a reply like or unlike request and shows its message as a toast
 * only when the status is 1002, 2001 or 3001; any other status, including 0, shows nothing.
 */
package com.lk.beautybuy.ui.adapter;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PraiseResultCallback extends NetCallback {


    private final ReplyPraiseClickListener host;
    PraiseResultCallback(ReplyPraiseClickListener host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response, int id) {

        try {
            JSONObject json = new JSONObject(response);
            int status = json.getInt("status");
            if (status == 0) {
                if (status == 1002) {
                    ToastUtils.showShort(json.getString("message"));
                }
            } else if (status == 1002 || status == 2001 || status == 3001) {
                ToastUtils.showShort(json.getString("message"));
            }

        } catch (JSONException e) {
            // Malformed JSON or a missing status or message is only logged; the like state already
            // shown on screen is not changed here.
            e.printStackTrace();
        }
    }


}
