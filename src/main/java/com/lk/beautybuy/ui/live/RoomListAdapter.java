/*
 * Binds each NewRoomInfo.ListBean to a live-room card. Glide loads the cover with an img_loading
 * placeholder, then the goods thumbnail and the host avatar. Texts and visibility come from the
 * bean's own fields and getters.
 */
package com.lk.beautybuy.ui.live;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;

/**
 * Function: 直播间列表
 */
class RoomListAdapter extends BaseQuickAdapter<NewRoomInfo.ListBean, BaseViewHolder> {
    final TCLiveListFragment fragment;

    RoomListAdapter(TCLiveListFragment fragment, int res) {
        super(res);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRoomInfo.ListBean s) {
        GlideImageLoader.loadImageWithPlaceholder(mContext, s.cover, ((ImageView) helper.getView(R.id.iv_cover)),
                R.mipmap.img_loading);
        GlideImageLoader.loadImage(mContext, s.goods_thumb, ((ImageView)
                helper.getView(R.id.iv_goods_thumb)));
        GlideImageLoader.loadAvatar(mContext, s.avatar, ((ImageView) helper.getView(R.id.avatar)));
        // looknum fills two counters: for example, 120 shows as 120 plus the fixed suffix in both.
        // setGone's flag means visible, so tv_watchnum2 appears only when isShowLubo() is true,
        // and the coupon and goods thumbnail follow isShowCoupon() and isShowGoodsthumb().
        helper.setText(R.id.tv_title, s.title)
                .setText(R.id.nickname, s.nickname)
                .setText(R.id.tv_watchnum, s.looknum + "人观看")
                .setText(R.id.tv_watchnum2, s.looknum + "人观看")
                .setText(R.id.tv_coupon_money, "￥" + s.getCouponMoney())
                .setGone(R.id.tv_coupon_money, s.isShowCoupon())
                .setGone(R.id.iv_goods_thumb, s.isShowGoodsthumb())
                .setGone(R.id.tv_watchnum2, s.isShowLubo());
    }
}
