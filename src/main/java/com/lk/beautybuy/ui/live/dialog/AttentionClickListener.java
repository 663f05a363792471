/*
 * Debounced click handler that passes the clicked view to TCLivePusherInfoDialog.tv_is_attention.
 * It first casts the view to AppCompatTextView with Utils.castParam, whose error message names the
 * method and parameter if the cast fails.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class AttentionClickListener extends DebouncingOnClickListener {
  final TCLivePusherInfoDialog_ViewBinding binding;
  final TCLivePusherInfoDialog dialog;

  AttentionClickListener(TCLivePusherInfoDialog_ViewBinding binding, TCLivePusherInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.tv_is_attention(Utils.castParam(view, "doClick", 0, "tv_is_attention", 0, AppCompatTextView.class));
  }
}
