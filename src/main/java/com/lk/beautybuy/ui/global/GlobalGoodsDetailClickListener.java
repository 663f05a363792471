/*
 * Debounced click handler that forwards the clicked view unchanged to the detail activity's
 * onClick, which then dispatches on the view it receives.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GlobalGoodsDetailClickListener extends DebouncingOnClickListener {
    final GlobalGoodsDetailActivity_ViewBinding binding;
    final GlobalGoodsDetailActivity target;

    GlobalGoodsDetailClickListener(GlobalGoodsDetailActivity_ViewBinding globalGoodsDetailActivity_ViewBinding, GlobalGoodsDetailActivity globalGoodsDetailActivity) {
        this.binding = globalGoodsDetailActivity_ViewBinding;
        this.target = globalGoodsDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
