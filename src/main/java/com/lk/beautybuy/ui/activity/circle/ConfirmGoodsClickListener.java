/*
 * Finishes the goods picker with RESULT_OK and returns its goods list under key result, the same
 * key AddGoodsItemClickListener uses when it opens this screen.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class ConfirmGoodsClickListener implements View.OnClickListener {
    final AddGoodActivity activity;

    ConfirmGoodsClickListener(AddGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view1) {
        Intent intent = new Intent();
        intent.putExtra("result", (Serializable) activity.goods);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
