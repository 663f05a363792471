/*
 * Closes the activity's beautyPanel on any click while the panel is shown. isShown also requires
 * every ancestor to be visible; otherwise the click does nothing.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final TCAnchorPrepareActivityV2 activity;

    HideViewClickListener(TCAnchorPrepareActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.beautyPanel.isShown())
            activity.beautyPanel.setVisibility(View.GONE);
    }
}
