/*
 * Binds the goods of an order confirmation into layout_order_goods_list rows from the list given
 * to the constructor: the thumbnail through GlideImageLoader, the title, the option title, the
 * market price after a yuan sign and the quantity after a multiplication sign.
 */
package com.lk.beautybuy.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.OrderConfirmBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

public class OrderGoodsListAdapterV2 extends BaseQuickAdapter<OrderConfirmBean.GoodsLvBean.GoodsBean, BaseViewHolder> {


    public OrderGoodsListAdapterV2(List<OrderConfirmBean.GoodsLvBean.GoodsBean> goodlist) {
        super(R.layout.layout_order_goods_list, goodlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmBean.GoodsLvBean.GoodsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
        // Example: a marketprice of "19.9" with a total of 2 shows as "￥19.9" and "×2"; since both
        // are string-concatenated, a null field among them shows as the text null.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_option_name, item.getOptiontitle())
                .setText(R.id.tv_price, "￥" + item.marketprice)
                .setText(R.id.tv_total, "×" + item.total);
    }
}
