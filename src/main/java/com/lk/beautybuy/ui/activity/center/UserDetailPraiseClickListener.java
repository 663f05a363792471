/*
 * Relays a debounced click on the praise-count area of the user detail screen to
 * UserDetailActivity.ll_huozanrenshu. That method takes no arguments, so the clicked view is not
 * passed.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailPraiseClickListener extends DebouncingOnClickListener {
  final UserDetailActivity_ViewBinding binding;
  final UserDetailActivity activity;

  UserDetailPraiseClickListener(UserDetailActivity_ViewBinding binding, UserDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ll_huozanrenshu();
  }
}
