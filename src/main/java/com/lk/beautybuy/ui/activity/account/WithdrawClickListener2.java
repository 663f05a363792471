/*
 * Forwards a debounced click to WithdrawalsRecordActivity.go_withdraw(). The
 * DebouncingOnClickListener base drops repeat taps that arrive before the first one is handled,
 * and the binding is kept alongside the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener2 extends DebouncingOnClickListener {
  final WithdrawalsRecordActivity_ViewBinding binding;

  final WithdrawalsRecordActivity activity;

  WithdrawClickListener2(WithdrawalsRecordActivity_ViewBinding binding,
      WithdrawalsRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.go_withdraw();
  }
}
