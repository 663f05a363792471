/*
 * Camera preview screen that receives the room details as intent extras and starts a local preview
 * through the shared MLVBLiveRoom, with default beauty settings applied. The anchor can switch
 * cameras and open the beauty panel on one of two picker types. Starting the broadcast first
 * requests the live settings with PrepareRoomCallback; publishRoom then submits the stored details
 * with StartAnchorCallback. Leaving through back or the back icon stops the preview first.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.xiaozhibo.widget.beauty.LiveRoomBeautyKit;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCAnchorPrepareActivityV2 extends BaseActivity {

    private final String TAG = TCAnchorPrepareActivityV2.class.getSimpleName();
    String userId;
    String userName;
    String userAvatar;
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;

    MLVBLiveRoom liveRoom;
    BeautyPanel beautyPanel;
    String roomTitle,coverPic;
    /**
     * Room fields kept as the strings that were passed in; publishRoom is the only reader.
     */
    private String goodsIds,roomDeduct,roomTotal,roomEnough,roomDay;

    /**
     * These extra keys must match the ones read in initView; a missing key gives a null field.
     */
    public static void start(Context context,String roomTitle,String coverPic,String goodsIds,String roomDeduct,String roomTotal,
                             String roomEnough,String roomDay) {
        Intent starter = new Intent(context, TCAnchorPrepareActivityV2.class);
        starter.putExtra("room_title",roomTitle);
        starter.putExtra("cover_pic",coverPic);
        starter.putExtra("goods_ids",goodsIds);
        starter.putExtra("room_deduct",roomDeduct);
        starter.putExtra("room_total",roomTotal);
        starter.putExtra("room_enough",roomEnough);
        starter.putExtra("room_day",roomDay);
        context.startActivity(starter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_anchor_prepare_v2;
    }

    /**
     * The preview starts on the front camera, and the flag is flipped on each switch.
     */
    boolean frontCamera = true;

    @Override
    public void initView() {
        com.qmuiteam.qmui.util.l.c(this);
        roomTitle = getIntent().getStringExtra("room_title");
        coverPic = getIntent().getStringExtra("cover_pic");
        goodsIds = getIntent().getStringExtra("goods_ids");
        roomDeduct = getIntent().getStringExtra("room_deduct");
        roomTotal = getIntent().getStringExtra("room_total");
        roomEnough = getIntent().getStringExtra("room_enough");
        roomDay = getIntent().getStringExtra("room_day");
        // The beauty panel drives this same live room, and the beauty levels are seeded from a new
        // BeautyParams so the preview opens with its defaults.
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        liveRoom.startLocalPreview(frontCamera, mTXCloudVideoView);
        beautyPanel = (BeautyPanel) findViewById(R.id.beauty_panel);
        beautyPanel.setProxy(new LiveRoomBeautyKit(liveRoom));
        BeautyParams mBeautyParams = new BeautyParams();
        liveRoom.getBeautyManager().setBeautyStyle(mBeautyParams.mBeautyStyle);
        liveRoom.getBeautyManager().setBeautyLevel(mBeautyParams.mBeautyLevel);
        liveRoom.getBeautyManager().setWhitenessLevel(mBeautyParams.mWhiteLevel);
        liveRoom.getBeautyManager().setRuddyLevel(mBeautyParams.mRuddyLevel);
        liveRoom.getBeautyManager().setFaceSlimLevel(mBeautyParams.mFaceSlimLevel);
        liveRoom.getBeautyManager().setEyeScaleLevel(mBeautyParams.mBigEyeLevel);
        mTXCloudVideoView.setOnClickListener(new HideViewClickListener(this));
        userId = com.blankj.utilcode.util.z.a("userId");
        userName = com.blankj.utilcode.util.z.a("userName");
        userAvatar = com.blankj.utilcode.util.z.a("userAvatar");
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        stopPreview();
        finish();
    }

    @Override
    public void onBackPressed() {
        stopPreview();
        super.onBackPressed();
    }

    /**
     * liveRoom is set only in initView, hence the null check before stopping the preview.
     */
    private void stopPreview() {
        if (liveRoom != null) {
            liveRoom.stopLocalPreview();
        }
    }

    @OnClick(R.id.iv_zhuanhuan)
    public void iv_zhuanhuan() {
        if (liveRoom != null) {
            liveRoom.switchCamera();
            // Inverts the recorded facing to match the camera switch.
            frontCamera = frontCamera ? false : true;
        }
    }

    @OnClick(R.id.tv_lvjing)
    public void tv_lvjing() {
        // Picker type 1 here and 0 in tv_meibai; each tap sets the type and then toggles the
        // panel, so tapping either button while the panel is open hides it.
        beautyPanel.setCurrentPickerType(1);
        if (beautyPanel.isShown()) {
            beautyPanel.setVisibility(View.GONE);
        } else {
            beautyPanel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_meibai)
    public void tv_meibai() {
        beautyPanel.setCurrentPickerType(0);
        if (beautyPanel.isShown()) {
            beautyPanel.setVisibility(View.GONE);
        } else {
            beautyPanel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_start_publish)
    public void tv_start_publish() {
        // Publishing is two steps: this call fetches the settings, and publishRoom submits the
        // room.
        ShopApi.getLiveSettings(new PrepareRoomCallback(this, context));
    }

    /**
     * Package-private so callbacks in the same package can call it; it submits every stored room
     * field.
     */
    final void publishRoom() {
        ShopApi.submitLiveRelease(roomTitle, coverPic,goodsIds,roomDeduct,roomTotal,roomEnough,roomDay, new StartAnchorCallback(this,context));
    }
}
