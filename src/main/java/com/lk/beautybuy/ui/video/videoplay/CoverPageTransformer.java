package com.lk.beautybuy.ui.video.videoplay;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lk.beautybuy.R;
import com.tencent.rtmp.TXLog;

/**
 * Page transformer that binds the activity to the page sitting exactly at position 0. Every call
 * is logged, but only that page proceeds. It stores that page's cover image and video view in the
 * activity, makes a tap on the video view toggle playback, and resumes the current item's player,
 * which then becomes mTXVodPlayer.
 */
class CoverPageTransformer implements ViewPager.PageTransformer {

    final TCVodPlayerActivity activity;

    CoverPageTransformer(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View page, float position) {
        TXLog.i(TCVodPlayerActivity.TAG, "mVerticalViewPager, transformPage pisition = " + position + " mCurrentPosition" + activity.mCurrentPosition);
        if (position != 0) {
            return;
        }
        final ViewGroup viewGroup = (ViewGroup) page;
        activity.mIvCover = viewGroup.findViewById(R.id.player_iv_cover);
        activity.mTXCloudVideoView = viewGroup.findViewById(R.id.player_cloud_view);
        activity.mTXCloudVideoView.setOnClickListener(new PlayToggleClickListener(this));
        final TCVodPlayerActivity.VideoItemHolder itemHolder = activity.mPagerAdapter.findItemHolder(activity.mCurrentPosition);
        // If findItemHolder returns null for the current position, no player is resumed and
        // mTXVodPlayer keeps its previous value.
        if (itemHolder != null) {
            itemHolder.vodPlayer.resume();
            activity.mTXVodPlayer = itemHolder.vodPlayer;
        }
    }
}
