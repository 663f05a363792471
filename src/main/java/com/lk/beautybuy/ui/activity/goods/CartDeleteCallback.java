/*
 * Once a cart deletion request succeeds, this reloads the shopping cart from the server so the
 * removed goods disappear. The superclass supplies the progress dialog shown while the request
 * runs.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class CartDeleteCallback extends ProgressDialogCallback<String> {
  final ShoppingCartActivity activity;

  CartDeleteCallback(ShoppingCartActivity shoppingCartActivity, Context context) {
    super(context);
    activity = shoppingCartActivity;
  }

  @Override
  public void onSuccess(String data, int id) {
    // Reloading fetches a fresh cart rather than editing the list locally.
    activity.reloadCart();
  }
}
