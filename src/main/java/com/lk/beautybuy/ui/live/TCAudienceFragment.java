/*
 * Viewer page for one live room inside TCAudienceActivity's pager. newInstance copies the room's
 * fields into the fragment arguments under fixed string keys. loadArguments creates five dialogs
 * (share, host info, goods, coupon, gift), joins the room with the bound video view and sets the
 * debug log overlay. Each click handler sets up one of those dialogs with the room or host id and
 * shows it. The report and shield actions ask for confirmation first, and shield then calls
 * ShopApi.
 */
package com.lk.beautybuy.ui.live;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.live.base.TCBaseAudienceFragment;
import com.lk.beautybuy.ui.live.dialog.TCLiveCouponDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveGiftDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveGoodsDialog;
import com.lk.beautybuy.ui.live.dialog.TCLivePusherInfoDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveShareImgDialog;
import com.lk.beautybuy.utils.AppUtils;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

/**
 * 直播观众端
 */
public class TCAudienceFragment extends TCBaseAudienceFragment {

    private TCLivePusherInfoDialog pusherInfoDialog;
    private TCLiveShareImgDialog shareImgDialog;
    private TCLiveGoodsDialog goodsDialog;
    private TCLiveCouponDialog couponDialog;
    private TCLiveGiftDialog giftDialog;

    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;

    /**
     * Keys written here are the ones the base fragment reads back; renaming a key on only one side
     * leaves that field empty.
     */
    public static TCAudienceFragment newInstance(NewRoomInfo.ListBean roomDataBean) {
        TCAudienceFragment fragment = new TCAudienceFragment();
        Bundle args = new Bundle();
        args.putString("pusher_id", roomDataBean.id);
        args.putString("pusher_user_id", roomDataBean.userId);
        args.putString("pusher_name", roomDataBean.nickname);
        args.putString("pusher_avatar", roomDataBean.avatar);
        args.putString("member_count", roomDataBean.looknum);
        args.putString("group_id", roomDataBean.groupId);
        args.putString("cover_pic", roomDataBean.cover);
        args.putString("room_title", roomDataBean.title);
        args.putInt("is_switch", roomDataBean.is_switch);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 屏蔽用户
     */
    private void shieldUser() {
        // Sends the host's user id to ShopApi.shield; the listener receives the response.
        ShopApi.shield(pusherUserId, new AudienceNoopListener(this, getContext()));
    }

    /**
     * 视频调试日志是否显示
     */
    private void toggleLogView() {
        // The same AppUtils flag also gates the join-room toast in notifyPlayStart.
        boolean showVideoDebugLog = AppUtils.isEnabled();
        // The log is only set up when the video view was bound; otherwise this step is skipped.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
            mTXCloudVideoView.showLog(showVideoDebugLog);
        }
    }

    @OnClick(R.id.btn_close)
    public void btn_close() {
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    @OnClick(R.id.iv_live_attention)
    public void iv_live_attention(AppCompatImageView imageView) {
        // Sends the current switchState with the host id; the clicked image view goes to the
        // listener.
        ShopApi.setAttention(switchState,  pusherUserId, new AudienceHideViewListener(this,getContext(),imageView));
    }

    @OnClick(R.id.iv_live_coupon)
    public void iv_live_coupon() {
        // The dialog is created in loadArguments, so this handler relies on that method having run
        // first.
        couponDialog.setKeyword(pusherId);
        couponDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_gift)
    public void iv_live_gift() {
        giftDialog.setUserId(pusherId);
        giftDialog.setRewardLayout(rewardLayout);
        // The gift dialog is given the reward layout and told to broadcast the gift before it is
        // shown.
        giftDialog.setBroadcastGift(true);
        giftDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_goods)
    public void iv_live_goods() {
        //购物车
        goodsDialog.setShowAll(true);
        // pusherId, not pusherUserId, is used as the room id here and as the share id below.
        goodsDialog.setRoomId(pusherId);
        goodsDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_share)
    public void iv_live_share() {
        shareImgDialog.setShareImageUrl(coverPic);
        shareImgDialog.setShareId(pusherId);
        shareImgDialog.show(getFragmentManager());
    }

    @OnClick(R.id.layout_live_pusher_info)
    public void layout_live_pusher_info() {
        //主播信息
        pusherInfoDialog.setUserId(pusherUserId);
        pusherInfoDialog.show(getFragmentManager());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
                break;
        }
    }

    @Override
    protected void loadArguments() {
        super.loadArguments();
        // The dialogs are created before entering the room, so they exist by the time the room is
        // joined.
        shareImgDialog = new TCLiveShareImgDialog();
        pusherInfoDialog = new TCLivePusherInfoDialog();
        goodsDialog = new TCLiveGoodsDialog();
        couponDialog = new TCLiveCouponDialog();
        giftDialog = new TCLiveGiftDialog();

        //加入房间
        enterRoom(mTXCloudVideoView);
        // 视频调试日志是否显示
        toggleLogView();
    }

    @Override
    protected void notifyPlayStart() {
        super.notifyPlayStart();
        // The toast shows only when the debug flag is on.
        if (AppUtils.isEnabled()) {
            ToastUtils.showShort("onJoinRoomSuccess");
        }
    }

    /**
     * 举报用户
     */
    @OnClick(R.id.tv_live_jubao)
    public void tv_live_jubao() {
        new RoundCornerDialog()
                .setTitle("提示")
                .setContent("确定要举报该用户吗？")
                .setCallback(v -> {
                    ToastUtils.showShort("举报成功，等待审核人员审核");

                }).show(getFragmentManager());
    }

    /**
     * 屏蔽用户
     */
    @OnClick(R.id.tv_live_shield)
    public void tv_live_shield() {
        new RoundCornerDialog()
                .setTitle("提示")
                .setContent("确定要屏蔽该用户吗？")
                .setCallback(v -> shieldUser()).show(getFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audience;
    }
}
