/*
 * Debounced click listener holding the fan attention activity and its view binding; each accepted
 * click calls tv_ok, and repeat taps before the debounce resets are dropped.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FanAttentionOkClickListener extends DebouncingOnClickListener {
    final TCFanAttentionActivity_ViewBinding binding;
    final TCFanAttentionActivity activity;
    FanAttentionOkClickListener(TCFanAttentionActivity_ViewBinding binding, TCFanAttentionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.tv_ok();
    }
}
