/*
 * Forwards a click on its view to the order dialog's iv_close method, and the debouncing base
 * class ignores repeat clicks until clicking is re-enabled.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCloseClickListener extends DebouncingOnClickListener {
    private final TCLiveOrderDialog_ViewBinding binding;
    private final TCLiveOrderDialog dialog;

    OrderCloseClickListener(TCLiveOrderDialog_ViewBinding binding, TCLiveOrderDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.iv_close();
    }
}
