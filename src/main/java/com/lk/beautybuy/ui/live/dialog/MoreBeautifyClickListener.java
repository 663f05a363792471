/*
 * Forwards a click on its view to the more dialog's tv_beautify method, and the debouncing base
 * class ignores repeat clicks until clicking is re-enabled.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreBeautifyClickListener extends DebouncingOnClickListener {
    private final TCLiveMoreDialog_ViewBinding binding;
    private final TCLiveMoreDialog dialog;

    MoreBeautifyClickListener(TCLiveMoreDialog_ViewBinding binding, TCLiveMoreDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.tv_beautify();
    }
}
