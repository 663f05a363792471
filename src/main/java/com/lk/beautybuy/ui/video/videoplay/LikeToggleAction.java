package com.lk.beautybuy.ui.video.videoplay;

import android.support.v7.widget.AppCompatTextView;

import com.like.LikeButton;
import com.lk.beautybuy.api.ShopApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function that can only like the current video, never unlike it. It acts only
 * when the user is logged in, canPraise allows it, and the button is not yet liked. It then sets
 * mIsPraise to 1, marks the button, shows the stored count plus one, records both values in
 * mVideoBean, and sends the like to the server.
 */
class LikeToggleAction implements Function0<Unit> {

    final TCVodPlayerActivity.PlayerHolder holder;
    final LikeButton likeButton;
    final AppCompatTextView countView;

    LikeToggleAction(TCVodPlayerActivity.PlayerHolder holder, LikeButton likeButton, AppCompatTextView count) {
        this.holder = holder;
        this.likeButton = likeButton;
        this.countView = count;
    }

    @Override
    public Unit invoke() {
        if (holder.activity.isLogin() && TCVodPlayerActivity.canPraise()) {
            if (!likeButton.isLiked()) {
                holder.activity.mIsPraise = 1;
                likeButton.setLiked(true);
                countView.setText((TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getPraisenum() + 1) + "");
                holder.activity.mVideoBean.setIspraise(holder.activity.mIsPraise);
                holder.activity.mVideoBean.setPraisenum(TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getPraisenum() + 1);
                ShopApi.addPraise(
                    1,
                    holder.activity.mVideoId,
                    holder.activity.mIsPraise,
                    new LikeResponseCallback(this)
                );
            }
        }
        // Null is returned to satisfy the Function0<Unit> signature; callers get no value.
        return null;
    }
}
