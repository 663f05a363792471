/*
 * Broadcast screen for the anchor. initView creates eight dialogs, starts the camera preview, and
 * wires the log overlay plus a tap on the video that toggles the bottom bar. startCameraPreview
 * shows the local camera with default beauty values and continues to the base preview only when
 * TCUtils.checkRecordPermission returns true. A permission result for code 100 either quits with
 * an error or calls startCameraPreview again. onResume and onPause send custom room messages 14
 * and 13 and restart or stop the local preview, and the back key and close button open dialogs
 * instead of finishing directly.
 */
package com.lk.beautybuy.component.live;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.live.base.TCBaseAnchorActivity;
import com.lk.beautybuy.component.live.dialog.TCLiveBackDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveCouponDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveExitDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveGoodsDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveMoreDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveOrderDialog;
import com.lk.beautybuy.component.live.dialog.TCLivePusherInfoDialog;
import com.lk.beautybuy.component.live.dialog.TCLiveShareImgDialog;
import com.lk.beautybuy.event.CreateRoomSuccessEvent;
import com.lk.beautybuy.utils.DensityUtils;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.qcloud.xiaozhibo.utils.TCUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;

public class TCCameraAnchorActivity extends TCBaseAnchorActivity {

    /**
     * Used in log messages here and passed to initBaseView.
     */
    private static final String TAG = TCCameraAnchorActivity.class.getSimpleName();

    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;
    /**
     * This bar is hidden whenever the beauty panel is shown, and a tap on the video toggles it.
     */
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mllBottomBar;


    /**
     * The dialogs are created once in initView and reused on every click.
     */
    private TCLiveShareImgDialog shareImgDialog;
    private TCLiveMoreDialog moreDialog;
    private TCLivePusherInfoDialog pusherInfoDialog;
    private TCLiveGoodsDialog goodsDialog;
    private TCLiveCouponDialog couponDialog;
    private TCLiveOrderDialog orderDialog;
    private TCLiveBackDialog backDialog;
    private TCLiveExitDialog exitDialog;

    /**
     * 打印日志相关
     */
    private void setupLogView() {
        // The log overlay is shown only when DensityUtils.isDebug() returns true.
        boolean log = DensityUtils.isDebug();

        if (mTXCloudVideoView != null) {
            //设置log悬浮窗的边距
            mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
            mTXCloudVideoView.showLog(log);
        }
        // The tap flips the bar between VISIBLE and GONE; toggleBeautyPanel also sets the bar, so
        // either path can leave it in either state.
        mTXCloudVideoView.setOnClickListener(v -> {
            if (mllBottomBar.getVisibility() == View.VISIBLE)
                mllBottomBar.setVisibility(View.GONE);
            else mllBottomBar.setVisibility(View.VISIBLE);
        });
    }



    @OnClick(R.id.iv_live_share)
    public void iv_live_share() {
        // The share button opens the more dialog with this activity attached; the share image
        // dialog itself is shown only through the public showShareDialog.
        moreDialog.setActivity(this);
        moreDialog.show(getSupportFragmentManager());

    }

    @OnClick(R.id.layout_live_pusher_info)
    public void layout_live_pusher_info() {
        /**
         * 点击头像
         */
        pusherInfoDialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.iv_live_goods)
    public void iv_live_goods() {
        // The anchor passes false here, while the viewer passes true to the same dialog class.
        goodsDialog.setHasKeyword(false);
        goodsDialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled. A null intent, or a missing
        // mAudioControl, is logged and the result is dropped.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                Log.e(TAG, "null data");
                return;
            }


