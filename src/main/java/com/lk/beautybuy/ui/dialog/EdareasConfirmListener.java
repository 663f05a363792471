/*
 * Butter Knife style click forwarder: DebouncingOnClickListener drops rapid repeat clicks, and
 * each accepted click passes the clicked view straight to the dialog's confirm method.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the confirm button of GoodsEdareasDialog.
 */
class EdareasConfirmListener extends DebouncingOnClickListener {
    final GoodsEdareasDialog_ViewBinding binding;
    final GoodsEdareasDialog dialog;

    EdareasConfirmListener(GoodsEdareasDialog_ViewBinding binding, GoodsEdareasDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.confirm(view);
    }
}
