/*
 * Forwards a click on its view to the exit dialog's tv_cancel method, and the debouncing base
 * class ignores repeat clicks until clicking is re-enabled.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitCancelClickListener extends DebouncingOnClickListener {
    private final TCLiveExitDialog_ViewBinding binding;
    private final TCLiveExitDialog dialog;

    ExitCancelClickListener(TCLiveExitDialog_ViewBinding binding, TCLiveExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.tv_cancel();
    }
}
