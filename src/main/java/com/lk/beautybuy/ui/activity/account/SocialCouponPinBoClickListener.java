/*
 * Debounced click handler that forwards a tap to the social coupon activity's pin_bo method; the
 * binding and activity are fixed at construction.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialCouponPinBoClickListener extends DebouncingOnClickListener {
  final SocialCouponActivity_ViewBinding binding;

  final SocialCouponActivity activity;

  SocialCouponPinBoClickListener(SocialCouponActivity_ViewBinding binding,
      SocialCouponActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.pin_bo();
  }
}
