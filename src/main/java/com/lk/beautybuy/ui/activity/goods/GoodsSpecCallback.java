/*
 * Shows the spec selection dialog once goods spec data arrives. The bean is loaded into the
 * dialog, which is then displayed through the activity's support fragment manager.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsSpecBean;

class GoodsSpecCallback extends ProgressDialogCallback<GoodsSpecBean> {
  final GoodsDetailActivity activity;

  GoodsSpecCallback(GoodsDetailActivity goodsDetailActivity, Context context) {
    super(context);
    this.activity = goodsDetailActivity;
  }

  @Override
  public void parseNetworkResponse(GoodsSpecBean goodsSpecBean, int i) {
    // The data is set first so the dialog already holds it when it is shown.
    this.activity.specDialog.setGoodsSpec(goodsSpecBean);
    this.activity.specDialog.showDialog(this.activity.getSupportFragmentManager());
  }
}
