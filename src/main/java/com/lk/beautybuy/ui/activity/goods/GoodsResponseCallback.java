/*
 * Handles the raw string reply of a goods request from the detail page, closing the spec dialog
 * when the reply reports one particular status.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.base.BaseResponse;

class GoodsResponseCallback extends ProgressDialogCallback<String> {
  final GoodsDetailActivity activity;

  GoodsResponseCallback(GoodsDetailActivity goodsDetailActivity, Context context) {
    super(context);
    this.activity = goodsDetailActivity;
  }

  @Override
  public void parseNetworkResponse(String str, int i) {
    // The reply is parsed into BaseResponse with GsonUtils. Only status 1002 dismisses the dialog,
    // and any other status leaves it open.
    if (com.blankj.utilcode.util.GsonUtils.fromJson(str, BaseResponse.class).getStatus() == 1002) {
      this.activity.specDialog.dismiss();
    }
  }
}
