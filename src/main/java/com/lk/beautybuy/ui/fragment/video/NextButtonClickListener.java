/*
 * Debounced click handler that forwards a tap on the bound view to the fragment's btn_next method.
 * The view binding is held alongside the target, and the clicked view is not passed on.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonClickListener extends DebouncingOnClickListener {
    final ChoosePictureFragment_ViewBinding binding;
    final ChoosePictureFragment target;

    NextButtonClickListener(ChoosePictureFragment_ViewBinding choosePictureFragment_ViewBinding, ChoosePictureFragment choosePictureFragment) {
        this.binding = choosePictureFragment_ViewBinding;
        this.target = choosePictureFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.btn_next();
    }
}
