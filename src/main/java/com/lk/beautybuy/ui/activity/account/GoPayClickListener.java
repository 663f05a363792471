/*
 * Debounced click handler. DebouncingOnClickListener lets a quick double tap through only once,
 * and doClick forwards that tap to WithdrawalsRecordActivity.go_pay().
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoPayClickListener extends DebouncingOnClickListener {
  final WithdrawalsRecordActivity_ViewBinding binding;

  final WithdrawalsRecordActivity activity;

  GoPayClickListener(WithdrawalsRecordActivity_ViewBinding binding,
      WithdrawalsRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.go_pay();
  }
}
