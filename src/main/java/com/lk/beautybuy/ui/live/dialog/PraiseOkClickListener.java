/*
 * Debounced click handler that ignores the clicked view and calls the held TCLivePraiseDialog's
 * tv_ok. Taps that follow each other within the same frame are dropped.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PraiseOkClickListener extends DebouncingOnClickListener {
  final TCLivePraiseDialog_ViewBinding binding;
  final TCLivePraiseDialog dialog;

  PraiseOkClickListener(TCLivePraiseDialog_ViewBinding binding, TCLivePraiseDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.tv_ok();
  }
}
