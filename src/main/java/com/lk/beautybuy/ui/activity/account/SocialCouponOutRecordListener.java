/*
 * Network callback that gives the raw response and a new List<RecordBean> type token to the social
 * coupon out activity's parseResponse.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class SocialCouponOutRecordListener extends NetCallback {
  final SocialCouponOutActivity activity;

  SocialCouponOutRecordListener(SocialCouponOutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onResult(String response, int status) {
    activity.parseResponse(response, new SocialCouponOutTypeToken(this));
  }
}
