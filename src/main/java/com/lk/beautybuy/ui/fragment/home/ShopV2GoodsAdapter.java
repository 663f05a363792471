/*
 * Binds each HomeGoodsBean.ListBean of ShopFragmentV2's goods list to a row: thumb image, title,
 * market price and struck-through product price. The rb_recommendmoney and rb_createordermoney
 * views are shown only when the item's matching flag holds.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class ShopV2GoodsAdapter extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {
    final ShopFragmentV2 fragment;

    ShopV2GoodsAdapter(ShopFragmentV2 fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    /**
     * Prices get their "￥" prefix by string concatenation, so a marketprice of 59.9 shows as
     * ￥59.9. Unlike ShopFragmentV1's adapter, no member-price label is touched here.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean item) {
        // load product image
        GlideImageLoader.loadImage(mContext, item.thumb, helper.getView(R.id.iv_banner));
        // strike through the original product price
        AppCompatTextView productprice = helper.getView(R.id.tv_productprice);
        // setFlags overwrites all paint flags, so anti-aliasing must be named again next to
        // strike-through or the text would lose it.
        productprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // base text display
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "￥" + item.marketprice)
                .setText(R.id.tv_productprice, "￥" + item.productprice)
                .setText(R.id.rb_recommendmoney, item.recommendmoney)
                .setText(R.id.rb_createordermoney, item.createordermoney)
                .setVisible(R.id.rb_recommendmoney, item.isRecommendmoney())
                .setVisible(R.id.rb_createordermoney, item.isCreateordermoney());

    }
}
