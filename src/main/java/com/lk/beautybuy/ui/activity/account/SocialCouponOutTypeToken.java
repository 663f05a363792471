/*
 * Gson type token that captures List<RecordBean> through its parameterized superclass, for parsing
 * the social coupon out record list.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class SocialCouponOutTypeToken extends TypeToken<List<RecordBean>> {
  final SocialCouponOutRecordListener listener;

  SocialCouponOutTypeToken(SocialCouponOutRecordListener listener) {
    super();
    this.listener = listener;
  }
}
