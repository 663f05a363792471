/*
 * Binds each shop entry of the red-envelope response to one row. The logo and three thumbnails are
 * loaded through the shared image loader, and the text views receive the title, distance, address,
 * shop type, description and phone. The adapter is constructed with no data list, and rows appear
 * once items are set on the base adapter.
 */
package com.lk.beautybuy.component.owner.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.owner.bean.OwnerLeadRedEnvelopeBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class OwnerLeadStoteAdapter extends BaseQuickAdapter<OwnerLeadRedEnvelopeBean.ShopBean, BaseViewHolder> {

    public OwnerLeadStoteAdapter() {
        super(R.layout.item_owner_lead_stote,null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OwnerLeadRedEnvelopeBean.ShopBean item) {
        GlideImageLoader.load(mContext,item.logo,helper.getView(R.id.iv_logo));
        GlideImageLoader.load(mContext,item.getThumbLeft(),helper.getView(R.id.iv_thumb_left));
        GlideImageLoader.load(mContext,item.getThumbTop(),helper.getView(R.id.iv_thumb_top));
        GlideImageLoader.load(mContext,item.getThumbBottom(),helper.getView(R.id.iv_thumb_bottom));
        // Only distance and phone get a fixed Chinese label prepended ("距离：" and "电话:"). The other
        // fields are shown as received, so a null value reaches the view unchanged.
        helper.setText(R.id.tv_title,item.title).setText(R.id.tv_distance,"距离：" + item.distance)
                .setText(R.id.tv_address,item.address).setText(R.id.tv_shoptype,item.shoptype)
                .setText(R.id.tv_content,item.describes).setText(R.id.tv_mobile,"电话:" + item.mobile);
    }
}
