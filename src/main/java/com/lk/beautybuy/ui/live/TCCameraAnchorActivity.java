/*
 * Runs the anchor's camera push screen on top of TCBaseAnchorActivity. initViews creates the eight
 * dialogs, starts the local preview with default beauty settings and sets up the video view, whose
 * tap toggles the bottom bar. Bottom-bar buttons, wired through the view binding, open those
 * dialogs. The back key and the close button go through the back and exit dialogs instead of
 * finishing the activity directly. Lifecycle callbacks send a room custom message and then stop or
 * restart the camera preview. Permission results and music-picker results are fed back into the
 * preview and into the audio panel held by the base class.
 */
package com.lk.beautybuy.ui.live;

import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.event.RoomCreatedEvent;
import com.lk.beautybuy.ui.live.base.TCBaseAnchorActivity;
import com.lk.beautybuy.ui.live.dialog.TCLiveBackDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveCouponDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveExitDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveGoodsDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveMoreDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveOrderDialog;
import com.lk.beautybuy.ui.live.dialog.TCLivePusherInfoDialog;
import com.lk.beautybuy.ui.live.dialog.TCLiveShareImgDialog;
import com.lk.beautybuy.utils.AppUtils;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.qcloud.xiaozhibo.utils.TCUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频推流界面
 */
public class TCCameraAnchorActivity extends TCBaseAnchorActivity {
    private static final String TAG = "TCCameraAnchorActivity";
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mllBottomBar;

