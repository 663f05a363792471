/*
 * Receives one page of home goods and passes its list and psize to the activity's loadDataWithMin,
 * together with the refresh flag given when the request was made.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

class TaokerHomeListCallback extends BaseJsonCallback<TaokerGoodsBean> {
    final boolean isRefresh;
    final TaokerHomeActivity activity;

    TaokerHomeListCallback(TaokerHomeActivity activity, Context context, boolean isRefresh) {
        super(context);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(TaokerGoodsBean obj, int id) {
        // A null body is dropped, so the list is left as it was.
        if (obj == null) return;
        activity.loadDataWithMin(isRefresh, obj.list, obj.psize, false);
    }
}
