/*
 * Binds each StoreGoodsBean.ListBean to a row of goods already picked for the broadcast. It uses
 * the same row views as the picker, but the check icon is hidden, a delete icon is shown and made
 * clickable, and the product price is struck through.
 */
package com.lk.beautybuy.ui.live;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

/**
 * Function: 准备商品
 */
class PrepareGoodsAdapter extends BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> {
    final TCAnchorPrepareActivity activity;

    PrepareGoodsAdapter(TCAnchorPrepareActivity activity, int res) {
        super(res);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsBean.ListBean s) {
        GlideImageLoader.loadImage(mContext, s.thumb, ((ImageView) helper.getView(R.id.iv_thumb)));
        // setGone(id, true) shows a view and false hides it. addOnClickListener sends iv_delete
        // taps to whatever item-child click listener the adapter has.
        helper.setText(R.id.tv_title, s.title)
                .setText(R.id.tv_marketprice, s.marketprice)
                .setText(R.id.tv_productprice, "￥" + s.productprice)
                .setText(R.id.tv_sales, "销量" + s.sales)
                .setGone(R.id.tv_buy, false)
                .setGone(R.id.iv_isCheck, false)
                .setGone(R.id.iv_delete, true)
                .addOnClickListener(R.id.iv_delete);
        ((AppCompatTextView) helper.getView(R.id.tv_productprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
    }
}