            Uri uri = data.getData();
            if (mAudioControl != null) {
                // The picked content Uri is passed on to the audio control unchanged.
                mAudioControl.processActivityResult(uri);
            } else {
                Log.e(TAG, "NULL Pointer! Get Music Failed");
            }
        }
    }

    @OnClick(R.id.iv_live_coupon)
    public void iv_live_coupon() {
        couponDialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.iv_live_dingdan)
    public void iv_live_dingdan() {
        orderDialog.show(getSupportFragmentManager());
    }


    @Override
    protected void onCreateRoomSuccess() {
        super.onCreateRoomSuccess();
        // Posts CreateRoomSuccessEvent on the default EventBus so that subscribers learn the room
        // was created.
        EventBus.getDefault().post(new CreateRoomSuccessEvent());
        if (DensityUtils.isDebug()) ToastUtils.showShort("onCreateRoomSuccess");
    }

    @Override
    public void onRoomStart() {
        super.onRoomStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result other than 0, the value of PackageManager.PERMISSION_GRANTED, quits with code
        // -1314. An empty grantResults array counts as all granted and restarts the preview.
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result != 0) {
                    showErrorAndQuit(-1314, "获取权限失败");
                    return;
                }
            }
            startCameraPreview();
        }
    }

    @Override
    protected void startCameraPreview() {
        // The view is made visible before startLocalPreview renders into it.
        mTXCloudVideoView.setVisibility(View.VISIBLE);

        /**
         * 开启摄像头预览
         */
        mLiveRoom.startLocalPreview(mFrontCamera, mTXCloudVideoView);

        // A fresh BeautyParams supplies the starting levels, so each call, including the one after
        // a permission grant, resets any beauty values chosen earlier.
        BeautyParams params = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(params.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(params.mBigEyeLevel);

        // The base preview continues only when record permission is already held; otherwise only
        // the local preview above is running.
        if (TCUtils.checkRecordPermission(this)) {
            /**
             * 摄像头和麦克风权限已申请好
             */
            super.startCameraPreview();
        }
    }

    public void showShareDialog() {
        // The cover picture is set on every opening because the dialog instance is reused.
        shareImgDialog.setCoverPic(mCoverPic);
        shareImgDialog.show(getSupportFragmentManager());
    }

    public void switchCamera() {
        // switchCamera does nothing when mLiveRoom is null.
        if (mLiveRoom != null) {
            mLiveRoom.switchCamera();
        }
    }

    @OnClick(R.id.btn_close)
    public void btn_close() {
        exitDialog.setActivity(this);
        exitDialog.show(getSupportFragmentManager());
    }

    public void toggleBeautyPanel(int type) {
        // The picker type is set even when the panel is closing. The panel and bottom bar are kept
        // in opposite states: if the panel is shown, it becomes GONE and the bar VISIBLE, and the
        // reverse when it is hidden.
        if (mBeautyPanel != null) {
            mBeautyPanel.setCurrentPickerType(type);
            if (mBeautyPanel.isShown()) {
                mBeautyPanel.setVisibility(View.GONE);
                mllBottomBar.setVisibility(View.VISIBLE);
            } else {
                mBeautyPanel.setVisibility(View.VISIBLE);
                mllBottomBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAudioControl != null) {
            // A touch whose raw Y lies above the audio control's top hides the control, and the
            // touch is still dispatched normally. getRawY is in screen coordinates, while getTop
            // is relative to the control's parent.
            if (mAudioControl.getVisibility() != View.GONE && ev.getRawY() < mAudioControl.getTop()) {
                mAudioControl.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If NetworkUtils.a() returns false, a connection-failure toast is shown; otherwise, if
        // b() returns true, a custom toast layout is shown near the top of the screen.
        if (!NetworkUtils.a()) {
            ToastUtils.showShort("网络连接失败，请检查网络");
        } else if (NetworkUtils.b()) {
            ToastUtils.setGravity(Gravity.TOP,-1,200);
            ToastUtils.showCustomShort(R.layout.view_tipdialog);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and opens a dialog with this activity attached, instead of
        // finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backDialog.setActivity(this);
            backDialog.show(getSupportFragmentManager());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends custom message 14 with empty content and no callback, then restarts the local
        // preview that onPause stopped; mLiveRoom must not be null.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(14), "", null);
        mLiveRoom.startLocalPreview(mFrontCamera, mTXCloudVideoView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends custom message 13 before the local preview is stopped.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(13), "", null);
        mLiveRoom.stopLocalPreview();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_anchor;
    }


    @Override
    protected void initView(View view) {
        // The base view setup runs before startCameraPreview, which calls into mLiveRoom.
        // setupLogView comes last, after the preview has started.
        super.initBaseView(view, TAG);
        shareImgDialog = new TCLiveShareImgDialog();
        moreDialog = new TCLiveMoreDialog();
        pusherInfoDialog = new TCLivePusherInfoDialog();
        goodsDialog = new TCLiveGoodsDialog();
        couponDialog = new TCLiveCouponDialog();
        orderDialog = new TCLiveOrderDialog();
        backDialog = new TCLiveBackDialog();
        exitDialog = new TCLiveExitDialog();
        startCameraPreview();
        setupLogView();
    }

}
