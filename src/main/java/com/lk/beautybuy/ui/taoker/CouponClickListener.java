/*
 * Forwards a debounced click from the goods details screen to the activity's couponLayout handler,
 * passing the clicked view along.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
    final TaokerGoodsDetailsActivity_ViewBinding binding;
    final TaokerGoodsDetailsActivity activity;

    CouponClickListener(TaokerGoodsDetailsActivity_ViewBinding binding, TaokerGoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the debouncing base class only when it accepts the click, so quick repeat taps
        // do not run couponLayout twice.
        activity.couponLayout(view);
    }

}
