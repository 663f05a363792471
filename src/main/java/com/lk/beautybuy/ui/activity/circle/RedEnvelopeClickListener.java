/*
 * Decides what a tap on the circle's red envelope does, based on the loaded circleDetail. The tap
 * either grabs the envelope, calls onClosed, or opens RedPacketRecordActivity for the circle.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.lk.beautybuy.ui.activity.pay.RedPacketRecordActivity;

class RedEnvelopeClickListener implements View.OnClickListener {

    final CircleDetailActivity activity;

    RedEnvelopeClickListener(CircleDetailActivity circleDetailActivity) {
        this.activity = circleDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until circleDetail has loaded.
        if (activity.circleDetail == null) {
            return;
        }

        if (activity.circleDetail.getResiduebonusnum() > 0) {
            // With envelopes left, an issnatchbonus of 0 leads to grabRedEnvelope and any other
            // value to onClosed. A remaining count of 0 or less goes to the record screen.
            if (activity.circleDetail.getIssnatchbonus() == 0) {
                activity.grabRedEnvelope();
            } else {
                activity.onClosed();
            }
        } else {
            // 查看红包详情
            RedPacketRecordActivity.Companion.start(activity, activity.circleId, false);
        }
    }
}
