/*
 * Binds recommended goods to horizontal cards with an image, a title, a price after a yen sign,
 * and a content line.
 */
package com.lk.beautybuy.component.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.GoodsRecommendBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class HomeFloatListAdapter extends BaseQuickAdapter<GoodsRecommendBean.ListBean.GoodsBean, BaseViewHolder> {
    public HomeFloatListAdapter() {
        super(R.layout.item_home_h_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsRecommendBean.ListBean.GoodsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_banner));
        // setGone shows tv_content only when isContent() returns true and hides it otherwise; the
        // text is set in both cases.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_content, item.content)
                .setGone(R.id.tv_content, item.isContent());
    }
}
