/*
 * Debounced Butter Knife click listener that calls choose_back() on GlobalAddOrModifyActivity. The
 * clicked view is not passed along, and quick repeat clicks are dropped by
 * DebouncingOnClickListener.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseBackClickListener extends DebouncingOnClickListener {
    final GlobalAddOrModifyActivity target;
    final GlobalAddOrModifyActivity_ViewBinding binding;

    ChooseBackClickListener(GlobalAddOrModifyActivity_ViewBinding binding, GlobalAddOrModifyActivity globalAddOrModifyActivity) {
        this.binding = binding;
        this.target = globalAddOrModifyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.choose_back();
    }
}
