/*
 * Uses the same row layout as the confirmation list, but is fed from order-management goods and
 * reads price and option_name instead.
 */
package com.lk.beautybuy.component.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.OrderManageBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * <p>
 * 商品清单适配器
 */
public class OrderGoodsListAdapterV3 extends BaseQuickAdapter<OrderManageBean.ListBean.GoodsBeanX.GoodsBean, BaseViewHolder> {

    /**
     * OrderShopListAdapter builds one of these for each shop's goods list.
     */
    public OrderGoodsListAdapterV3(List<OrderManageBean.ListBean.GoodsBeanX.GoodsBean> data) {
        super(R.layout.layout_order_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageBean.ListBean.GoodsBeanX.GoodsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
        // String concatenation turns a null price or total into "￥null" or "×null".
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_option_name, item.getOption_name())
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total);

    }
}
