/*
 * Binds the goods of one shop within a managed order into layout_order_goods_list rows, the same
 * layout the confirmation list uses, but reading price and getOption_name. OrderShopListAdapter
 * creates one of these for each shop row it binds.
 */
package com.lk.beautybuy.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.OrderManageBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

public class OrderGoodsListAdapterV3 extends BaseQuickAdapter<OrderManageBean.ListBean.GoodsBeanX.GoodsBean, BaseViewHolder> {

    public OrderGoodsListAdapterV3(List<OrderManageBean.ListBean.GoodsBeanX.GoodsBean> goodlist) {
        super(R.layout.layout_order_goods_list, goodlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManageBean.ListBean.GoodsBeanX.GoodsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
        // Example: a price of "19.9" with a total of 2 shows as "￥19.9" and "×2"; since both are
        // string-concatenated, a null field among them shows as the text null.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_option_name, item.getOption_name())
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total);
    }
}
