/*
 * Forwards a debounced click, with its view, to GlobalHomeFragmentV3.deleteGoods. Taps that arrive
 * before DebouncingOnClickListener re-enables are dropped, so one gesture deletes once.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteGoodsClickListener extends DebouncingOnClickListener {
    final GlobalHomeFragmentV3 target;
    final GlobalHomeFragmentV3_ViewBinding binding;

    DeleteGoodsClickListener(GlobalHomeFragmentV3_ViewBinding binding, GlobalHomeFragmentV3 globalHomeFragmentV3) {
        this.binding = binding;
        this.target = globalHomeFragmentV3;
    }

    @Override
    public void doClick(View view) {
        this.target.deleteGoods(view);
    }
}
