/*
 * Lists goods on the order confirmation screen: thumbnail, title, option title, price after a yen
 * sign, and quantity after a multiplication sign.
 */
package com.lk.beautybuy.component.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.OrderConfirmBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * <p>
 * 商品清单适配器
 */
public class OrderGoodsListAdapterV2 extends BaseQuickAdapter<OrderConfirmBean.GoodsLvBean.GoodsBean, BaseViewHolder> {

    /**
     * Data comes in through the constructor. The layout is shared with the V3 adapter, so both
     * depend on the same view ids.
     */
    public OrderGoodsListAdapterV2(List<OrderConfirmBean.GoodsLvBean.GoodsBean> data) {
        super(R.layout.layout_order_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.GoodsLvBean.GoodsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
        // For example, marketprice "9.90" and total 2 show "￥9.90" and "×2".
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_option_name, item.getOptiontitle())
                .setText(R.id.tv_price, "￥" + item.marketprice)
                .setText(R.id.tv_total, "×" + item.total);

    }
}