    /**
     * Each dialog is created once in initViews and reused on every click, so each click handler
     * needs initViews to have run first.
     */
    private TCLiveShareImgDialog shareImgDialog;
    private TCLiveMoreDialog moreDialog;
    private TCLivePusherInfoDialog pusherInfoDialog;
    private TCLiveGoodsDialog goodsDialog;
    private TCLiveCouponDialog couponDialog;
    private TCLiveOrderDialog orderDialog;
    private TCLiveBackDialog backDialog;
    private TCLiveExitDialog exitDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_anchor;
    }

    /**
     * Shows the player's log overlay only when AppUtils.isEnabled() returns true, and sets
     * AnchorBottomBarToggleListener as the handler for taps on the video area.
     */
    private void setupVideoView() {
        boolean devMode = AppUtils.isEnabled();
        if (this.mTXCloudVideoView != null) {
            this.mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
            this.mTXCloudVideoView.showLog(devMode);
        }
        mTXCloudVideoView.setOnClickListener(new AnchorBottomBarToggleListener(this));
    }

    @Override
    public void onStartLive() {
        super.onStartLive();
    }

    /**
     * Copies the share image URL held by the base class into the dialog just before showing it, so
     * the dialog always gets the current value.
     */
    public void showShareDialog() {
        shareImgDialog.setShareImageUrl(mShareImageUrl);
        shareImgDialog.showDialog(getSupportFragmentManager());
    }

    public void switchCamera() {
        if (mLiveRoom != null) {
            mLiveRoom.switchCamera();
        }
    }

    @OnClick(R.id.btn_close)
    public void btn_close() {
        // The exit dialog is given this activity before it is shown on each click.
        exitDialog.setActivity(this);
        exitDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 切换美颜面板与底部栏的显示
     */
    public void toggleBeautyPanel(int viewId) {
        // The picker type is set before the visibility flip, so opening the panel lands on the
        // picker for viewId. After each call exactly one of the beauty panel and the bottom bar is
        // visible. Nothing happens while the base class has no mBeautyPanel.
        if (mBeautyPanel != null) {
            mBeautyPanel.setCurrentPickerType(viewId);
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
        // A touch above the audio panel's top edge hides the panel. For example, with the panel's
        // top at screen y=1200, a touch at rawY 800 hides it and one at rawY 1300 does not. The
        // event is always passed to super, so the touch still reaches its target.
        if (mAudioControl != null && mAudioControl.getVisibility() != View.GONE) {
            // The raw screen Y is compared with the panel's top edge in screen coordinates.
            float x = ev.getRawY();
            int[] location = new int[2];
            mAudioControl.getLocationOnScreen(location);
            if (x < location[1]) {
                mAudioControl.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.iv_live_coupon)
    public void iv_live_coupon() {
        couponDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.iv_live_dingdan)
    public void iv_live_dingdan() {
        orderDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.iv_live_goods)
    public void iv_live_goods() {
        // setShowAll(false) is applied on every open, so the goods dialog always opens in that
        // mode whatever other code set earlier.
        goodsDialog.setShowAll(false);
        goodsDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.iv_live_share)
    public void iv_live_share() {
        moreDialog.setActivity(this);
        moreDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.layout_live_pusher_info)
    public void layout_live_pusher_info() {
        pusherInfoDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. The returned content Uri goes to the
        // audio panel, while a null intent or a missing panel is only logged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                Log.e(TAG, "null data");
                return;
            }
            Uri uri = data.getData();
            if (mAudioControl != null) {
                mAudioControl.processActivityResult(uri);
            } else {
                Log.e(TAG, "NULL Pointer! Get Music Failed");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press is consumed and opens the back dialog, so the back key never finishes
        // the activity by itself. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backDialog.setActivity(this);
            backDialog.showDialog(getSupportFragmentManager());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Sends room custom message 13 and then stops the camera preview. onResume is the
        // counterpart: it sends 14 and starts the preview again with the current camera choice.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(13), "", null);
        // 退后台停止采集
        mLiveRoom.stopLocalPreview();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100, one denied result calls handleError with -1314 and skips the
        // preview. If every result is granted the preview restarts. An empty grantResults array
        // counts as all granted, because the loop never runs.
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    handleError(-1314, "获取权限失败");
                    return;
                }
            }
            //已经获取了权限重新开始预览
            startLivePreview();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLiveRoom.sendRoomCustomMsg(String.valueOf(14), "", null);
        mLiveRoom.startLocalPreview(mFrontCamera, mTXCloudVideoView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows a toast each time the screen becomes visible, depending on NetworkUtils.a() and
        // NetworkUtils.b(). The second check is reached only when the first returns true.
        if (!NetworkUtils.a()) {
            ToastUtils.showShort("网络连接失败，请检查网络");
        } else if (NetworkUtils.b()) {
            ToastUtils.setGravity(Gravity.TOP, -1, 200);
            ToastUtils.showCustomShort(R.layout.view_tipdialog);
        }
    }

    @Override
    protected void onRoomCreated() {
        // After the base class handles room creation, posts a RoomCreatedEvent to EventBus
        // subscribers. When AppUtils.isEnabled() is true it also shows a toast.
        super.onRoomCreated();
        //房间创建成功，发送通知事件
        EventBus.getDefault().post(new RoomCreatedEvent());
        if (AppUtils.isEnabled()) {
            ToastUtils.showShort("onCreateRoomSuccess");
        }
    }

    @Override
    protected void startLivePreview() {
        // Starts the camera preview into the video view and applies the defaults of a fresh
        // BeautyParams (style, beauty, whiteness, ruddy, face slim and eye scale levels) to the
        // room's beauty manager.
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startLocalPreview(mFrontCamera, mTXCloudVideoView);
        BeautyParams mBeautyParams = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(mBeautyParams.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(mBeautyParams.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(mBeautyParams.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(mBeautyParams.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(mBeautyParams.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(mBeautyParams.mBigEyeLevel);
        // The base class preview runs only when TCUtils.checkRecordPermission returns true.
        // Otherwise the all-granted path in onRequestPermissionsResult calls this method again.
        if (TCUtils.checkRecordPermission(this)) {
            super.startLivePreview();
        }
    }

    @Override
    protected void initViews(View view) {
        // Base view setup runs before anything else here. The dialogs are created before the
        // preview starts, and the video view tap handler is set last.
        super.initBaseViews(view, TAG);
        shareImgDialog = new TCLiveShareImgDialog();
        moreDialog = new TCLiveMoreDialog();
        pusherInfoDialog=new TCLivePusherInfoDialog();
        goodsDialog=new TCLiveGoodsDialog();
        couponDialog=new TCLiveCouponDialog();
        orderDialog=new TCLiveOrderDialog();
        backDialog=new TCLiveBackDialog();
        exitDialog=new TCLiveExitDialog();
        startLivePreview();
        setupVideoView();
    }


}
