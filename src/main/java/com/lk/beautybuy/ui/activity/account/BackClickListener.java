/*
 * Debounced click handler. DebouncingOnClickListener lets a quick double tap reach doClick only
 * once, and doClick forwards it to WithdrawalsRecordActivity.back().
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final WithdrawalsRecordActivity_ViewBinding binding;

  final WithdrawalsRecordActivity activity;

  BackClickListener(WithdrawalsRecordActivity_ViewBinding binding,
      WithdrawalsRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back();
  }
}
