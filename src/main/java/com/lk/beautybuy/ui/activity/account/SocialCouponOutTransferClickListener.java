/*
 * Debounced click handler that forwards a tap to the social coupon out activity's transfer_out
 * method; both references are set once in the constructor.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialCouponOutTransferClickListener extends DebouncingOnClickListener {
  final SocialCouponOutActivity_ViewBinding binding;

  final SocialCouponOutActivity activity;

  SocialCouponOutTransferClickListener(SocialCouponOutActivity_ViewBinding binding,
      SocialCouponOutActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.transfer_out();
  }
}
