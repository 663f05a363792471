/*
 * Maps a tapped filter label to a comment-type string on GlobalEvaluateActivity, marks that label
 * as selected, then reloads the list.
 */
package com.lk.beautybuy.ui.global;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class EvaluateLabelSelectListener implements LabelsView.OnLabelClickListener {

    final GlobalEvaluateActivity activity;

    EvaluateLabelSelectListener(GlobalEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // Positions 0 to 4 map to all, good, normal, bad and pic, so position 2 sets "normal". Any
        // other position leaves commentType unchanged but still selects the label and refreshes.
        switch (position) {
            case 0: {
                activity.commentType = "all";
                break;
            }
            case 1: {
                activity.commentType = "good";
                break;
            }
            case 2: {
                activity.commentType = "normal";
                break;
            }
            case 3: {
                activity.commentType = "bad";
                break;
            }
            case 4:
                activity.commentType = "pic";
                break;
        }
        activity.lvLabelsView.setSelects(position);
        // The refresh comes last, so it starts only after commentType has been updated.
        activity.onRefresh();
    }
}
