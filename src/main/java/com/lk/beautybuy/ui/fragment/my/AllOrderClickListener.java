/*
 * Handles taps on the all-orders text: ButterKnife's debouncing base class filters rapid repeat
 * clicks, and doClick passes the view to MineFragment.onClick.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllOrderClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  AllOrderClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
