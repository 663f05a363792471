/*
 * Relays a debounced click on the close control of the user detail screen to
 * UserDetailActivity.iv_close. That method takes no arguments, so the clicked view is dropped.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailCloseClickListener extends DebouncingOnClickListener {
  final UserDetailActivity_ViewBinding binding;
  final UserDetailActivity activity;

  UserDetailCloseClickListener(UserDetailActivity_ViewBinding binding,
      UserDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.iv_close();
  }
}
