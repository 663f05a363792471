/*
 * A Butter Knife debounced click listener that calls SocialCouponToPinBoBiActivity.all_withdraw()
 * and does not use the clicked view. Rapid repeat clicks are dropped before doClick runs.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SocialCouponWithdrawClickListener extends DebouncingOnClickListener {
    final SocialCouponToPinBoBiActivity activity;
    final SocialCouponToPinBoBiActivity_ViewBinding binding;

    SocialCouponWithdrawClickListener(SocialCouponToPinBoBiActivity_ViewBinding binding, SocialCouponToPinBoBiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.all_withdraw();
    }
}
