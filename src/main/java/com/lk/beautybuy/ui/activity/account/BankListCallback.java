/*
 * Loads the bank list for WithdrawActivity: the raw response goes through
 * ResponseUtils.parseResponse, and a non-empty result is deserialized with BankListTypeToken into
 * activity.bankList.
 */
package com.lk.beautybuy.ui.activity.account;

import android.text.TextUtils;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.ResponseUtils;

class BankListCallback extends NetCallback {
  final WithdrawActivity activity;

  BankListCallback(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, int id) {
    String json = ResponseUtils.parseResponse(s);
    if (!TextUtils.isEmpty(json)) {
      activity.bankList = JsonUtils.fromJson(json, new BankListTypeToken(this));
      // Names are appended to bankNames in list order; bankNames is not cleared here.
      for (int i = 0; i < activity.bankList.size(); i++) {
        activity.bankNames.add(activity.bankList.get(i).getBankname());
      }
    }
  }
}
