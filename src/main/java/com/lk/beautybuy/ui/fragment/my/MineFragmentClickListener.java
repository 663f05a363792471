/*
 * Forwards each debounced click on a bound view to MineFragment.onClick, so ButterKnife's
 * DebouncingOnClickListener can drop repeats that come in quick succession.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentClickListener(MineFragment_ViewBinding binding, MineFragment mineFragment) {
        this.binding = binding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // Every view this listener is attached to ends up in the same onClick, so the fragment
        // must branch on the view it receives.
        this.fragment.onClick(view);
    }
}
