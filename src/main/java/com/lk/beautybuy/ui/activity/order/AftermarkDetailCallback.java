/*
 * Applies an after-sale detail response to AftermarkActivity. It stores the bean's id in
 * activity.refundId, copies status, address, refund mode, reason, content and price into the
 * views, and ends with showAftermarkStatus.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.AftermarkBean;

class AftermarkDetailCallback extends ProgressDialogCallback<AftermarkBean> {
    final AftermarkActivity activity;

    AftermarkDetailCallback(AftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AftermarkBean aftermansle, int id) {
        if (null != aftermansle) {
            // AftermarkBeanFillCallback does not write refundId. A null bean leaves the earlier
            // value unchanged.
            activity.refundId =aftermansle.id;
            activity. tv_status.setText(aftermansle.str_status);
            activity.tvAddressName.setText(aftermansle.getAddressName());
            activity.tvAddressDetails.setText(aftermansle.getDetaileAddress());
            activity.tvAddressDetails.setVisibility(View.VISIBLE);
            activity.tvAftermarkMode.setText(aftermansle.getRefundMode());
            activity.tvAftermarkRreason.setText(aftermansle.reason);
            activity.tvAftermarkContent.setText(aftermansle.content);
            activity.tvAftermarkPrice.setText(aftermansle.applyprice);
            // Seconds become milliseconds by string append: "1600000000" + "000" parses to
            // 1600000000000L. An empty or null createtime leaves tvTime untouched.
            if (!TextUtils.isEmpty(aftermansle.createtime)) {
                activity.tvTime.setText(TimeUtils.millis2String(Long.parseLong(aftermansle.createtime+"000")));
            }
            activity.showAftermarkStatus(aftermansle);
        }
    }
}
