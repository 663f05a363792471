/*
 * Debounced click handler that forwards a tap to the social coupon out activity's all_withdraw
 * method; both references are set once in the constructor.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialCouponOutAllWithdrawClickListener extends DebouncingOnClickListener {
  final SocialCouponOutActivity_ViewBinding binding;

  final SocialCouponOutActivity activity;

  SocialCouponOutAllWithdrawClickListener(SocialCouponOutActivity_ViewBinding binding,
      SocialCouponOutActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.all_withdraw();
  }
}
