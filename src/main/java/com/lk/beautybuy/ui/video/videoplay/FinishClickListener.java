/*
 * Click listener that closes the player activity by calling finish on it.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final TCVodPlayerActivity activity;

    FinishClickListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
