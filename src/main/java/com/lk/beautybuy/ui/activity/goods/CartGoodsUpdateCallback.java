/*
 * Receives the server's reply to a cart quantity update. A successful reply causes no reload or
 * other screen change.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;

class CartGoodsUpdateCallback extends BaseJsonCallback<String> {
  final ShoppingCartActivity activity;

  CartGoodsUpdateCallback(ShoppingCartActivity shoppingCartActivity, Context context) {
    super(context);
    activity = shoppingCartActivity;
  }

  /**
   * The reply body is ignored, so the list is not refreshed after an update.
   */
  @Override
  public void onSuccess(String data, int id) {
  }
}
