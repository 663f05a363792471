/*
 * Item-click handler for a WithdrawActivity menu. Selecting an item starts WeChat single sign-on
 * through ShareUtils, and BindAuthListener receives the result.
 */
package com.lk.beautybuy.ui.activity.account;

import com.bigkoo.alertview.OnItemClickListener;
import com.lk.beautybuy.utils.ShareUtils;

class WechatLoginCallback implements OnItemClickListener {
    final WithdrawActivity activity;

    WechatLoginCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only position -1 is ignored; every other position starts the same WeChat login.
        if (position != -1) {
            //微信账号
            ShareUtils.getInstance(activity)
                    .setActivity(activity)
                    .SSOWechatLogin(new BindAuthListener(this));
        }
    }
}
