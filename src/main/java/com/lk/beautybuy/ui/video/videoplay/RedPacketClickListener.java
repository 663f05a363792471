package com.lk.beautybuy.ui.video.videoplay;

import android.view.View;

import com.lk.beautybuy.ui.activity.pay.RedPacketRecordActivity;

/**
 * Decides what tapping the red packet does for a logged-in user, based on the current video's
 * entry in sVideoList. While bonuses remain, an issnatchbonus of 0 snatches one and any other
 * value shows the bonus detail. When none remain, the record screen opens for mBonusId.
 */
class RedPacketClickListener implements View.OnClickListener {

    final TCVodPlayerActivity.PlayerHolder holder;

    RedPacketClickListener(TCVodPlayerActivity.PlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.activity.isLogin()) {
            if (TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getResiduebonusnum() > 0) {
                if (TCVodPlayerActivity.sVideoList.get(holder.activity.mCurrentPosition).getIssnatchbonus() == 0) {
                    holder.activity.snatchBonus();
                } else {
                    holder.activity.showBonusDetail();
                }
            } else {
                RedPacketRecordActivity.Companion.start(holder.activity, holder.activity.mBonusId, false);
            }
        }
    }
}
