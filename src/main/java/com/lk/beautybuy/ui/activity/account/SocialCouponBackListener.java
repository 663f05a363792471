/*
 * Debounced click listener that sends a tap to SocialCouponActivity.back(); it stores the binding
 * as well, but doClick never reads it.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button of the coupon overview.
 */
class SocialCouponBackListener extends DebouncingOnClickListener {
  final SocialCouponActivity_ViewBinding binding;
  final SocialCouponActivity activity;

  SocialCouponBackListener(SocialCouponActivity_ViewBinding binding, SocialCouponActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
