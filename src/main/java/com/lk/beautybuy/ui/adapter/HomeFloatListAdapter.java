/*
 * Binds recommended goods into item_home_h_recommend views: the image through GlideImageLoader,
 * the title, the price after a yuan sign and the content text.
 */
package com.lk.beautybuy.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsRecommendBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class HomeFloatListAdapter extends BaseQuickAdapter<GoodsRecommendBean.ListBean.GoodsBean, BaseViewHolder> {


    public HomeFloatListAdapter() {
        super(R.layout.item_home_h_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsRecommendBean.ListBean.GoodsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, ((ImageView) helper.getView(R.id.iv_banner)));
        // setGone shows tv_content when isContent() is true and sets it to GONE when false, so an
        // item without content takes no space for it.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_content, item.content)
                .setGone(R.id.tv_content, item.isContent());
    }
}
