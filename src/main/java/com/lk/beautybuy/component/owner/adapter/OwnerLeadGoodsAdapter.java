/*
 * Binds each goods entry of the red-envelope response to one list row. It loads the thumbnail
 * through the shared image loader, strikes through the product price, and fills in the title and
 * both prices. The adapter is constructed with no data list, and items are supplied later through
 * the base adapter.
 */
package com.lk.beautybuy.component.owner.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.owner.bean.OwnerLeadRedEnvelopeBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class OwnerLeadGoodsAdapter extends BaseQuickAdapter<OwnerLeadRedEnvelopeBean.GoodsBean, BaseViewHolder> {
    public OwnerLeadGoodsAdapter() {
        super(R.layout.item_owner_lead_goods,null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwnerLeadRedEnvelopeBean.GoodsBean item) {
        GlideImageLoader.load(mContext,item.getThumb(),helper.getView(R.id.iv_store_thumb));
        ((AppCompatTextView) helper.getView(R.id.tv_store_productprice)).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);
        // The title is prefixed with a run of spaces so its text starts indented within the view.
        // Both prices are passed through unchanged, so any formatting must already be in the bean.
        helper.setText(R.id.tv_store_title,"         " + item.title)
                .setText(R.id.tv_store_marketprice,item.marketprice)
                .setText(R.id.tv_store_productprice,item.productprice);
    }
}
