/*
 * Toggles following of the current video's author. After the login check it flips the activity's
 * followStatus, restyles the button to match, and sends the new status with that video's userid to
 * ShopApi.followUser, whose reply goes to FollowResponseCallback.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;

class FollowClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.PlayerHolder outer;
    final AppCompatTextView followButton;

    FollowClickListener(TCVodPlayerActivity.PlayerHolder outer, AppCompatTextView followButton) {
        this.outer = outer;
        this.followButton = followButton;
    }

    @Override
    public void onClick(View v) {
        if (outer.activity.checkLogin()) {
            // 0: not followed, 1: followed
            switch (outer.activity.followStatus) {
                // The label and background change before the request is sent, and
                // FollowResponseCallback only shows the server's message. A status other than 0 or
                // 1 matches neither case and is sent unchanged.
                case 0:
                    outer.activity.followStatus = 1;
                    followButton.setText("已关注");
                    followButton.setBackgroundResource(R.drawable.bg_gray_999999_r60);
                    break;
                case 1:
                    outer.activity.followStatus = 0;
                    followButton.setText("关注");
                    followButton.setBackgroundResource(R.drawable.bg_red_ef5362_r60);
                    break;
            }
            // mCurrentPosition must be a valid index into the static sVideoList.
            ShopApi.followUser(outer.activity.followStatus,
                    TCVodPlayerActivity.sVideoList.get(outer.activity.mCurrentPosition).getUserid(), new FollowResponseCallback(this));
        }
    }
}
