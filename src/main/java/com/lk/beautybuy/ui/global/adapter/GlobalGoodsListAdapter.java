/*
 * Lists the goods inside one order row, showing image, title, unit price with a ￥ prefix and
 * quantity with a × prefix.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalOrderManageBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

public class GlobalGoodsListAdapter extends BaseQuickAdapter<GlobalOrderManageBean.ListBean.GoodsBean, BaseViewHolder> {

    public GlobalGoodsListAdapter(List<GlobalOrderManageBean.ListBean.GoodsBean> data) {
        super(R.layout.layout_order_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalOrderManageBean.ListBean.GoodsBean item) {
        Context context = mContext;
        ImageView imageView = helper.getView(R.id.iv_thumb);
        GlideImageLoader.loadImage(context, item.mainImages, imageView);

        helper.setText(R.id.tv_title, item.skuName)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_total, "×" + item.total)
                .setGone(R.id.tv_option_name, false);
    }
}
