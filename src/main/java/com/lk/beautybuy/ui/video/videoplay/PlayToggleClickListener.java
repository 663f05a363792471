package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

/**
 * Pauses or resumes playback when the current page's video view is tapped. It uses mIsPlaying as
 * the state and flips it on each tap.
 */
class PlayToggleClickListener implements View.OnClickListener {

    final CoverPageTransformer holder;

    PlayToggleClickListener(CoverPageTransformer holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until CoverPageTransformer has set the video view and a player has been
        // assigned.
        if (holder.activity.mTXCloudVideoView != null && holder.activity.mTXVodPlayer != null) {
            if (holder.activity.mIsPlaying) {
                holder.activity.mIsPlaying = false;
                holder.activity.mTXCloudVideoView.onPause();
                holder.activity.mTXVodPlayer.pause();
            } else {
                holder.activity.mIsPlaying = true;
                holder.activity.mTXCloudVideoView.onResume();
                holder.activity.mTXVodPlayer.resume();
            }
        }
    }
}
