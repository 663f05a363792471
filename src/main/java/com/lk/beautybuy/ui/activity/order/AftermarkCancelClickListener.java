/*
 * Routes a tap on the after-sale cancel control, with the tapped view, to
 * AftermarkActivity.cancelAfter. ButterKnife's DebouncingOnClickListener lets rapid repeat taps
 * through only once.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AftermarkCancelClickListener extends DebouncingOnClickListener {
    final AftermarkActivity_ViewBinding binding;
    final AftermarkActivity activity;

    AftermarkCancelClickListener(AftermarkActivity_ViewBinding binding, AftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.cancelAfter(view);
    }

}
