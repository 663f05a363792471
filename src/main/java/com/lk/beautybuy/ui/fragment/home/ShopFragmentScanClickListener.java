/*
 * Debouncing click listener that forwards each accepted click, along with the clicked view, to
 * ShopFragment.scan. Butter Knife's base class drops repeat clicks that arrive before the current
 * one has been handled.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopFragmentScanClickListener extends DebouncingOnClickListener {
    final ShopFragment_ViewBinding binding;
    final ShopFragment fragment;

    ShopFragmentScanClickListener(ShopFragment_ViewBinding binding, ShopFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.scan(view);
    }
}
