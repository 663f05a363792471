/*
 * Debounced click handler attached to tv_select_mode by GlobalRefundActivity_ViewBinding. It
 * forwards the clicked view to GlobalRefundActivity.selectMode, and the stored binding is not used
 * here.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectModeClickListener extends DebouncingOnClickListener {
  final GlobalRefundActivity_ViewBinding binding;
  final GlobalRefundActivity activity;

  SelectModeClickListener(GlobalRefundActivity_ViewBinding binding, GlobalRefundActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.selectMode(view);
  }
}
