/*
 * Binds one product row of the order-details list. It loads the main image into the thumbnail
 * through GlideImageLoader and shows the SKU name, the price and the quantity.
 */
package com.lk.beautybuy.ui.global;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalOrderDetailsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class OrderDetailsGoodsAdapter extends BaseQuickAdapter<GlobalOrderDetailsBean.GoodsListBean, BaseViewHolder> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailsGoodsAdapter(GlobalOrderDetailsActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalOrderDetailsBean.GoodsListBean item) {
        GlideImageLoader.display(mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_thumb));
        helper
                .setText(R.id.tv_title, item.skuName)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total)
                .setGone(R.id.tv_option_name, false);
    }
}
