/*
 * Debounced click handler for the home back logo. It hands the tapped view to
 * TaokerHomeActivity.backLogo, so both back controls share one action.
 */
package com.lk.beautybuy.ui.taoker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaokerHomeBackLogoClickListener extends DebouncingOnClickListener {
    final TaokerHomeActivity_ViewBinding binding;
    final TaokerHomeActivity activity;

    TaokerHomeBackLogoClickListener(TaokerHomeActivity_ViewBinding binding, TaokerHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.backLogo(view);
    }
}
