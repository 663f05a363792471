/*
 * Forwards a debounced click on a bound view to the aftermarket activity's submitApply method.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AftermarkSubmitClick extends DebouncingOnClickListener {

    final GlobalAftermarkActivity_ViewBinding binding;

    final GlobalAftermarkActivity activity;

    AftermarkSubmitClick(GlobalAftermarkActivity_ViewBinding binding, GlobalAftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // submitApply takes no arguments, so the clicked view is not passed on.
        activity.submitApply();
    }
}
