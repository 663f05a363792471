/*
 * Forwards a debounced click to ShopFragment.search. ButterKnife's DebouncingOnClickListener
 * ignores clicks that arrive in quick succession; the binding reference is only stored.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

    final ShopFragment_ViewBinding binding;
    final ShopFragment fragment;

    SearchClickListener(ShopFragment_ViewBinding binding, ShopFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.search(view);
    }
}
