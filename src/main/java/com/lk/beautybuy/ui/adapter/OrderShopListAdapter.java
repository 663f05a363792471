/*
 * Shows an order's goods grouped by shop. Each row gets the shop avatar and name plus a nested
 * RecyclerView that lists that shop's goods through OrderGoodsListAdapterV3. The constructor uses
 * order.goods as its rows and keeps the whole order, so a tap on any nested goods row opens
 * OrderDetailsActivity for it.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.order.OrderDetailsActivity;
import com.lk.beautybuy.ui.bean.OrderManageBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;

public class OrderShopListAdapter extends BaseQuickAdapter<OrderManageBean.ListBean.GoodsBeanX, BaseViewHolder> {
    /**
     * Every nested click listener opens this whole order, not the tapped shop or item.
     */
    private OrderManageBean.ListBean order;

    public OrderShopListAdapter(OrderManageBean.ListBean order) {
        super(R.layout.item_order_shop, order.goods);
        this.order = order;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageBean.ListBean.GoodsBeanX item) {
        GlideImageLoader.loadImage(mContext, item.avatar, (ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.tv_shopname, item.shopname);
        // A new nested adapter and a new layout manager are made on every bind, including when a
        // recycled row is reused for another shop.
        BaseQuickAdapter goodsListAdapter = new OrderGoodsListAdapterV3(item.goods);
        goodsListAdapter.setOnItemClickListener((adapter, view, position) -> OrderDetailsActivity.start(mContext, order));
        RecyclerView recyclerView = helper.getView(R.id.rv_goods_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag stored under rv_goods_list records that the 10f transparent spacing is already
        // added to this RecyclerView, so rebinding a recycled row does not stack one more gap each
        // time.
        if (recyclerView.getTag(R.id.rv_goods_list) == null) {
            recyclerView.addItemDecoration(new CustomItemDecoration(mContext, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 10f, R.color.transparent));
            recyclerView.setTag(R.id.rv_goods_list, Boolean.TRUE);
        }
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so that scroll gestures on the inner list are not
        // dispatched as nested scrolls to the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(goodsListAdapter);
    }
}
