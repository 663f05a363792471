/*
 * Handles taps on the avatar: after the debouncing base class filters repeat clicks, it calls
 * MineFragment.EditInfo, which opens EditInformationActivity.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInfoClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final MineFragment fragment;

  EditInfoClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.EditInfo();
  }
}
