/*
 * Watches taps on the release screen's goods grid; only a tap on the last cell opens
 * AddGoodActivity, passing the goods already chosen.
 */
package com.lk.beautybuy.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lk.beautybuy.ui.activity.circle.AddGoodActivity;

import java.io.Serializable;

class GoodsAddItemClickListener implements AdapterView.OnItemClickListener {
    final VideoReleaseActivity activity;

    GoodsAddItemClickListener(VideoReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The check is against parent.getChildCount(), the child views currently laid out; e.g.
        // with 4 children only position 3 reacts.
        if (position == parent.getChildCount() - 1) {//点击添加按钮
            Intent intent = new Intent(activity, AddGoodActivity.class);
            // The list goes as a Serializable extra under "result", and 2006 is the request code
            // the activity's result handling must match.
            intent.putExtra("result", (Serializable) activity.goodsList);
            activity.startActivityForResult(intent, 2006);
        }
    }
}
