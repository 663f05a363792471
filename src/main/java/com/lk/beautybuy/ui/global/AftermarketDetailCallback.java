/*
 * Fills GlobalAftermarkActivity's after-sale detail screen from a non-null AftermarkBean. It
 * records the refund id and writes status, address, mode, reason, content, price and creation time
 * into the views, then hands the whole bean to showAftermark. A null reply leaves every view
 * unchanged.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.text.TextUtils;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.AftermarkBean;

class AftermarketDetailCallback extends ProgressDialogCallback<AftermarkBean> {
    final GlobalAftermarkActivity activity;

    AftermarketDetailCallback(GlobalAftermarkActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(AftermarkBean response, int id) {
        if (response != null) {
            this.activity.refundId = response.id;
            this.activity.tv_status.setText(response.str_status);
            this.activity.tvAddressName.setText(response.getAddressName());
            this.activity.tvAddressDetails.setText(response.getDetaileAddress());
            // 0 is View.VISIBLE, so the detail line is shown whenever a reply arrives, even when
            // its text is empty.
            this.activity.tvAddressDetails.setVisibility(0);
            this.activity.tvAftermarkMode.setText(response.getRefundMode());
            this.activity.tvAftermarkRreason.setText(response.reason);
            this.activity.tvAftermarkContent.setText(response.content);
            this.activity.tvAftermarkPrice.setText(response.applyprice);
            // An empty or null createtime leaves tvTime as it was. For example, "1600000000"
            // becomes 1600000000000 before millis2String formats it.
            if (!TextUtils.isEmpty(response.createtime)) {
                // createtime is in seconds; append "000" to get milliseconds
                this.activity.tvTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(Long.parseLong(response.createtime + "000")));
            }
            // showAftermark runs last, after every text view above has been set.
            this.activity.showAftermark(response);
        }
    }
}
