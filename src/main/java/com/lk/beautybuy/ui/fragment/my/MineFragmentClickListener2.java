/*
 * Forwards debounced clicks to MineFragment.onClick, so ButterKnife's DebouncingOnClickListener
 * drops rapid repeat clicks before the fragment sees them.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener2 extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentClickListener2(MineFragment_ViewBinding binding, MineFragment mineFragment) {
        this.binding = binding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view through unchanged, so one onClick in the fragment serves this
        // listener and MineFragmentClickListener alike.
        this.fragment.onClick(view);
    }
}
