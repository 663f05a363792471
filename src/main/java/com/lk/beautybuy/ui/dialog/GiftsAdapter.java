/*
 * Binds each gift of a goods detail into a row of the given layout. Glide loads the thumb, the
 * title and market price are shown, and the select icon follows the item's isSelect flag.
 */
package com.lk.beautybuy.ui.dialog;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

/**
 * One gift: picture, title, price and a mark when it is the picked one.
 */
class GiftsAdapter extends BaseQuickAdapter<GoodsDetailBean.GiftsBean, BaseViewHolder> {
    final GoodsGiftsDialog dialog;

    GiftsAdapter(GoodsGiftsDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.GiftsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
        // The icon is redrawn from isSelect on every bind, so changing a pick means updating the
        // flags and refreshing the adapter; the price only gets a ￥ prefix, with no formatting.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "￥" + item.marketprice)
                .setImageResource(R.id.iv_select, item.isSelect ? R.mipmap.select : R.mipmap.unselect);
    }
}
