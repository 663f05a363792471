/*
 * Toggles the post text between full length and three lines. The activity's isRefreshing flag
 * serves as the expanded state, and tv_more's label is swapped to match.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

class ExpandContentClickListener implements View.OnClickListener {

    final CircleDetailActivity activity;

    ExpandContentClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (!activity.isRefreshing) {
            activity.tv_more.setText("收起");
            // A limit of Integer.MAX_VALUE lines lets the text show in full.
            activity.mTvContent.setMaxLines(Integer.MAX_VALUE);
            activity.isRefreshing = true;
        } else {
            activity.tv_more.setText("显示全文");
            activity.mTvContent.setMaxLines(3);
            activity.isRefreshing = false;
        }
    }
}
