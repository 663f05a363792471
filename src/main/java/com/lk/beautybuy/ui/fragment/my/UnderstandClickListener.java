/*
 * Handles taps on cl_understan_details: after debouncing, it calls MineFragment.understanDetails,
 * which routes PrefKeys.signUrlKey with the "web" tag.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnderstandClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  UnderstandClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.understanDetails();
  }
}
