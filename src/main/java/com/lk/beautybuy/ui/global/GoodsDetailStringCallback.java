/*
 * Receives a string response for the goods-detail screen and does nothing with it in onDataLoaded.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class GoodsDetailStringCallback extends ProgressDialogCallback<String> {
  final GlobalGoodsDetailActivity activity;

  GoodsDetailStringCallback(GlobalGoodsDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onDataLoaded(String data, int id) {
  }
}
