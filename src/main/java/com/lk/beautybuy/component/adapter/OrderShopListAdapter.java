/*
 * Lists an order's shops, each row holding the shop avatar, its name and a nested goods list.
 * Every bind builds a new OrderGoodsListAdapterV3 for that shop's goods. Tapping any goods row
 * opens the details screen for the whole order held in shopOrder, not for the single shop.
 */
package com.lk.beautybuy.component.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.activity.order.OrderDetailsActivity;
import com.lk.beautybuy.component.bean.OrderManageBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;

/**
 * <p>
 * 订单店铺列表适配器
 */
public class OrderShopListAdapter extends BaseQuickAdapter<OrderManageBean.ListBean.GoodsBeanX, BaseViewHolder> {
    /**
     * The order whose goods list feeds this adapter. It is passed on every goods click, so all
     * rows open the same order.
     */
    private OrderManageBean.ListBean shopOrder;

    public OrderShopListAdapter(OrderManageBean.ListBean shopOrder) {
        super(R.layout.item_order_shop, shopOrder.goods);
        this.shopOrder = shopOrder;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageBean.ListBean.GoodsBeanX item) {
        GlideImageLoader.loadImage(mContext, item.avatar, (ImageView) helper.getView(R.id.avatar));

        helper.setText(R.id.tv_shopname, item.shopname);
        // A fresh inner adapter on each bind, so a recycled row never shows the previous shop's
        // goods.
        BaseQuickAdapter adapter = new OrderGoodsListAdapterV3(item.goods);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    OrderDetailsActivity.start(mContext,shopOrder);
                });
        RecyclerView rvGoodsList = helper.getView(R.id.rv_goods_list);
        // A new layout manager is also set on every bind.
        rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        // The tag marks that the spacing decoration is already attached. Without it, each rebind
        // of a recycled row would add another decoration and the gaps would keep growing.
        if (rvGoodsList.getTag(R.id.rv_goods_list) == null) {
            rvGoodsList.addItemDecoration(new CustomItemDecoration(mContext,
                    CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 10.0F, R.color.transparent));
            rvGoodsList.setTag(R.id.rv_goods_list, Boolean.TRUE);
        }
        rvGoodsList.setHasFixedSize(true);
        // Nested scrolling is off so the inner list does not scroll by itself inside the outer
        // list.
        rvGoodsList.setNestedScrollingEnabled(false);
        rvGoodsList.setAdapter(adapter);
    }

}
