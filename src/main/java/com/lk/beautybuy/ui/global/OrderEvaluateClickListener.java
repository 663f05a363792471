/*
 * Debounced click handler that forwards the clicked view unchanged to the evaluate activity's
 * submitEvaluate method. The view binding is held alongside the target but is not read in this
 * class.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderEvaluateClickListener extends DebouncingOnClickListener {
    final GlobalOrderEvaluateActivity_ViewBinding binding;
    final GlobalOrderEvaluateActivity target;

    OrderEvaluateClickListener(GlobalOrderEvaluateActivity_ViewBinding orderEvaluateActivity_ViewBinding, GlobalOrderEvaluateActivity orderEvaluateActivity) {
        this.binding = orderEvaluateActivity_ViewBinding;
        this.target = orderEvaluateActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.submitEvaluate(view);
    }
}
