/*
 * After the login check, sends a reward request for the currently shown video and hands the reply
 * to RewardResponseCallback. The request uses that video's id from the static sVideoList and the
 * fixed value 3.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

import com.lk.beautybuy.api.ShopApi;

class RewardClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.PlayerHolder outer;

    RewardClickListener(TCVodPlayerActivity.PlayerHolder outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        if (outer.activity.checkLogin()) {
            // mCurrentPosition must be a valid index into the static sVideoList.
            ShopApi.giveReward(TCVodPlayerActivity.sVideoList.get(outer.activity.mCurrentPosition).getId(), 3,
                    new RewardResponseCallback(this));
        }
    }
}
