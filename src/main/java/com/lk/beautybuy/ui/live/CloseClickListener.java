/*
 * Forwards a debounced click to TCLiveGoodsActivity.iv_close. The ButterKnife base class drops
 * taps that land before the previous click is handled, so the handler runs once per burst.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final TCLiveGoodsActivity_ViewBinding binding;
    final TCLiveGoodsActivity activity;

    CloseClickListener(TCLiveGoodsActivity_ViewBinding binding, TCLiveGoodsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_close();
    }
}
