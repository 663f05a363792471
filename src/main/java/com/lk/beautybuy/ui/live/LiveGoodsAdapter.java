/*
 * Binds each StoreGoodsBean.ListBean to a selectable goods row. Glide loads the thumbnail and the
 * text fields are filled. The check icon reflects the item's ischeck flag, while the buy button
 * and delete icon stay hidden.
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
 * Function: 选择商品
 */
class LiveGoodsAdapter extends BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> {
    final TCLiveGoodsFragment fragment;

    LiveGoodsAdapter(TCLiveGoodsFragment fragment, int res) {
        super(res);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsBean.ListBean s) {
        GlideImageLoader.loadImage(mContext, s.thumb, ((ImageView) helper.getView(R.id.iv_thumb)));
        // setGone's boolean means visible here: false hides tv_buy and iv_delete, and true shows
        // iv_isCheck. A productprice of 99 shows as ￥99 and is then struck through below.
        helper.setText(R.id.tv_title, s.title)
                .setText(R.id.tv_marketprice, s.marketprice)
                .setText(R.id.tv_productprice, "￥" + s.productprice)
                .setText(R.id.tv_sales, "销量" + s.sales)
                .setGone(R.id.tv_buy, false)
                .setGone(R.id.iv_isCheck, true)
                .setGone(R.id.iv_delete, false);
        // Both branches set a background, so a recycled row never keeps the check state of the
        // item it showed before.
        int res = s.ischeck ? R.mipmap.red_check_pressed : R.mipmap.gray_check_normal;
        helper.getView(R.id.iv_isCheck).setBackgroundResource(res);
        ((AppCompatTextView) helper.getView(R.id.tv_productprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
    }
}
