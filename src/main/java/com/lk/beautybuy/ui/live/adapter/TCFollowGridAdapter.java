/*
 * Binds followed users' posts into a grid with three row layouts keyed by item type. Type 1 uses
 * item_circle_list with the city data, type 2 uses item_short_video with the video data, and type
 * 3 uses item_live_list with the live data. Each row first shows the author's avatar and name,
 * then fills the type-specific views from the matching nested bean.
 */
package com.lk.beautybuy.ui.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.live.beans.TCFollowBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class TCFollowGridAdapter extends
        BaseMultiItemQuickAdapter<TCFollowBean.ListBean, BaseViewHolder> {

    public TCFollowGridAdapter() {
        // Starts with no data. Each ListBean's item type then selects one of the layouts
        // registered below, so a type must be registered before items of that type are shown.
        super(null);
        addItemType(1, R.layout.item_circle_list);
        addItemType(2, R.layout.item_short_video);
        addItemType(3, R.layout.item_live_list);

    }

    @Override
    protected void convert(BaseViewHolder holder, TCFollowBean.ListBean item) {

        // The avatar and name are bound before the type switch, so every layout needs avatar and
        // nickname views, and every item needs a non-null user.
        TCFollowBean.ListBean.UserBean userBean = item.user;
        GlideImageLoader.loadAvatar(mContext, userBean.avatarthumb, (ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.nickname, userBean.username);
        // Each case reads only the bean that matches its type. For example, a type 3 row needs
        // live to be set and never reads city or video.
        switch (holder.getItemViewType()) {
            case 1:
                TCFollowBean.ListBean.CityBean cityBean = item.city;
                GlideImageLoader.loadImage(mContext, cityBean.getFirstImg(), (ImageView) holder.getView(R.id.img));
                holder.setText(R.id.content, "#" + cityBean.content)
                        .setText(R.id.tv_praisenum, cityBean.praisenum + "")
                        .setText(R.id.tv_commentnum, cityBean.commentnum + "");
                break;
            case 2:
                TCFollowBean.ListBean.VideoBean videoBean = item.video;
                GlideImageLoader.loadImage(mContext, videoBean.thumb, (ImageView) holder.getView(R.id.img));
                holder.setText(R.id.content, "#" + videoBean.content)
                        .setText(R.id.zan, videoBean.praisenum + "");
                break;
            case 3:
                TCFollowBean.ListBean.LiveBean liveBean = item.live;
                GlideImageLoader.loadImageWithPlaceholder(mContext, liveBean.cover, (ImageView) holder.getView(R.id.iv_cover), R.mipmap.img_loading);
                GlideImageLoader.loadImage(mContext, liveBean.goods_thumb, (ImageView) holder.getView(R.id.iv_goods_thumb));
                // The watch count goes into two views. setGone shows a view when its flag is true
                // and hides it as GONE when the flag is false.
                holder.setText(R.id.tv_title, liveBean.title)
                        .setText(R.id.tv_watchnum, liveBean.looknum + "人观看")
                        .setText(R.id.tv_watchnum2, liveBean.looknum + "人观看")
                        .setText(R.id.tv_coupon_money, "￥" + liveBean.getCouponMoney())
                        .setGone(R.id.tv_coupon_money, liveBean.isShowCoupon())
                        .setGone(R.id.iv_goods_thumb, liveBean.isShowGoodsthumb())
                        .setGone(R.id.tv_watchnum2, liveBean.isShowLubo());
                break;
        }
    }
}
