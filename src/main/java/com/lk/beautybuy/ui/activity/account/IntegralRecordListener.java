/*
 * Network callback that passes the raw response text, with a new List<RecordBean> type token, to
 * the integral activity's parseResponse.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class IntegralRecordListener extends NetCallback {
  final IntegralActivity activity;

  IntegralRecordListener(IntegralActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onResult(String response, int status) {
    activity.parseResponse(response, new IntegralTypeToken(this));
  }
}
