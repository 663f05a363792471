/*
 * Forwards a debounced click from the goods details screen to the activity's backHome handler,
 * passing the clicked view along.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackHomeClickListener extends DebouncingOnClickListener {
    final TaokerGoodsDetailsActivity_ViewBinding binding;
    final TaokerGoodsDetailsActivity activity;

    BackHomeClickListener(TaokerGoodsDetailsActivity_ViewBinding binding, TaokerGoodsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the debouncing base class only when it accepts the click, so quick repeat taps
        // do not run backHome twice.
        activity.backHome(view);
    }

}
