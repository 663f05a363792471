/*
 * Passes each loaded page of reviews to the activity's loadDataWithMin method. The refresh flag is
 * fixed when the request is made, so one class serves both a reload and later pages.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsEvaluateBean;

class EvaluateLoadCallback extends ProgressDialogCallback<GoodsEvaluateBean> {

    final GlobalEvaluateActivity activity;

    final boolean refresh;

    EvaluateLoadCallback(GlobalEvaluateActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResult(GoodsEvaluateBean data, int id) {
        // refresh tells loadDataWithMin whether this result starts the list again or continues it.
        activity.loadDataWithMin(refresh, data.list, 10, false);
    }
}
