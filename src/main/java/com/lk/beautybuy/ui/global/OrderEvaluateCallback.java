/*
 * Ends the evaluation submit request: non-null response data closes the evaluate screen, and
 * onRequestFinished always hides the loading indicator.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;

class OrderEvaluateCallback extends BaseJsonCallback<String> {
  final GlobalOrderEvaluateActivity activity;

  OrderEvaluateCallback(GlobalOrderEvaluateActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onDataLoaded(String data, int id) {
    // Null data keeps the screen open so the user stays on the form.
    if (data == null) {
      return;
    }

    this.activity.finish();
  }

  @Override
  public void onRequestFinished(int id) {
    this.activity.dismissLoading();
  }
}
