/*
 * Relays a debounced click on the fans-count area of the user detail screen to
 * UserDetailActivity.ll_fensirenshu. That method takes no arguments, so the clicked view is
 * ignored.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailFansClickListener extends DebouncingOnClickListener {
  final UserDetailActivity_ViewBinding binding;
  final UserDetailActivity activity;

  UserDetailFansClickListener(UserDetailActivity_ViewBinding binding, UserDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ll_fensirenshu();
  }
}
