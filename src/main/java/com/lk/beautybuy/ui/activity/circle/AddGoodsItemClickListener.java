/*
 * Opens AddGoodActivity when the final cell of an adapter view is tapped. It passes the release
 * activity's goodsList under key result and starts the activity for a result with request code
 * 2006.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 添加商品
 */
class AddGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final CircleReleaseActivity activity;

    AddGoodsItemClickListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the last attached child reacts; with four attached children, only position 3 opens
        // the picker.
        if (position == parent.getChildCount() - 1) {
            Intent intent = new Intent(activity, AddGoodActivity.class);
            intent.putExtra("result", (Serializable) activity.goodsList);
            activity.startActivityForResult(intent, 2006);
        }
    }
}
