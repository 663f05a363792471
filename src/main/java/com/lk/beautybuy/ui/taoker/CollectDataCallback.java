/*
 * Handles the reply to a goods request made behind a progress dialog. The list and page size are
 * handed to the collect activity's loadDataWithMin, along with the refresh flag given at
 * construction.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

class CollectDataCallback extends ProgressDialogCallback<TaokerGoodsBean> {
    CollectDataCallback(TaokerCollectActivity activity, Context context, boolean isRefresh) {
        super(context);
        this.collectActivity = activity;
        this.isRefresh = isRefresh;
    }
    final TaokerCollectActivity collectActivity;
    final boolean isRefresh;


    @Override
    public void onSuccess(TaokerGoodsBean bean, int code) {
        // A null body is ignored, so this callback leaves the activity's list untouched.
        if (bean == null) {
            return;
        }

        this.collectActivity.loadDataWithMin(this.isRefresh, bean.list, bean.pagesize, true);
    }
}
