/*
 * Forwards a debounced click on a bound view to the checkout activity's exchange method, which
 * takes no view argument.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckoutExchangeClick extends DebouncingOnClickListener {

    final GlobalCheckoutActivity_ViewBinding binding;

    final GlobalCheckoutActivity activity;

    CheckoutExchangeClick(GlobalCheckoutActivity_ViewBinding binding, GlobalCheckoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.exchange();
    }
}
