package com.lk.beautybuy.ui.video.videoplay;

import android.support.v4.view.ViewPager;

import com.lk.beautybuy.event.RefreshEvent;
import com.tencent.rtmp.TXLog;

import org.greenrobot.eventbus.EventBus;

/**
 * Tracks which video page is selected in the vertical pager. On selection it records the new
 * position and rewinds and pauses the player that was active. It posts a RefreshEvent when the
 * last loaded video is reached, and it only logs scroll progress.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final TCVodPlayerActivity activity;

    PageChangeListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TXLog.i(TCVodPlayerActivity.TAG, "mVerticalViewPager, onPageScrolled position = " + position);
    }

    @Override
    public void onPageSelected(int position) {
        TXLog.i(TCVodPlayerActivity.TAG, "mVerticalViewPager, onPageSelected position = " + position);
        activity.mCurrentPosition = position;
        TXLog.i(TCVodPlayerActivity.TAG, "滑动后，让之前的播放器暂停，mTXVodPlayer = " + activity.mTXVodPlayer);
        // This method does not replace mTXVodPlayer, so at this point it still refers to the
        // player set for an earlier page, if any.
        if (activity.mTXVodPlayer != null) {
            activity.mTXVodPlayer.seek(0);
            activity.mTXVodPlayer.pause();
        }
        // The last video is shown: ask for more
        if (position == TCVodPlayerActivity.sVideoList.size() - 1) {
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
