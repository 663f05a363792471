/*
 * Fills one row per SocialCouponBean.ListBean from item_social_coupon_content with that day's date
 * and price texts.
 */
package com.lk.beautybuy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.SocialCouponBean;

/**
 * The coupon value of each day under the trend chart.
 */
public class SocialCouponContentAdapter extends BaseQuickAdapter<SocialCouponBean.ListBean, BaseViewHolder> {

    /**
     * Starts with no items. Rows appear once data is given to the adapter.
     */
    public SocialCouponContentAdapter() {
        super(R.layout.item_social_coupon_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, SocialCouponBean.ListBean item) {
        helper.setText(R.id.tv_date, item.date)
                .setText(R.id.tv_price, item.price);
    }
}
