/*
 * Binds a goods item to a card showing the title, the market price prefixed with ￥, the product
 * price struck through as the old price, and the thumbnail through Glide.
 */
package com.lk.beautybuy.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsBean;

public class CircleGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public CircleGoodsAdapter() {
        super(R.layout.item_circle_good, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.name, item.title)
                .setText(R.id.price, "￥" + item.marketprice);
        AppCompatTextView oldPrice = helper.getView(R.id.old_price);
        // productprice is shown without the ￥ added to marketprice. The setFlags call below
        // replaces every paint flag instead of adding one, which is why anti-aliasing is turned
        // back on right after it. The flags stay on the recycled view's paint.
        oldPrice.setText(item.productprice);
        //中划线
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        oldPrice.getPaint().setAntiAlias(true);
        // The thumbnail is loaded on every bind, so a recycled row's image is replaced by this
        // item's thumb.
        AppCompatImageView img = helper.getView(R.id.img);
        Glide.with(mContext)
                .a(item.thumb)
                .a(img);
    }
}
