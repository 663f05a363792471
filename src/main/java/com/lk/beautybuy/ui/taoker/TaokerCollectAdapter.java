/*
 * Renders each collected goods item into a row built from the layout id passed to the constructor.
 * Each row shows an image loaded through GlideImageLoader, a simplified title, two prices, a
 * coupon amount and two commission labels.
 */
package com.lk.beautybuy.ui.taoker;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class TaokerCollectAdapter extends BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> {

    final TaokerCollectActivity activity;

    @Override
    protected void convert(BaseViewHolder helper, TaokerGoodsBean.ListBean item) {


        // The view is cast to ImageView, so the row layout must use an ImageView for iv_pict_url.
        GlideImageLoader.loadImage(mContext, item.pict_url, (ImageView) helper.getView(R.id.iv_pict_url));

        // Prices get a ￥ prefix and the coupon amount a 券 suffix. Both commission labels always
        // receive text, and the item's own flags then show or hide them, so a hidden label still
        // holds its value.
        helper.setText(R.id.tv_title, item.getSimplifySpanTitle()).
                setText(R.id.tv_coupon_price, "￥" + item.coupon_zk_money).
                setText(R.id.tv_wap_price, "￥" + item.zk_final_price_wap).
                setText(R.id.tv_coupon_money, item.coupon_money + "券").
                setText(R.id.rb_recommendmoney, item.recommendmoney1).
                setText(R.id.rb_createordermoney, item.createordermoney1).
                setVisible(R.id.rb_recommendmoney, item.isRecommendmoney()).
                setVisible(R.id.rb_createordermoney, item.isCreateordermoney());


    }

    TaokerCollectAdapter(TaokerCollectActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }
}
