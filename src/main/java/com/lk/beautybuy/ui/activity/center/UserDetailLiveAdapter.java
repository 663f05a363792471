/*
 * Binds one live-stream item of a user's detail list to a grid cell. The cell shows the avatar, a
 * cover with a loading placeholder, the goods thumbnail, title, viewer count, coupon amount and
 * nickname. The item's own flags decide which optional parts appear. The delete control is made
 * visible only on the signed-in user's own list.
 */
package com.lk.beautybuy.ui.activity.center;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.bean.UserDetailBeanV2;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class UserDetailLiveAdapter extends BaseQuickAdapter<UserDetailBeanV2.LiveBean, BaseViewHolder> {
    final UserDetailFragment fragment;

    UserDetailLiveAdapter(UserDetailFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailBeanV2.LiveBean item) {
        GlideImageLoader.loadAvatar(mContext, item.avatar, (ImageView) helper.getView(R.id.avatar));
        // img_loading fills the cover until the real image loads.
        GlideImageLoader.loadImageWithPlaceholder(mContext, item.cover, (ImageView) helper.getView(R.id.iv_cover), R.mipmap.img_loading);
        GlideImageLoader.loadImage(mContext, item.goods_thumb, (ImageView) helper.getView(R.id.iv_goods_thumb));
        // looknum is written to both watch counters, so 12 shows as "12人观看". isShowLubo decides
        // whether tv_watchnum2 is visible. The coupon text, for example "￥5", shows only when
        // isShowCoupon is true, and the goods thumbnail only when isShowGoodsthumb is true.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_watchnum, item.looknum + "人观看")
                .setText(R.id.tv_watchnum2, item.looknum + "人观看")
                .setText(R.id.tv_coupon_money, "￥" + item.getCouponMoney())
                .setText(R.id.nickname, item.nickname)
                .setGone(R.id.tv_coupon_money, item.isShowCoupon())
                .setGone(R.id.iv_goods_thumb, item.isShowGoodsthumb())
                .setGone(R.id.tv_watchnum2, item.isShowLubo())
                .addOnClickListener(R.id.iv_delete);
        // Rows are visible only when the signed-in user's id equals the fragment's userId. The
        // else case sets nothing, so the layout's default visibility applies.
        if (AppContext.getInstance().getUserInfo().getUser_id().equals(fragment.userId)) {
            helper.setGone(R.id.iv_delete, true);
        }
    }
}
