/*
 * Network callback that hands the raw response text, with a new List<RecordBean> type token, to
 * the gold record activity's parseResponse.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class GoldRecordResultListener extends NetCallback {
  final GoldRecordActivity activity;

  GoldRecordResultListener(GoldRecordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onResult(String response, int status) {
    activity.parseResponse(response, new GoldRecordTypeToken(this));
  }
}
