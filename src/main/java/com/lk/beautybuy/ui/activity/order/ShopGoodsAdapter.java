/*
 * Binds one shop section of the order-confirm list: the shop avatar, the shop name, and a nested
 * RecyclerView of that shop's goods driven by OrderGoodsListAdapterV2.
 */
package com.lk.beautybuy.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.OrderGoodsListAdapterV2;
import com.lk.beautybuy.ui.bean.OrderConfirmBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class ShopGoodsAdapter extends BaseQuickAdapter<OrderConfirmBean.GoodsLvBean, BaseViewHolder> {
    final OrderConfirmActivity activity;

    ShopGoodsAdapter(OrderConfirmActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.GoodsLvBean item) {
        GlideImageLoader.loadImage(mContext, item.avatar, (ImageView) helper.getView(R.id.iv_shop_icon));
        helper.setText(R.id.tv_shopname, item.shopname);
        //商品
        OrderGoodsListAdapterV2 adapter = new OrderGoodsListAdapterV2(item.goods);
        // Each bind builds a fresh adapter and LinearLayoutManager for the recycled inner list, so
        // a reused row never keeps the previous shop's goods. Nested scrolling is off, so the
        // inner list moves with the outer list instead of scrolling by itself.
        RecyclerView rv_goods = helper.getView(R.id.rv_goods_list);
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.setHasFixedSize(true);
        rv_goods.setNestedScrollingEnabled(false);
        rv_goods.setAdapter(adapter);
    }
}
