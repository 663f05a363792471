/*
 * Debounced click handler that forwards taps on the close control to the audience fragment's
 * btn_close method, dropping rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudienceCloseClickListener extends DebouncingOnClickListener {
  final TCAudienceFragment_ViewBinding binding;
  final TCAudienceFragment fragment;

  AudienceCloseClickListener(TCAudienceFragment_ViewBinding binding, TCAudienceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.btn_close();
  }
}
