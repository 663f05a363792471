/*
 * Binds each home goods item to one row in the given layout. It loads the picture with Glide, then
 * fills in the title, coupon price, original price, coupon amount and two commission labels.
 */
package com.lk.beautybuy.ui.taoker;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class HomeGoodsAdapter extends BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> {

    final TaokerHomeActivity activity;

    HomeGoodsAdapter(TaokerHomeActivity activity, int layout) {
        super(layout);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaokerGoodsBean.ListBean item) {
        // The picture loads with the adapter's own context, not the activity field.
        GlideImageLoader.loadImage(mContext, item.pict_url, helper.<ImageView>getView(R.id.iv_pict_url));
        // Prices get a ￥ prefix and the coupon amount gets a 券 suffix, so coupon_money 5 shows as
        // 5券. Each commission label is shown or hidden by isRecommendmoney or isCreateordermoney.
        helper.setText(R.id.tv_title, item.getSimplifySpanTitle())
                .setText(R.id.tv_coupon_price, "￥" + item.coupon_zk_money)
                .setText(R.id.tv_wap_price, "原价：￥" + item.zk_final_price_wap)
                .setText(R.id.tv_coupon_money, item.coupon_money + "券")
                .setText(R.id.rb_recommendmoney, item.recommendmoney1)
                .setText(R.id.rb_createordermoney, item.createordermoney1)
                .setVisible(R.id.rb_recommendmoney, item.isRecommendmoney())
                .setVisible(R.id.rb_createordermoney, item.isCreateordermoney());
    }
}
