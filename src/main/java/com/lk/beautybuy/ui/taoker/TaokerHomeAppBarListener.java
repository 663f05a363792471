/*
 * Shows the second back logo and search box only while the home app bar is fully collapsed. Both
 * are hidden when the bar is expanded or in any in-between state.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.lk.beautybuy.listener.AppBarStateChangeListener;

class TaokerHomeAppBarListener extends AppBarStateChangeListener {
    final TaokerHomeActivity activity;

    TaokerHomeAppBarListener(TaokerHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // The expanded branch and the fallback branch do the same thing, so the compact controls
        // appear only at COLLAPSED.
        if (state == State.EXPANDED) {
            activity.tvBackLogo2.setVisibility(View.GONE);
            activity.etSearchKuang2.setVisibility(View.GONE);
        } else if (state == State.COLLAPSED) {
            activity.tvBackLogo2.setVisibility(View.VISIBLE);
            activity.etSearchKuang2.setVisibility(View.VISIBLE);
        } else {
            activity.tvBackLogo2.setVisibility(View.GONE);
            activity.etSearchKuang2.setVisibility(View.GONE);
        }
    }
}
