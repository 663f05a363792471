/*
 * Debounced Butter Knife click listener that calls choose_positive() on GlobalAddOrModifyActivity
 * without the clicked view. Repeat taps that arrive before the listener re-enables itself are
 * ignored.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoosePositiveClickListener extends DebouncingOnClickListener {
    final GlobalAddOrModifyActivity target;
    final GlobalAddOrModifyActivity_ViewBinding binding;

    ChoosePositiveClickListener(GlobalAddOrModifyActivity_ViewBinding binding, GlobalAddOrModifyActivity globalAddOrModifyActivity) {
        this.binding = binding;
        this.target = globalAddOrModifyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.choose_positive();
    }
}
