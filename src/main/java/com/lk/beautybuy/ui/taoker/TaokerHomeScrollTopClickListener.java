/*
 * Debounced click handler that forwards a tap on the scroll-to-top control to
 * TaokerHomeActivity.scrollTop, passing the tapped view.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaokerHomeScrollTopClickListener extends DebouncingOnClickListener {
    final TaokerHomeActivity_ViewBinding binding;
    final TaokerHomeActivity activity;

    TaokerHomeScrollTopClickListener(TaokerHomeActivity_ViewBinding binding, TaokerHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.scrollTop(view);
    }
}
