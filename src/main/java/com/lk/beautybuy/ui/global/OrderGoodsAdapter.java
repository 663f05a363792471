/*
 * Binds each goods row on the order-confirm screen. The main image is loaded into iv_thumb, and
 * the SKU name, price and quantity are written as text.
 */
package com.lk.beautybuy.ui.global;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalOrderConfirmBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class OrderGoodsAdapter extends BaseQuickAdapter<GlobalOrderConfirmBean.GoodsBean, BaseViewHolder> {
    final GlobalOrderConfirmActivity activity;

    OrderGoodsAdapter(GlobalOrderConfirmActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalOrderConfirmBean.GoodsBean item) {
        GlideImageLoader.loadImage(this.mContext, item.mainImages, (ImageView) helper.getView(R.id.iv_thumb));
        // For example, price 12.5 and total 2 show as "￥12.5" and "×2". setGone with false always
        // hides tv_option_name (GONE).
        helper.setText(R.id.tv_title, item.skuName).setText(R.id.tv_price, "￥" + item.price).setText(R.id.tv_total, "×" + item.total).setGone(R.id.tv_option_name, false);
    }
}
