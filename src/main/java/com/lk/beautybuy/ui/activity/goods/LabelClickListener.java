/*
 * Turns a tapped label's position into a comment filter on GoodsEvaluateActivity, marks only that
 * label as selected, and asks the activity to refresh with the new filter.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

class LabelClickListener implements LabelsView.OnLabelClickListener {
    final GoodsEvaluateActivity activity;

    LabelClickListener(GoodsEvaluateActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onLabelClick(TextView view, Object data, int position) {
        // Positions 0 to 4 map in label order; for example, position 2 gives "normal". Any other
        // position leaves evaluateType unchanged but still selects the label and refreshes.
        switch (position) {
            case 0:
                activity.evaluateType = "all";
                break;
            case 1:
                activity.evaluateType = "good";
                break;
            case 2:
                activity.evaluateType = "normal";
                break;
            case 3:
                activity.evaluateType = "bad";
                break;
            case 4:
                activity.evaluateType = "pic";
                break;
        }

        activity.lvLabelsView.setSelects(new int[]{position});
        activity.onRefresh();
    }
}
