package com.lk.beautybuy.ui.video.videoplay;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.like.LikeButton;
import com.lk.beautybuy.api.ShopApi;

/**
 * Toggles the like state of the current video on each click, for logged-in users only. It flips
 * mIsPraise between 0 and 1, updates the like button and count text at once, and writes both
 * values into mVideoBean. It then sends the new state to the server and leaves error display to
 * PraiseResponseCallback2.
 */
class LikeClickListener implements View.OnClickListener {

    final TCVodPlayerActivity.PlayerHolder holder;
    final LikeButton likeButton;
    final AppCompatTextView countView;

    LikeClickListener(TCVodPlayerActivity.PlayerHolder holder, LikeButton likeButton, AppCompatTextView count) {
        this.holder = holder;
        this.likeButton = likeButton;
        this.countView = count;
    }

    @Override
    public void onClick(View v) {
        if (holder.activity.isLogin()) {
            switch (holder.activity.mIsPraise) {
                case 0:
                    holder.activity.mIsPraise = 1;
                    likeButton.setLiked(true);
                    // The shown count comes from the count stored in sVideoList, not from the
                    // current text. For example, a stored 10 displays 11 after a like and 9 after
                    // an unlike.
                    countView.setText((TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getPraisenum() + 1) + "");
                    holder.activity.mVideoBean.setIspraise(holder.activity.mIsPraise);
                    holder.activity.mVideoBean.setPraisenum(TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getPraisenum() + 1);
                    break;
                case 1:
                    holder.activity.mIsPraise = 0;
                    holder.activity.mVideoBean.setIspraise(holder.activity.mIsPraise);
                    likeButton.setLiked(false);
                    countView.setText((TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getPraisenum() - 1) + "");
                    holder.activity.mVideoBean.setPraisenum(TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getPraisenum() - 1);
                    break;
            }
            // The request is sent whatever mIsPraise holds; a value other than 0 or 1 matches no
            // case and is sent unchanged.
            ShopApi.addPraise(
                1,
                holder.activity.mVideoId,
                holder.activity.mIsPraise,
                new PraiseResponseCallback2(this)
            );
        }
    }
}
