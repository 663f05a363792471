/*
 * Click handler that closes the activity's panel through the PlayerHolder it was built with.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.PlayerHolder outer;

    DismissDialogClickListener(TCVodPlayerActivity.PlayerHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.closePanel();
    }
}
