package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the spec dialog's picture: opens it full screen.
 */
class ImageClickListener extends DebouncingOnClickListener {
    final GoodsSpecDialog_ViewBinding binding;
    final GoodsSpecDialog dialog;

    ImageClickListener(GoodsSpecDialog_ViewBinding binding, GoodsSpecDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.transitionImage(view);
    }
}
