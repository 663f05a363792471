/*
 * Click handler that forwards a tap to the gold exchange activity's exchange method, once
 * ButterKnife's debouncing base class lets the tap through.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldExchangeClickListener extends DebouncingOnClickListener {
  final GoldExchangeActivity_ViewBinding binding;

  final GoldExchangeActivity activity;

  GoldExchangeClickListener(GoldExchangeActivity_ViewBinding binding,
      GoldExchangeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.exchange();
  }
}
