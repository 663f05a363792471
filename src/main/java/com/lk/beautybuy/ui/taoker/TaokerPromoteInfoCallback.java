/*
 * Stores the server's url and jianjie on the activity's goodsBean, then shows
 * goodsBean.getKouLing() in etKouLing. The shown text is therefore built from the updated bean.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerPromoteBean;

class TaokerPromoteInfoCallback extends BaseJsonCallback<TaokerPromoteBean> {
    final TaokerPromoteActivity activity;

    TaokerPromoteInfoCallback(TaokerPromoteActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaokerPromoteBean obj, int id) {
        // A null response leaves goodsBean and the text field unchanged.
        if (obj == null) return;
        activity.goodsBean.setUrl(obj.url);
        activity.goodsBean.setJianjie(obj.jianjie);
        activity.etKouLing.setText(activity.goodsBean.getKouLing());
    }
}
