/*
 * Fills one coupon row per CouponBean in the layout given to the constructor. The take button is
 * registered as a child click, so a tap on it reaches the adapter's item-child click listener
 * rather than the row click.
 */
package com.lk.beautybuy.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;

/**
 * One coupon of the goods: name, terms, validity and a "take" button (a child click).
 */
class GoodsCouponAdapter extends BaseQuickAdapter<GoodsDetailBean.CouponBean, BaseViewHolder> {
    final GoodsCouponDialog dialog;

    GoodsCouponAdapter(GoodsCouponDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.CouponBean item) {
        // The terms text comes from getBackMoney, which is handed the item itself.
        helper.setText(R.id.tv_couponname, item.couponname)
                .setText(R.id.tv_enough, item.getBackMoney(item))
                .setText(R.id.tv_time, item.timestr)
                .setText(R.id.tv_immediate, "立即领取")
                .addOnClickListener(R.id.tv_immediate);
    }
}
