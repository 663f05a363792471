/*
 * Fills the after-sale screen of AftermarkActivity from a loaded AftermarkBean. Status, address,
 * refund mode, reason, content, price and creation time go into its text views, and then
 * showAftermarkStatus gets the bean. Unlike AftermarkDetailCallback, it does not write
 * activity.refundId.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.AftermarkBean;

class AftermarkBeanFillCallback extends ProgressDialogCallback<AftermarkBean> {
    final AftermarkActivity activity;

    AftermarkBeanFillCallback(AftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AftermarkBean aftermansle, int id) {
        if (null != aftermansle) {
            activity.tv_status.setText(aftermansle.str_status);
            activity.tvAddressName.setText(aftermansle.getAddressName());
            activity.tvAddressDetails.setText(aftermansle.getDetaileAddress());
            activity.tvAddressDetails.setVisibility(View.VISIBLE);
            activity.tvAftermarkMode.setText(aftermansle.getRefundMode());
            activity.tvAftermarkRreason.setText(aftermansle.reason);
            activity.tvAftermarkContent.setText(aftermansle.content);
            activity.tvAftermarkPrice.setText(aftermansle.applyprice);
            // createtime holds seconds, and appending "000" turns it into milliseconds:
            // "1500000000" becomes 1500000000000L. An empty or null value skips this step and
            // leaves tvTime as it was.
            if (!TextUtils.isEmpty(aftermansle.createtime)) {
                activity.tvTime.setText(TimeUtils.millis2String(Long.parseLong(aftermansle.createtime+"000")));
            }
            activity.showAftermarkStatus(aftermansle);
         }
    }
}
