/*
 * Forwards a debounced click to ShopFragment.shoppingCart, which opens the cart only after its
 * login check passes; the binding reference is only stored.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartClickListener extends DebouncingOnClickListener {

    final ShopFragment_ViewBinding binding;
    final ShopFragment fragment;

    ShoppingCartClickListener(ShopFragment_ViewBinding binding, ShopFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.shoppingCart(view);
    }
}
