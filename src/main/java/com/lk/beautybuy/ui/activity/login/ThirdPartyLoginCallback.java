/*
 * Interprets the raw JSON reply to a third-party login. Status 2003 sends the user to
 * BindReferrerActivity with the platform user id and token. Any other status is read as a token
 * result and passed to LoginActivity.onLoginSuccess.
 */
package com.lk.beautybuy.ui.activity.login;

import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.base.BaseResponse;
import com.lk.beautybuy.ui.bean.UserTokenBean;

class ThirdPartyLoginCallback extends NetCallback {

    final ThirdPartyAuthListener owner;
    final PlatformDb db;

    ThirdPartyLoginCallback(ThirdPartyAuthListener owner, PlatformDb db) {
        this.owner = owner;
        this.db = db;
    }

    @Override
    public void onSuccess(String data, int status) {
        BaseResponse response = GsonUtils.fromJson(data, BaseResponse.class);
        // A null parse, for example from an empty reply, ends the callback with no toast.
        if (response != null) {
            if (response.getStatus() == 2003) {
                ToastUtils.showShort("授权成功请先绑定联系人");
                /**
                 * 授权成功
                 */
                BindReferrerActivity.start(owner.activity, db.getUserId(), db.getToken());
            }else {
                // The result is turned into a string with String.valueOf and parsed as
                // UserTokenBean. If that yields null, the server's message is shown instead.
                UserTokenBean userTokenBean = GsonUtils.fromJson(String.valueOf(response.getResult()),UserTokenBean.class);
                if (userTokenBean != null) {
                    owner.activity.onLoginSuccess(userTokenBean.token);
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }
    }
}
