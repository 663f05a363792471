/*
 * Click listener that forwards each click on its view to a call on the hosting player activity's
 * panel.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final TCVodPlayerActivity activity;

    ActionClickListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPanel.a();
    }
}
