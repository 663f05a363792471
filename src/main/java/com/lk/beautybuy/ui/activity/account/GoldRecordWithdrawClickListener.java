/*
 * Debounced click handler that forwards a tap to the gold record activity's go_withdraw method;
 * the binding and activity are fixed at construction.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoldRecordWithdrawClickListener extends DebouncingOnClickListener {
  final GoldRecordActivity_ViewBinding binding;

  final GoldRecordActivity activity;

  GoldRecordWithdrawClickListener(GoldRecordActivity_ViewBinding binding,
      GoldRecordActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.go_withdraw();
  }
}
