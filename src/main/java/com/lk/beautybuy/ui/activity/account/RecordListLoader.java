package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.base.BaseListActivity;
import com.lk.beautybuy.ui.bean.RecordBean;

/**
 * Hands a page of balance records to the list screen that asked for it.
 */
class RecordListLoader extends NetCallback {
  final BaseListActivity<RecordBean> activity;

  RecordListLoader(BaseListActivity<RecordBean> activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response, int id) {
    activity.parseResponse(response, new PinBoRecordListTypeToken(this));
  }
}
