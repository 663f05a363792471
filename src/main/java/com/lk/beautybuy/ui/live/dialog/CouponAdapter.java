/*
 * Binds each coupon item to one row of the given layout, filling five text views from the item and
 * routing taps on tv_immediate to the adapter's item-child click listener.
 */
package com.lk.beautybuy.ui.live.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.live.beans.TCCouponBean;

class CouponAdapter extends BaseQuickAdapter<TCCouponBean.ListBean, BaseViewHolder> {
    final TCLiveCouponDialog dialog;

    CouponAdapter(TCLiveCouponDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCCouponBean.ListBean item) {
        // setGone takes dialog.hasKeyword as its visible flag, so tv_immediate shows only while
        // hasKeyword is true. The flag is read on every bind, so rows bound later follow its
        // current value.
        helper.setText(R.id.tv_couponname, item.couponname)
                .setText(R.id.tv_deduct, item.deduct)
                .setText(R.id.tv_enough, item.getEnough_Time())
                .setText(R.id.tv_usedum_total, item.getUsedum_Total())
                .setText(R.id.tv_immediate, item.getIshave())
                .setGone(R.id.tv_immediate, dialog.hasKeyword)
                .addOnClickListener(R.id.tv_immediate);
    }
}
