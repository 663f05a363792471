/*
 * Click handler that forwards a tap to the gold exchange activity's all_withdraw method, after
 * ButterKnife's debounce base class has filtered out rapid repeat taps.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldExchangeAllWithdrawClickListener extends DebouncingOnClickListener {
  final GoldExchangeActivity_ViewBinding binding;

  final GoldExchangeActivity activity;

  GoldExchangeAllWithdrawClickListener(GoldExchangeActivity_ViewBinding binding,
      GoldExchangeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.all_withdraw();
  }
}
