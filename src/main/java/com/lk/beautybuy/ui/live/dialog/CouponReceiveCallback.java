/*
 * Handles the reply to a coupon claim: a non-null body shows a short toast, marks the coupon bean
 * as held and redraws the coupon list.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.live.beans.TCCouponBean;

class CouponReceiveCallback extends ProgressDialogCallback<String> {


    private final TCLiveCouponDialog dialog;
    private final TCCouponBean.ListBean bean;

    CouponReceiveCallback(TCLiveCouponDialog dialog, Context context, TCCouponBean.ListBean bean) {
        super(context);
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void parseNetworkResponse(String content, int id) {
        if (content == null) return;

        ToastUtils.showShort("领取成功");

        // The bean is the one captured when the request was made, and notifyDataSetChanged rebinds
        // every row so that row shows the new state.
        bean.setIshave(1);
        dialog.adapter.notifyDataSetChanged();
    }
}
