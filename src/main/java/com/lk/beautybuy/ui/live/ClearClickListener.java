/*
 * Forwards a debounced click to TCLiveGoodsActivity.tv_clear. The ButterKnife base class drops
 * taps that land before the previous click has been handled, so rapid taps clear once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
    final TCLiveGoodsActivity_ViewBinding binding;
    final TCLiveGoodsActivity activity;

    ClearClickListener(TCLiveGoodsActivity_ViewBinding binding, TCLiveGoodsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tv_clear();
    }
}
