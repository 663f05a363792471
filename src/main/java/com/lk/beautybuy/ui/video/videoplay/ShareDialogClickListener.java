package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lk.beautybuy.utils.ShareUtils;

/**
 * Opens the share sheet and shares the current video to the chosen target. The sheet's callback
 * reads the tapped item's Integer tag and maps 0, 1 and 2 to the Wechat, WechatMoments and
 * WechatFavorite platform names; any other tag shares nothing. Each share passes the type "video",
 * the video's content twice, then its thumb and href, all read from sVideoList at
 * mCurrentPosition.
 */
class ShareDialogClickListener implements View.OnClickListener {

    final TCVodPlayerActivity.PlayerHolder holder;

    ShareDialogClickListener(TCVodPlayerActivity.PlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ShareUtils.showShareSheet(holder.activity, (tag, itemView) -> {
            // The sheet is dismissed before the tag is read, so it closes even when the tag
            // matches no case.
            tag.dismiss();
            // The cast unboxes the tag, so an item whose tag is null or not an Integer throws
            // here.
            int which = (Integer) itemView.getTag();
            switch (which) {
                case 0:// 微信
                    // Only mVideoBean is checked for null, while every shared field is read from
                    // sVideoList at mCurrentPosition.
                    if (holder.activity.mVideoBean != null) {
                        ShareUtils.share(
                            holder.activity,
                            Wechat.NAME,
                            "video",
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getContent(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getContent(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getThumb(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getHref()
                        );
                    }
                    break;
                // Cases 1 and 2 differ from case 0 only in the platform name they pass.
                case 1:
                    if (holder.activity.mVideoBean != null) {
                        // 微信朋友圈
                        ShareUtils.share(
                            holder.activity,
                            WechatMoments.NAME,
                            "video",
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getContent(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getContent(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getThumb(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getHref()
                        );
                    }
                    break;
                case 2:
                    if (holder.activity.mVideoBean != null) {
                        // 微信收藏
                        ShareUtils.share(
                            holder.activity,
                            WechatFavorite.NAME,
                            "video",
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getContent(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getContent(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getThumb(),
                            TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getHref()
                        );
                    }
                    break;
                default:
                    break;
            }
        });
    }
}
