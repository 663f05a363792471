/*
 * Viewer screen for one live room. newInstance packs a room list entry into the fragment
 * arguments. initView creates five dialogs once and hands the bound video view to initVideoView.
 * Each click handler fills one of those reused dialogs with inherited room values such as
 * mPusherId, mGroupId or mCoverPic before showing it, so a click that arrives before initView
 * would find a null dialog. Following and blocking go through ApiService with callbacks that
 * receive this fragment, while reporting only shows a toast after confirmation.
 */
package com.lk.beautybuy.component.live;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.component.dialog.RoundCornerDialog;
import com.lk.beautybuy.component.live.base.TCBaseAudienceFragment;
import com.lk.beautybuy.component.live.dialog.TCLiveCouponDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveGiftDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveGoodsDialog;
import com.lk.beautybuy.component.live.dialog.TCLivePusherInfoDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveShareImgDialog;
import com.lk.beautybuy.utils.DensityUtils;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

/**
 * Module:   TCAudienceFragment
 *
 * Function: 观众界面
 */
public class TCAudienceFragment extends TCBaseAudienceFragment {
    /**
     * Bound from anchor_video_view by the view binding and set back to null by its unbind, which
     * is why setupVideoLog checks it before use.
     */
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;

    /**
     * The dialogs are created once in initView and reused on every click, so the setters called
     * before each show overwrite whatever the previous opening left behind.
     */
    private TCLivePusherInfoDialog pusherInfoDialog;
    private TCLiveShareImgDialog shareImgDialog;
    private TCLiveGoodsDialog goodsDialog;
    private TCLiveCouponDialog couponDialog;
    private TCLiveGiftDialog giftDialog;


    /**
     * 打印日志相关
     */
    private void setupVideoLog() {
        // The SDK log overlay is shown only when DensityUtils.isDebug() returns true; otherwise
        // showLog(false) keeps it hidden.
        boolean log = DensityUtils.isDebug();
        if (mTXCloudVideoView != null) {
            //设置log悬浮窗的边距
            mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
            mTXCloudVideoView.showLog(log);
        }
    }

    /**
     * Copies the room entry into arguments under fixed string keys, with is_switch stored as an
     * int. bean must not be null because its fields are read directly. These keys are the only
     * link between the entry and the fragment, so renaming one here needs the same change wherever
     * the arguments are read.
     */
    public static TCAudienceFragment newInstance(NewRoomInfo.ListBean bean) {
        TCAudienceFragment fragment = new TCAudienceFragment();
        Bundle args = new Bundle();
        args.putString("pusher_id", bean.id);
        args.putString("pusher_user_id", bean.userId);
        args.putString("pusher_name", bean.nickname);
        args.putString("pusher_avatar", bean.avatar);
        args.putString("member_count", bean.looknum);

        args.putString("group_id", bean.groupId);
        args.putString("cover_pic", bean.cover);
        args.putString("room_title", bean.title);
        args.putInt("is_switch",bean.is_switch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audience;
    }

    @Override
    protected void initView() {
        // The base setup runs first, then the dialogs are built, so every click handler below
        // finds a non-null dialog.
        super.initView();
        shareImgDialog = new TCLiveShareImgDialog();
        pusherInfoDialog = new TCLivePusherInfoDialog();
        goodsDialog = new TCLiveGoodsDialog();
        couponDialog = new TCLiveCouponDialog();
        giftDialog = new TCLiveGiftDialog();
        // The log overlay is configured after initVideoView has received the same view.
        initVideoView(mTXCloudVideoView);
        setupVideoLog();
    }

    @OnClick(R.id.layout_live_pusher_info)
    public void layout_live_pusher_info() {
        // The user id is set on every opening because the single dialog instance is shared across
        // clicks.
        pusherInfoDialog.setUserId(mPusherUserId);
        pusherInfoDialog.show(getFragmentManager());
    }

    @OnClick(R.id.btn_close)
    public void btn_close() {
        // requireNonNull throws a NullPointerException when the fragment is no longer attached,
        // rather than silently ignoring the tap.
        Objects.requireNonNull(getActivity()).finish();
    }

    @OnClick(R.id.iv_live_goods)
    public void iv_live_goods() {
        // The viewer passes true here, while the anchor screen passes false to the same dialog
        // class.
        goodsDialog.setHasKeyword(true);
        goodsDialog.setPusherId(mPusherId);
        goodsDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_gift)
    public void iv_live_gift() {
        giftDialog.setPusherId(mPusherId);
        giftDialog.setGroupId(mGroupId);
        // The gift dialog gets both the pusher id and the chat group id, and it is flagged as
        // opened from the viewer side.
        giftDialog.setAudience(true);
        giftDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_coupon)
    public void iv_live_coupon() {
        couponDialog.setPusherId(mPusherId);
        couponDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_share)
    public void iv_live_share() {
        shareImgDialog.setCoverPic(mCoverPic);
        shareImgDialog.setPusherId(mPusherId);
        shareImgDialog.show(getFragmentManager());
    }

    /**
     * 点击关注
     *
     * @param ivAttention
     */
    @OnClick(R.id.iv_live_attention)
    public void iv_live_attention(AppCompatImageView ivAttention) {
        /**
         * 点击关注
         */
        ApiService.follow(mUserId, mPusherUserId, new AttentionCallback(this,
                getContext(), ivAttention));
    }

    @OnClick(R.id.tv_live_jubao)
    public void tv_live_jubao() {
        // Confirming only shows a success toast; no request is sent from this method.
        new RoundCornerDialog()
                .setTitle("提示")
                .setMessage("确定要举报该用户吗？")
                .setConfirmListener(view -> ToastUtils.showShort("举报成功，等待审核人员审核"))
                .show(getFragmentManager());
    }

    @OnClick(R.id.tv_live_shield)
    public void tv_live_shield() {
        // blockUser runs only from the confirm button, so dismissing the dialog sends nothing.
        new RoundCornerDialog()
                .setTitle("提示")
                .setMessage("确定要屏蔽该用户吗？")
                .setConfirmListener(view -> blockUser())
                .show(getFragmentManager());
    }

    private void blockUser() {
        // The callback gets this fragment and getContext(), which is null if the fragment has been
        // detached by the time the user confirms.
        ApiService.shield(mPusherUserId, new ShieldUserCallback(this, getContext()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }

    @Override
    protected void onJoinRoomSuccess() {
        super.onJoinRoomSuccess();
        // This toast appears only when DensityUtils.isDebug() is true.
        if (DensityUtils.isDebug()) ToastUtils.showShort("onJoinRoomSuccess");
    }
}
