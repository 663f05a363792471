package com.lk.beautybuy.ui.video.videoplay;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * Checks the server's reply to a like or unlike sent by LikeClickListener. A nonzero status shows
 * a short toast with the reply's msg field appended, and zero shows nothing. JSON errors are only
 * printed, and network errors are ignored.
 */
class PraiseResponseCallback2 extends StringCallback {

    final LikeClickListener parent;

    PraiseResponseCallback2(LikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status != 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("点赞失败 " + object.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }
}
