/*
 * Debounced click handler that forwards a tap on its share button to
 * TaokerPromoteActivity.sharePYQ, passing the tapped view.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaokerPromoteSharePyqClickListener extends DebouncingOnClickListener {
    final TaokerPromoteActivity_ViewBinding binding;
    final TaokerPromoteActivity activity;

    TaokerPromoteSharePyqClickListener(TaokerPromoteActivity_ViewBinding binding, TaokerPromoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sharePYQ(view);
    }
}
