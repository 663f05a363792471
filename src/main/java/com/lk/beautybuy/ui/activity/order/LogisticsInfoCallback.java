/*
 * Fills LogisticsActivity's tracking screen from a LogisticsBean: the company and tracking-number
 * labels, the step list in adapter2, and the goods icon.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.LogisticsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class LogisticsInfoCallback extends ProgressDialogCallback<LogisticsBean> {
    final LogisticsActivity activity;

    LogisticsInfoCallback(LogisticsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(LogisticsBean logisticsBean, int id) {
        if (logisticsBean != null) {
            // The icon URL comes from activity.selectedBean, not from the response, so
            // selectedBean has to be set before this request returns.
            GlideImageLoader.loadImage(activity.context, activity.selectedBean.expressIcon, activity.ivGoodsIcon);

            activity.tvExpresscom.setText("快递公司:"+logisticsBean.expresscom);
            activity.tvExpresssn.setText("快递单号:"+logisticsBean.expresssn);
            // The refresh spinner stops only for a non-null bean. setNewData replaces all steps,
            // and load-more is switched off, so the list shows just this one response.
            activity.getSwipeRefreshLayout().setRefreshing(false);
            activity.adapter2.setNewData(logisticsBean.list);
            activity.adapter2.setEnableLoadMore(false);
        }
    }
}
