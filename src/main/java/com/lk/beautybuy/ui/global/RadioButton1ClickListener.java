/*
 * Debounced click handler that calls the activity's radioButton1 method without passing the
 * clicked view. The view binding is held but is not read here.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RadioButton1ClickListener extends DebouncingOnClickListener {
    final GlobalHomeActvity_ViewBinding binding;
    final GlobalHomeActvity target;

    RadioButton1ClickListener(GlobalHomeActvity_ViewBinding globalHomeActvity_ViewBinding, GlobalHomeActvity globalHomeActvity) {
        this.binding = globalHomeActvity_ViewBinding;
        this.target = globalHomeActvity;
    }

    @Override
    public void doClick(View view) {
        this.target.radioButton1();
    }
}
