/*
 * Debounced click listener that forwards the clicked view to the given GoodsSpecDialog's
 * promptlyBuy method, suppressing rapid repeat clicks.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsSpecPromptlyBuyListener extends DebouncingOnClickListener {
    final GoodsSpecDialog_ViewBinding binding;
    final GoodsSpecDialog dialog;

    GoodsSpecPromptlyBuyListener(GoodsSpecDialog_ViewBinding binding, GoodsSpecDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.promptlyBuy(view);
    }
}
