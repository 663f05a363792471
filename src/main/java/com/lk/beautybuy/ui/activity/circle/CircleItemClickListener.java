/*
 * Adapter item-click handler bound to a CircleDetailActivity. onItemClick has an empty body, so
 * tapping a list row changes no state and starts nothing.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CircleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CircleDetailActivity activity;

    CircleItemClickListener(CircleDetailActivity circleDetailActivity) {
        this.activity = circleDetailActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
