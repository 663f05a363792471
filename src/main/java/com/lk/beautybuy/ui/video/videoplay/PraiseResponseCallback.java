/*
 * Checks the reply to the like request. A status other than 0 shows a toast made of a fixed prefix
 * and the server's "msg" field, and onError does nothing.
 */
package com.lk.beautybuy.ui.video.videoplay;

import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class PraiseResponseCallback extends StringCallback {
    final PraiseClickListener praiseClick;

    PraiseResponseCallback(PraiseClickListener praiseClick) {
        this.praiseClick = praiseClick;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // This callback reads "msg", while the follow and reward callbacks read "message".
            if (jsonObject.getInt("status") != 0) {
                ToastUtils.showShort("点赞失败 " + jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
