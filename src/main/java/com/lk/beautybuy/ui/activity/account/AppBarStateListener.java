/*
 * Toggles focusability of the activity's customVp as the app bar moves between expanded and
 * collapsed. The pager can take focus only after the bar has reported fully open.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.design.widget.AppBarLayout;

import com.lk.beautybuy.listener.AppBarStateChangeListener;

class AppBarStateListener extends AppBarStateChangeListener {
    final PinBoToSocialCouponActivity activity;

    AppBarStateListener(PinBoToSocialCouponActivity pinBoToSocialCouponActivity) {
        this.activity = pinBoToSocialCouponActivity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
            this.activity.customVp.setFocusable(true);
            this.activity.customVp.setFocusableInTouchMode(true);
        } else if (state == State.COLLAPSED) {
            this.activity.customVp.setFocusable(false);
            this.activity.customVp.setFocusableInTouchMode(false);
        }
    }
}
