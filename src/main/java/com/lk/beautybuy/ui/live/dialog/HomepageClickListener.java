/*
 * Debounced click handler that ignores the clicked view and calls the held
 * TCLivePusherInfoDialog's tv_homepage. Taps that follow each other within the same frame are
 * dropped.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomepageClickListener extends DebouncingOnClickListener {
  final TCLivePusherInfoDialog_ViewBinding binding;
  final TCLivePusherInfoDialog dialog;

  HomepageClickListener(TCLivePusherInfoDialog_ViewBinding binding, TCLivePusherInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.tv_homepage();
  }
}
