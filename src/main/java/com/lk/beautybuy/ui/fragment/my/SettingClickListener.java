/*
 * Handles taps on the settings view: after the debouncing base class filters repeats, it calls
 * MineFragment.setting, which launches SettingActivity.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  SettingClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setting();
  }
}
