/*
 * Debounced click listener that calls sousuo() on the given KoulingDialog and ignores the clicked
 * view; rapid repeat clicks are suppressed.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KoulingSearchListener extends DebouncingOnClickListener {
    final KoulingDialog_ViewBinding binding;
    final KoulingDialog dialog;

    KoulingSearchListener(KoulingDialog_ViewBinding binding, KoulingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.sousuo();
    }
}
