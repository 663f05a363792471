/*
 * Click listener built by ScanSuccessActivity's ButterKnife binding; DebouncingOnClickListener
 * filters rapid repeat clicks, and each accepted click is passed to copyResult with the clicked
 * view.
 */
package com.lk.beautybuy.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyClickListener extends DebouncingOnClickListener {
  final ScanSuccessActivity_ViewBinding binding;
  final ScanSuccessActivity activity;

  CopyClickListener(ScanSuccessActivity_ViewBinding binding, ScanSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.copyResult(view);
  }
}
