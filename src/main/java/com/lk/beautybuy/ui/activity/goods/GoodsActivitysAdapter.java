/*
 * Binds each goods item to a row. It loads the thumbnail, then sets the title, the current and
 * original prices, and the recommendmoney and createordermoney values. Each of those two values,
 * and the member-price tag, is shown only when the item's matching check returns true. The
 * activity reference is stored but not used in binding.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class GoodsActivitysAdapter extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {
    final GoodsActivitysActivity activity;

    GoodsActivitysAdapter(GoodsActivitysActivity goodsActivitysActivity, int itemView) {
        super(itemView);
        this.activity = goodsActivitysActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_banner));

        AppCompatTextView tv = helper.getView(R.id.tv_productprice);
        // setFlags replaces every paint flag, so anti-aliasing is added together with the
        // strike-through on the original price.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Both prices get a ￥ prefix; for example, marketprice "59" displays as ￥59. Visibility is
        // set on every bind so a reused row never keeps the previous item's state.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "￥" + item.marketprice)
                .setText(R.id.tv_productprice, "￥" + item.productprice)
                .setText(R.id.rb_recommendmoney, item.recommendmoney)
                .setText(R.id.rb_createordermoney, item.createordermoney)
                .setVisible(R.id.rb_recommendmoney, item.isRecommendmoney())
                .setVisible(R.id.rb_createordermoney, item.isCreateordermoney())
                .setVisible(R.id.tv_member_price, item.isMemberprice());
    }
}
