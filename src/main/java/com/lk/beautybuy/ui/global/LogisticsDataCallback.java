/*
 * Fills GlobalLogisticsActivity from a non-null logistics reply. It loads the express icon, labels
 * the company and tracking number, stops the pull-to-refresh spinner, and replaces the steps in
 * adapter2 with load-more turned off.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.LogisticsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class LogisticsDataCallback extends ProgressDialogCallback<LogisticsBean> {
    final GlobalLogisticsActivity activity;

    LogisticsDataCallback(GlobalLogisticsActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(LogisticsBean response, int id) {
        if (response != null) {
            // The icon comes from activity.selectedOrder rather than from the reply, so
            // selectedOrder must be set before this reply arrives.
            GlideImageLoader.loadImage(this.activity.context, this.activity.selectedOrder.getExpressIcon(), this.activity.ivGoodsIcon);
            this.activity.tvExpresscom.setText("快递公司:" + response.expresscom);
            this.activity.tvExpresssn.setText("快递单号:" + response.expresssn);
            // A null reply skips this line as well, so the spinner is stopped here only when data
            // arrives.
            this.activity.getSwipeRefreshLayout().setRefreshing(false);
            this.activity.adapter2.setNewData(response.list);
            this.activity.adapter2.setEnableLoadMore(false);
        }
    }
}
