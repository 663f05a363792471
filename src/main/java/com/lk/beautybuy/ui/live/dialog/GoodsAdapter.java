/*
 * Binds each goods row of the live goods dialog: thumbnail, title, sales count, both prices and a
 * buy button whose visibility follows the dialog's showAll flag. It also sets the productprice
 * view's paint flags to strike-through plus anti-aliasing, which replaces any flags that paint had
 * before.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class GoodsAdapter extends BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {


    private final TCLiveGoodsDialog dialog;

    GoodsAdapter(TCLiveGoodsDialog dialog, int layoutResId) {
        super(layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean item) {

        ImageView mImageView = helper.getView(R.id.iv_thumb);

        GlideImageLoader.loadImage(mContext, item.thumb, mImageView);

        // The sales count gets a fixed label prefix and productprice gets a currency sign, while
        // marketprice is shown as received. Clicks on tv_buy go to the adapter's child-click
        // listener.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_sales, "销量" + item.sales)
                .setText(R.id.tv_productprice, "￥" + item.productprice)
                .setText(R.id.tv_marketprice, item.marketprice)
                .addOnClickListener(R.id.tv_buy)
                .setGone(R.id.tv_buy, dialog.showAll);

        ((AppCompatTextView) helper.getView(R.id.tv_productprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
