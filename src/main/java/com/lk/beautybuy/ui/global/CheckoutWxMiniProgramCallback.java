/*
 * Parses the JSON string returned by a checkout request and, when its status is 0, launches a
 * WeChat mini program using the returned app id, original id and path. The WeChat API object is
 * created from the activity and kept in the activity's wxApi field. If WeChat is not installed, a
 * toast is shown and no request is sent. A null result or a non-zero status does nothing, and a
 * JSONException is printed and otherwise ignored.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

class CheckoutWxMiniProgramCallback extends ProgressDialogCallback<String> {

    final GlobalCheckoutActivity activity;

    CheckoutWxMiniProgramCallback(GlobalCheckoutActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(String result, int id) {
        if (result == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            // getInt throws JSONException when status is missing or not numeric, and control then
            // goes to the catch block.
            int status = json.getInt("status");
            if (status == 0) {
                JSONObject jsonObject = json.getJSONObject("result");
                // The app id is also written to the shared static PrefKeys.tempValue before the
                // API object is built.
                String appId = PrefKeys.tempValue = jsonObject.getString("appId");
                String ui = jsonObject.getString("path");
                // Unlike the two getString calls above, this line reads the raw value and casts it
                // to String.
                String originalId = (String) jsonObject.get("originalId");

                // A new API object is created for each successful response, bound to the app id
                // from that response.
                activity.wxApi = WXAPIFactory.createWXAPI(activity, appId);
                if (!activity.wxApi.isWXAppInstalled()) {
                    // Passes the check_wx_installed string resource to ToastUtils.showShort and stops before any
                    // request is sent.
                    ToastUtils.showShort(R.string.check_wx_installed);
                    return;
                }
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originalId; // 填小程序原始id
                req.path = ui;                  //拉起小程序页面的可带参路径
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                activity.wxApi.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
