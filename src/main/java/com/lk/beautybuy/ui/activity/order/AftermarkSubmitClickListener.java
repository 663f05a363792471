/*
 * Sends a debounced tap on the after-sale submit control to AftermarkActivity.submitApply. Unlike
 * the other after-sale listeners, it does not pass the tapped view on.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AftermarkSubmitClickListener extends DebouncingOnClickListener {
    final AftermarkActivity_ViewBinding binding;
    final AftermarkActivity activity;

    AftermarkSubmitClickListener(AftermarkActivity_ViewBinding binding, AftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submitApply();
    }
}
