/*
 * Debounced click handler created by GlobalHomeActvity_ViewBinding that forwards a click to the
 * activity's radioButton2. The clicked view is not passed on, and binding is only stored.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RadioButton2ClickListener extends DebouncingOnClickListener {
  final GlobalHomeActvity_ViewBinding binding;
  final GlobalHomeActvity activity;

  RadioButton2ClickListener(GlobalHomeActvity_ViewBinding binding, GlobalHomeActvity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.radioButton2();
  }
}
