package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

/**
 * Click listener that sets the activity's mCommentType to 1, which CommentSendListener then sends
 * with the next comment.
 */
class ModeClickListener implements View.OnClickListener {

    final TCVodPlayerActivity activity;

    ModeClickListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mCommentType = 1;
    }
}
