/*
 * Debounced tap handler for a comment-list screen: ButterKnife's base class drops rapid repeat
 * taps, then doClick forwards the tap to the activity's back method.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final CicleCommentListActivity_ViewBinding binding;
    final CicleCommentListActivity activity;

    BackClickListener(CicleCommentListActivity_ViewBinding binding, CicleCommentListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
