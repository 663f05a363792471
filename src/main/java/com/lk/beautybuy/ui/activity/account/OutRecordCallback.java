/*
 * Passes each successful records response to PinBoOutActivity.parseResponse with a
 * RecordListTypeToken that gives the list element type.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class OutRecordCallback extends NetCallback {
  final PinBoOutActivity activity;

  OutRecordCallback(PinBoOutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, int id) {
    activity.parseResponse(s, new RecordListTypeToken(this));
  }
}
