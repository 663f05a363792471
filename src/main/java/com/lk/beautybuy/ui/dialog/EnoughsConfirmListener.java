/*
 * Accepts a click on the confirm control only outside the debounce window of
 * DebouncingOnClickListener, then hands the view to GoodsEnoughsDialog.confirm, which decides what
 * confirming does.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the confirm button of GoodsEnoughsDialog.
 */
class EnoughsConfirmListener extends DebouncingOnClickListener {
    final GoodsEnoughsDialog_ViewBinding binding;
    final GoodsEnoughsDialog dialog;

    EnoughsConfirmListener(GoodsEnoughsDialog_ViewBinding binding, GoodsEnoughsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.confirm(view);
    }
}
