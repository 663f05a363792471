/*
 * Forwards a debounced click on a bound view to the aftermarket activity's chooseExpress method,
 * passing along the view that was clicked.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AftermarkExpressClick extends DebouncingOnClickListener {

    final GlobalAftermarkActivity_ViewBinding binding;

    final GlobalAftermarkActivity activity;

    AftermarkExpressClick(GlobalAftermarkActivity_ViewBinding binding, GlobalAftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base reaches this method only for clicks it does not drop as rapid
        // repeats.
        activity.chooseExpress(v);
    }
}
