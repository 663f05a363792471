/*
 * Debounced forwarder: taps repeated within the debounce interval are ignored, and each accepted
 * tap calls GoodsGiftsDialog.confirm with the tapped view.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the confirm button of GoodsGiftsDialog.
 */
class GiftsConfirmListener extends DebouncingOnClickListener {
    final GoodsGiftsDialog_ViewBinding binding;
    final GoodsGiftsDialog dialog;

    GiftsConfirmListener(GoodsGiftsDialog_ViewBinding binding, GoodsGiftsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.confirm(view);
    }
}
