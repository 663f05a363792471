/*
 * Handles the member-info response requested by MineFragment.lazyLoad. It stores the bean in
 * AppContext, copies many of its values into static PrefKeys fields and fills the avatar, name and
 * level views. MineFragment's click handlers later route signUrlKey, shopGoodsUrlKey and
 * shopOrderUrlKey.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.content.Context;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.RequestCallback;
import com.lk.beautybuy.ui.bean.UserInfoBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class UserInfoCallback extends RequestCallback<UserInfoBean> {
    final MineFragment fragment;

    public UserInfoCallback(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserInfoBean bean, int httpCode) {
        // Runs on every successful response, a null bean included, before any value is copied.
        fragment.mRefreshLayout.c();
        if (bean != null) {
            AppContext.getInstance().setUserInfo(bean);
            // String.valueOf always yields text, so a getter returning a null object stores the
            // four letters null; the assignments below copy the getter's value as it is.
            PrefKeys.userIdKey = String.valueOf(bean.getUser_id());
            PrefKeys.tempText = String.valueOf(bean.getOpenid_wxapp());
            PrefKeys.nicknameKey = String.valueOf(bean.getNickname());
            PrefKeys.avatarKey = String.valueOf(bean.getAvatar_url());
            PrefKeys.shopBalance = String.valueOf(bean.getTicketSwitchPbbRatio());
            PrefKeys.shopIncome = String.valueOf(bean.getMoney_price());
            PrefKeys.walletBalance = bean.getCredit1();
            PrefKeys.totalIncome = bean.getCredit2();
            PrefKeys.todayIncome = bean.getCredit3();
            PrefKeys.yesterdayIncome = bean.getCredit4();
            PrefKeys.monthIncome = bean.getCredit5();
            PrefKeys.withdrawableAmount = bean.getTotal_dividends();
            PrefKeys.totalWithdraw = bean.getMincharge();
            PrefKeys.pendingWithdraw = bean.getMin_ticket_convert();
            PrefKeys.bonusAmount = bean.getGold_recharge();
            PrefKeys.videoRewardAmount = bean.getMin_gold_recharge();
            PrefKeys.cityWideAmount = bean.getGold_convert();
            PrefKeys.commissionAmount = bean.getMin_gold_convert();
            PrefKeys.settledAmount = bean.getWithdrawmoney();
            PrefKeys.frozenAmount = bean.getWithdrawcharge();
            PrefKeys.withdrawTypeKey = bean.getWithdrawtype();
            // These are the URLs MineFragment routes later; until a response sets them, they keep
            // their earlier values.
            PrefKeys.signUrlKey = bean.getSign_url();
            PrefKeys.couponUrlKey = bean.getCoupon_url();
            PrefKeys.myCouponUrlKey = bean.getMy_coupon_url();
            PrefKeys.isShopKey = bean.getIsshop();
            PrefKeys.shopGoodsUrlKey = bean.getShop_goods_url();
            PrefKeys.shopOrderUrlKey = bean.getShop_order_url();
            // These updates use the fragment's bound view fields, so they rely on the binding
            // still being in place when the response arrives.
            GlideImageLoader.loadImage(fragment.getContext(), bean.getAvatar_url(), fragment.iv_avatar);
            fragment.tv_username.setText(bean.getNickname());
            // The background is only applied here, so the level label gets it once member info has
            // loaded.
            fragment.tv_user_desc.setBackgroundResource(R.drawable.bg_gray_66000000_r10);
            fragment.tv_user_desc.setText(bean.getLevelname());
        }
    }
}
