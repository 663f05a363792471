/*
 * Click handler for the anchor screen: when the activity's popup panel exists and is showing, it
 * hides the panel and shows the bottom bar again; otherwise nothing happens.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

class AnchorBottomBarToggleListener implements View.OnClickListener {
    final TCCameraAnchorActivity activity;
    AnchorBottomBarToggleListener(TCCameraAnchorActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if (activity.popupPanel != null && activity.popupPanel.isShown()) {
            activity.popupPanel.setVisibility(View.GONE);
            activity.mllBottomBar.setVisibility(View.VISIBLE);
        }
    }
}
