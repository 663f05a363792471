/*
 * Forwards a debounced click to TCLiveGoodsActivity.tv_confirm. The ButterKnife base class drops
 * taps that land before the previous click is handled, so a double tap confirms only once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
    final TCLiveGoodsActivity_ViewBinding binding;
    final TCLiveGoodsActivity activity;

    ConfirmClickListener(TCLiveGoodsActivity_ViewBinding binding, TCLiveGoodsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tv_confirm();
    }
}
