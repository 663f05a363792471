/*
 * Debounced click handler that forwards a tap on the back control to
 * TaokerSearchActivity.gotoBack, passing the tapped view.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaokerSearchBackClickListener extends DebouncingOnClickListener {
    final TaokerSearchActivity_ViewBinding binding;
    final TaokerSearchActivity activity;

    TaokerSearchBackClickListener(TaokerSearchActivity_ViewBinding binding, TaokerSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gotoBack(view);
    }
}
