/*
 * Forwards debounced clicks, with the clicked view, to SettingActivity.onClick;
 * SettingActivity_ViewBinding attaches it to the check-version row.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingBindWechatListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;

  final SettingActivity activity;

  SettingBindWechatListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
