/*
 * Forwards a click on its view to the goods dialog's iv_close method, and the debouncing base
 * class ignores repeat clicks until clicking is re-enabled.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsCloseClickListener extends DebouncingOnClickListener {
    private final TCLiveGoodsDialog_ViewBinding binding;
    private final TCLiveGoodsDialog dialog;

    GoodsCloseClickListener(TCLiveGoodsDialog_ViewBinding binding, TCLiveGoodsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.iv_close();
    }
}
