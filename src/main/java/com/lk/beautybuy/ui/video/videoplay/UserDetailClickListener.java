package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

import com.lk.beautybuy.ui.activity.center.UserDetailActivity;
import com.lk.beautybuy.utils.AppUtils;

/**
 * Opens the profile screen of the current video's author when the login check passes. It passes
 * the userid from sVideoList as a string.
 */
class UserDetailClickListener implements View.OnClickListener {

    final TCVodPlayerActivity.PlayerHolder holder;

    UserDetailClickListener(TCVodPlayerActivity.PlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.checkLogin(holder.activity)) {
            // Appending an empty string turns userid into a String whatever its type.
            UserDetailActivity.start(holder.activity, TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getUserid() + "");
        }
    }
}
