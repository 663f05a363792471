/*
 * Plays a recorded video or a live replay for one room inside TCAudienceActivity, using the
 * TXVodPlayer that activity supplies. newInstance copies the room's fields from
 * NewRoomInfo.ListBean into the arguments. The fields used here, such as pusherId, pusherUserId,
 * coverUrl and isSwitch, come from TCBasePlaybackFragment. readArguments creates the five dialogs,
 * starts playback in mTXCloudVideoView and sets up the log overlay. The click handlers pass those
 * fields to the dialogs, or to ShopApi for follow and shield.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.live.base.TCBasePlaybackFragment;
import com.lk.beautybuy.ui.live.dialog.TCLiveCouponDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveGiftDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveGoodsDialog;
import com.lk.beautybuy.ui.live.dialog.TCLivePusherInfoDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveShareImgDialog;
import com.lk.beautybuy.utils.AppUtils;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Objects;

/**
 * Function: 用于播放点播视频和直播回放
 */
public class TCPlaybackFragment extends TCBasePlaybackFragment {
    /**
     * Set in onAttachToContext. The cast requires the host to be TCAudienceActivity; any other
     * host throws ClassCastException.
     */
    private TCAudienceActivity audienceActivity;
    /**
     * Created in readArguments; the click handlers that show these dialogs rely on that having
     * run.
     */
    private TCLivePusherInfoDialog pusherInfoDialog;
    private TCLiveShareImgDialog shareImgDialog;
    private TCLiveGoodsDialog goodsDialog;
    private TCLiveCouponDialog couponDialog;
    private TCLiveGiftDialog giftDialog;

    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;

    public static TCPlaybackFragment newInstance(NewRoomInfo.ListBean listBean) {
        TCPlaybackFragment fragment = new TCPlaybackFragment();
        Bundle args = new Bundle();
        // looknum is stored under member_count and is_switch as an int; the rest are stored as
        // strings.
        args.putString("pusher_id", listBean.id);
        args.putString("play_url", listBean.video_url);
        args.putString("pusher_avatar", listBean.avatar);
        args.putString("pusher_name", listBean.nickname);
        args.putString("pusher_user_id", listBean.userId);
        args.putString("member_count", listBean.looknum);
        args.putString("cover_pic", listBean.cover);
        args.putInt("is_switch", listBean.is_switch);
        fragment.setArguments(args);
        return fragment;
    }

    private void shieldUser() {
        ShopApi.shield(pusherUserId, new IgnoreResultCallback(this, getContext()));
    }

    private void setupLogView() {
        // AppUtils.isEnabled decides whether the player log is shown; margins and log are set only
        // when the video view is bound.
        boolean boolValue = AppUtils.isEnabled();
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
            mTXCloudVideoView.showLog(boolValue);
        }
    }

    @OnClick(R.id.btn_close)
    public void btn_close() {
        // requireNonNull makes a detached fragment fail with NullPointerException rather than do
        // nothing.
        Objects.requireNonNull(getActivity()).finish();
    }

    @OnClick(R.id.iv_live_attention)
    public void iv_live_attention(AppCompatImageView imageView) {
        // Sends isSwitch and pusherUserId to setAttention; HideViewCallback receives the tapped
        // icon, which the binding casts to AppCompatImageView.
        ShopApi.setAttention(isSwitch, pusherUserId, new HideViewCallback(this, getContext(), imageView));
    }

    @OnClick(R.id.iv_live_coupon)
    public void iv_live_coupon() {
        // The coupon, gift, goods and share dialogs get pusherId, while the info dialog and the
        // shield call use pusherUserId.
        couponDialog.setKeyword(pusherId);
        couponDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_gift)
    public void iv_live_gift() {
        giftDialog.setUserId(pusherId);
        giftDialog.setRewardLayout(rewardLayout);
        giftDialog.setBroadcastGift(false);
        giftDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_goods)
    public void iv_live_goods() {
        goodsDialog.setShowAll(true);
        goodsDialog.setRoomId(pusherId);
        goodsDialog.show(getFragmentManager());
    }

    @OnClick(R.id.iv_live_share)
    public void iv_live_share() {
        shareImgDialog.setShareImageUrl(coverUrl);
        shareImgDialog.setShareId(pusherId);
        shareImgDialog.show(getFragmentManager());
    }

    @OnClick(R.id.layout_live_pusher_info)
    public void layout_live_pusher_info() {
        pusherInfoDialog.setUserId(pusherUserId);
        pusherInfoDialog.show(getFragmentManager());
    }

    @OnClick(R.id.play_btn)
    public void play_btn() {
        togglePlay(mTXCloudVideoView);
    }

    @OnClick(R.id.tv_live_jubao)
    public void tv_live_jubao() {
        // On confirm, only a toast is shown here.
        new RoundCornerDialog()
                .setTitle("提示")
                .setContent("确定要举报该用户吗？")
                .setCallback(v -> {
                    ToastUtils.showShort("举报成功，等待审核人员审核");
                })
                .show(getFragmentManager());

    }

    @OnClick(R.id.tv_live_shield)
    public void tv_live_shield() {
        // The shield request is sent only after the user confirms in the dialog.
        new RoundCornerDialog()
                .setTitle("提示")
                .setContent("确定要屏蔽该用户吗？")
                .setCallback(v -> shieldUser())
                .show(getFragmentManager());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        audienceActivity = (TCAudienceActivity) context;
    }

    @Override
    protected void readArguments() {
        // super.readArguments runs before startPlay, so whatever the base class reads from the
        // arguments is in place when playback starts.
        super.readArguments();
        pusherInfoDialog = new TCLivePusherInfoDialog();
        shareImgDialog = new TCLiveShareImgDialog();
        goodsDialog = new TCLiveGoodsDialog();
        couponDialog = new TCLiveCouponDialog();
        giftDialog = new TCLiveGiftDialog();
        startPlay(mTXCloudVideoView);
        setupLogView();
    }

    @Override
    protected TXVodPlayer createVodPlayer() {
        // The player comes from the hosting activity instead of being built here.
        return audienceActivity.getVodPlayer();
    }
}
