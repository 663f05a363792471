/*
 * Debounced click binding that passes the view to GlobalHomeFragmentV3.settlement.
 * DebouncingOnClickListener ignores rapid repeat taps, so a double tap starts settlement once.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettlementClickListener extends DebouncingOnClickListener {
    final GlobalHomeFragmentV3 target;
    final GlobalHomeFragmentV3_ViewBinding binding;

    SettlementClickListener(GlobalHomeFragmentV3_ViewBinding binding, GlobalHomeFragmentV3 globalHomeFragmentV3) {
        this.binding = binding;
        this.target = globalHomeFragmentV3;
    }

    @Override
    public void doClick(View view) {
        this.target.settlement(view);
    }
}
