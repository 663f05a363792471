/*
 * Gson type token for a single SocialCouponBean, holding the SocialCouponDataCallback passed to
 * it.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.SocialCouponBean;

class SocialCouponTypeToken extends TypeToken<SocialCouponBean> {
    final SocialCouponDataCallback callback;

    SocialCouponTypeToken(SocialCouponDataCallback socialCouponDataCallback) {
        callback = socialCouponDataCallback;
    }
}
