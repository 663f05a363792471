/*
 * Forwards a debounced click to TCLiveSearchActivity.clickSearch. The ButterKnife base class drops
 * taps that land before the previous click is handled, so a double tap searches once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final TCLiveSearchActivity_ViewBinding binding;
    final TCLiveSearchActivity activity;

    SearchClickListener(TCLiveSearchActivity_ViewBinding binding, TCLiveSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickSearch();
    }
}
