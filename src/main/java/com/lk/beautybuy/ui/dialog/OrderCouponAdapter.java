/*
 * Binds one CouponsBean per row in the order coupon list. It sets the name, the time range and a
 * use-now button whose clicks go to the adapter's item-child listener, then fills the amount area
 * according to backtype.
 */
package com.lk.beautybuy.ui.dialog;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.CouponsBean;

class OrderCouponAdapter extends BaseQuickAdapter<CouponsBean, BaseViewHolder> {
    final OrderCouponDialog dialog;

    OrderCouponAdapter(OrderCouponDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsBean item) {
        helper.setText(R.id.tv_couponname, item.couponname)
                .setText(R.id.tv_time, item.getTimeSection())
                .setText(R.id.tv_immediate, "立即使用")
                .addOnClickListener(R.id.tv_immediate);
        // backtype is parsed as an integer, so a non-numeric value throws NumberFormatException. 0
        // shows the enough and deduct amounts with the left money label; for example, enough 100
        // and deduct 10 give 满100减10. 1 shows the threshold text with the right label.
        if (Integer.parseInt(item.backtype) == 0) {
            helper.setText(R.id.tv_enough, "满" + item.enough + "减" + item.deduct);
            helper.setText(R.id.tv_money, item.backmoney);
            helper.setGone(R.id.tv_money_left, true);
            helper.setGone(R.id.tv_money_right, false);
        } else if (Integer.parseInt(item.backtype) == 1) {
            helper.setText(R.id.tv_enough, "满" + item.enough + "可用");
            helper.setText(R.id.tv_money, item.backmoney);
            helper.setGone(R.id.tv_money_right, true);
            helper.setGone(R.id.tv_money_left, false);
        } else if (Integer.parseInt(item.backtype) == 2) {
            helper.setText(R.id.tv_enough, item.getBackStr());
            helper.setGone(R.id.tv_money_right, false);
            if (!TextUtils.isEmpty(item.backcredit)) {
                helper.setText(R.id.tv_money, item.backcredit);
                helper.setGone(R.id.tv_money_left, false);
            } else if (!TextUtils.isEmpty(item.backredpack)) {
                helper.setText(R.id.tv_money, item.backredpack);
                helper.setGone(R.id.tv_money_left, true);
            } else {
                helper.setText(R.id.tv_money, item.backmoney);
                helper.setGone(R.id.tv_money_left, true);
            }
        }
    }
}
