/*
 * Passes a debounced tap on the modify-application control, with its view, to
 * AftermarkActivity.updataAfter. ButterKnife's DebouncingOnClickListener lets rapid repeat taps
 * through only once.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//修改申请
class AftermarkUpdateClickListener extends DebouncingOnClickListener {
    final AftermarkActivity_ViewBinding binding;
    final AftermarkActivity activity;

    AftermarkUpdateClickListener(AftermarkActivity_ViewBinding binding, AftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.updataAfter(view);
    }

}
