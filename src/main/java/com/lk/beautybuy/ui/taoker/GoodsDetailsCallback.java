/*
 * Handles the reply to a goods-details request made behind a progress dialog. It stores the
 * returned record on the details activity and then has the activity fill its views.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

class GoodsDetailsCallback extends ProgressDialogCallback<TaokerGoodsBean.ListBean> {
    final TaokerGoodsDetailsActivity detailsActivity;

    GoodsDetailsCallback(TaokerGoodsDetailsActivity activity, Context context) {
        super(context);
        this.detailsActivity = activity;
    }


    @Override
    public void onSuccess(TaokerGoodsBean.ListBean bean, int code) {
        // The assignment comes first so the goods value is in place before fillViews runs.
        this.detailsActivity.goods = bean;
        this.detailsActivity.fillViews();
    }
}
