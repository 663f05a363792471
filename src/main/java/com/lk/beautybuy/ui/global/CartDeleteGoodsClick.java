/*
 * Forwards a debounced click on a bound view to the cart activity's deleteGoods method, passing
 * along the view that was clicked.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartDeleteGoodsClick extends DebouncingOnClickListener {

    final GlobalCartActivity_ViewBinding binding;

    final GlobalCartActivity activity;

    CartDeleteGoodsClick(GlobalCartActivity_ViewBinding binding, GlobalCartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.deleteGoods(v);
    }
}
