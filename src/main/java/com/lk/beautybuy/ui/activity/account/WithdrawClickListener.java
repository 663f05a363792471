/*
 * Click listener from PinBoBiActivity's ButterKnife binding; DebouncingOnClickListener filters
 * rapid repeat clicks, and each accepted click calls withdraw on the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener extends DebouncingOnClickListener {
  final PinBoBiActivity_ViewBinding binding;
  final PinBoBiActivity activity;

  WithdrawClickListener(PinBoBiActivity_ViewBinding binding, PinBoBiActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.withdraw();
  }
}
