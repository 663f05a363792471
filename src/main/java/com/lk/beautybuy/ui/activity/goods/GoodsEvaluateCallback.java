/*
 * On a loaded evaluation page, hands the list to GoodsEvaluateActivity.loadDataWithMin, passing
 * the refresh flag given at construction together with 10 and false. The progress dialog comes
 * from ProgressDialogCallback.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsEvaluateBean;

class GoodsEvaluateCallback extends ProgressDialogCallback<GoodsEvaluateBean> {
    final GoodsEvaluateActivity activity;
    final boolean refresh;

    GoodsEvaluateCallback(GoodsEvaluateActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onLoaded(GoodsEvaluateBean data, int status) {
        activity.loadDataWithMin(refresh, data.list, 10, false);
    }
}
