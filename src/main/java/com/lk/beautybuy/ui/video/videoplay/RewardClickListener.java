package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

import com.lk.beautybuy.api.ShopApi;

/**
 * Sends a reward for the current video, only when the user is logged in.
 */
class RewardClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.PlayerHolder outer;

    RewardClickListener(TCVodPlayerActivity.PlayerHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        if (outer.activity.checkLogin()) {
            // currentPosition must be a valid index into the static videoList.
            ShopApi.loadGold(TCVodPlayerActivity.videoList.get(outer.activity.currentPosition).getId(), 3,
                    new RewardResponseCallback(this));
        }
    }
}
