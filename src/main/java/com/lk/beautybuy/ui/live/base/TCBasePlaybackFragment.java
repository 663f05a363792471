/*
 * Abstract base for a recorded-video playback screen laid out like a live room. readArguments
 * reads the stream and anchor details from the fragment arguments, then builds the views in
 * initViews, where the subclass supplies the player through createVodPlayer. togglePlay either
 * starts playback through startPlay or flips between pause and resume, while onPlayEvent feeds
 * progress into the seek bar and time label and resets state at the end of the stream. The flags
 * playerReady, paused and seeking are shared by these paths and the seek bar listener. Room chat,
 * system notices and locally typed text are posted to the UI thread and appended to a capped list.
 */
package com.lk.beautybuy.ui.live.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.adapter.TCChatMsgListAdapter;
import com.lk.beautybuy.ui.live.adapter.TCUserAvatarListAdapter;
import com.lk.beautybuy.ui.live.adapter.LiveGiftAdapter;
import com.lk.beautybuy.utils.AvatarUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.qcloud.xiaozhibo.dialog.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.dialog.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.widget.beauty.LiveRoomBeautyKit;
import com.tencent.qcloud.xiaozhibo.widget.danmaku.TCDanmuMgr;
import com.tencent.qcloud.xiaozhibo.widget.gift.RewardLayout;
import com.tencent.qcloud.xiaozhibo.widget.like.TCFrequeControl;
import com.tencent.qcloud.xiaozhibo.widget.like.TCHeartLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Locale;

import master.flame.danmaku.controller.IDanmakuView;

public abstract class TCBasePlaybackFragment extends LazyLoadFragment implements ITXVodPlayListener, IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {
    private static final String logTag = TCBasePlaybackFragment.class.getSimpleName();
    /**
     * Set true only when startPlay gets 0 from the player and set false only in stopPlayer.
     * togglePlay uses it to choose between pause/resume and a fresh start.
     */
    public boolean playerReady;
    /**
     * Read from the is_switch argument. The attention icon is visible only when it is 0.
     */
    protected int isSwitch = 0;

    @Override
    protected void readArguments() {
        Bundle bundle = getArguments();
        pusherId = bundle.getString("pusher_id");
        playUrl = bundle.getString("play_url");
        pusherName = bundle.getString("pusher_name");
        pusherAvatar = bundle.getString("pusher_avatar");
        pusherUserId = bundle.getString("pusher_user_id");
        // Long.decode also accepts hex and leading-zero octal, so "010" becomes 8. It throws if
        // member_count is missing or not a number.
        memberCount = Long.decode(bundle.getString("member_count"));
        coverUrl = bundle.getString("cover_pic");
        userName = z.a("userName");
        userAvatar = z.a("userAvatar");
        isSwitch = bundle.getInt("is_switch");
        // Runs last because initViews reads coverUrl, pusherAvatar, pusherName, memberCount and
        // isSwitch, which are set above.
        initViews(rootView, logTag);
    }

    @Override
    protected void onDataReady(ViewFinder finder) {

    }

    /**
     * Created in initViews through createVodPlayer. It is set to null in showErrorDialog and
     * onDestroy.
     */
    protected TXVodPlayer vodPlayer;
    protected TXVodPlayConfig playConfig;
    protected ImageView bgImage;
    protected TextView progressText;
    protected SeekBar seekBar;
    protected ImageView playBtn;
    /**
     * True while the user drags the seek bar. onPlayEvent skips progress updates meanwhile, so the
     * thumb is not pulled back under the finger.
     */
    public boolean seeking;
    /**
     * Has meaning only while playerReady is true. togglePlay flips it, and the end-of-stream event
     * resets it to false.
     */
    public boolean paused;

    /**
     * Called once from initViews. startPlay later gives the returned player its view, config and
     * listener.
     */
    protected abstract TXVodPlayer createVodPlayer();

    protected RecyclerView msgList;
    protected TCInputTextMsgDialog inputDialog;
    protected TCChatMsgListAdapter msgAdapter;
    protected ErrorDialogFragment errorDialog;
    protected AppCompatTextView nicknameText;
    protected AppCompatImageView avatarImage;
    protected AppCompatTextView watchCountText;
    protected AppCompatImageView attentionImage;
    protected TCSwipeAnimationController swipeController;

    protected RecyclerView avatarList;
    protected TCUserAvatarListAdapter avatarAdapter;
    protected TCHeartLayout heartLayout;
    protected TCFrequeControl freqControl;
    protected String pusherId;
    protected String pusherName;
    protected String pusherAvatar;
    protected String pusherUserId;
    protected long memberCount;
    /**
     * Counts like taps that passed the frequency control.
     */
    protected long likeCount;
    protected String playUrl = "";
    protected String coverUrl = "";
    /**
     * Wall-clock time of the last progress refresh, used to allow at most one refresh per 500 ms.
     */
    protected long lastProgressTime;
    protected TCDanmuMgr danmuMgr;
    protected String userName = "";
    protected String userAvatar = "";
    protected RewardLayout rewardLayout;
    protected LiveRoomBeautyKit beautyKit;
    protected BeautyPanel beautyPanel;

    /**
     * Expects the root view to contain every id looked up here, because each result is used
     * without a null check.
     */
    protected void initViews(View view, String pushStreamId) {
        vodPlayer = createVodPlayer();
        playConfig = new TXVodPlayConfig();

        playBtn = (ImageView) view.findViewById(R.id.play_btn);
        progressText = (TextView) view.findViewById(R.id.progress_time);
        seekBar = (SeekBar) view.findViewById(R.id.seekbar);
        // The listener holds the fragment only weakly, so it does not keep a destroyed fragment
        // reachable.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        beautyPanel = view.findViewById(R.id.beauty_panel);
        beautyPanel.setProxy(beautyKit);

        IDanmakuView anchorDanmakuView = (IDanmakuView) view.findViewById(R.id.anchor_danmaku_view);
        danmuMgr = new TCDanmuMgr(getContext());
        danmuMgr.setDanmakuView(anchorDanmakuView);

        view.findViewById(R.id.btn_message_input).setOnClickListener(this);
        inputDialog = new TCInputTextMsgDialog(getContext());
        inputDialog.setmOnTextSendListener(this);

        errorDialog = new ErrorDialogFragment();


        RelativeLayout playRoot = (RelativeLayout) view.findViewById(R.id.audience_play_root);
        // The lambda reads swipeController when a touch arrives, so the assignment a few lines
        // below is in place by then.
        playRoot.setOnTouchListener((view1, event) -> swipeController.processEvent(event));

        RelativeLayout controllLayer = (RelativeLayout) view.findViewById(R.id.anchor_rl_controllLayer);
        swipeController = new TCSwipeAnimationController(getContext());
        swipeController.setAnimationView(controllLayer);

        bgImage = (ImageView) view.findViewById(R.id.audience_background);
        bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Shows the blurred cover as a background. startPlay makes it visible again, and the first
        // video frame hides it.
        TCUtils.blurBgPic(getContext(), bgImage, coverUrl, R.drawable.bg_live);


        avatarImage = (AppCompatImageView) view.findViewById(R.id.iv_anchor_avatar);
        GlideImageLoader.loadImage(getContext(), pusherAvatar, avatarImage);

        nicknameText = (AppCompatTextView) view.findViewById(R.id.tv_anchor_nickname);
        nicknameText.setText(pusherName);

        watchCountText = (AppCompatTextView) view.findViewById(R.id.tv_anchor_watchnum);
        watchCountText.setText(memberCount + "人观看");

        attentionImage = (AppCompatImageView) view.findViewById(R.id.iv_live_attention);
        // Hidden when isSwitch is nonzero, for example 1.
        attentionImage.setVisibility(isSwitch == 0 ? View.VISIBLE : View.GONE);

        view.findViewById(R.id.iv_live_like).setOnClickListener(this);
        heartLayout = (TCHeartLayout) view.findViewById(R.id.heart_layout);//点赞心形

        rewardLayout = view.findViewById(R.id.ll_gift_content);
        // Gift animations are drawn through a LiveGiftAdapter.
        rewardLayout.setGiftAdapter(new LiveGiftAdapter());

        //初始化用户头像列表
        avatarList = (RecyclerView) view.findViewById(R.id.anchor_rv_avatar);
        avatarAdapter = new TCUserAvatarListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        avatarList.setLayoutManager(linearLayoutManager);
        avatarList.setAdapter(avatarAdapter);
        // Fills the avatar row with the list returned by AvatarUtils.
        avatarAdapter.addData(AvatarUtils.createAvatarList());

        msgList = (RecyclerView) view.findViewById(R.id.im_msg_listview);
        msgList.setAdapter(msgAdapter = new TCChatMsgListAdapter());
        LinearLayoutManager msgLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list anchored at the bottom, next to the newest
        // message.
        msgLayoutManager.setStackFromEnd(true);
        msgList.setLayoutManager(msgLayoutManager);


        // Goes through addMessage like every other entry, so it is added on the UI thread.
        addSystemMessage(getString(R.string.text_live_proclamat));
    }

    //播放视频
    protected void startPlay(TXCloudVideoView videoView) {
        // 设置缓存目录，开启缓存
        File sdcardDir = getActivity().getExternalFilesDir(null);
        // getExternalFilesDir can return null when external storage is unavailable, so the cache
        // folder is set only when a directory exists.
        if (sdcardDir != null) {
            playConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/xzbcache");
        }
        // The limit of 3 cache items applies whether or not a folder was set.
        playConfig.setMaxCacheItems(3);
        bgImage.setVisibility(View.VISIBLE);
        vodPlayer.setPlayerView(videoView);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        vodPlayer.setVodListener(this);
        vodPlayer.setConfig(playConfig);
        // With auto-play on, startPlay begins playback without a separate resume call.
        vodPlayer.setAutoPlay(true);
        int isSuccess = vodPlayer.startPlay(playUrl);
        // Any nonzero result stops the player, shows the message as a toast and restores the start
        // icon. playerReady stays false, so the next togglePlay calls startPlay again.
        if (0 != isSuccess) {
            // The Intent only carries the message text to the toast and is never sent.
            Intent intent = new Intent();
            if (-1 == isSuccess) {
                intent.putExtra("activity_result", "非示例云链接，若要放开限制请联系示例云商务团队");
            } else {
                intent.putExtra("activity_result", "非示例云链接，若要放开限制请联系示例云商务团队");
            }
            stopPlayer(true);
            ToastUtils.showShort(intent.getStringExtra("activity_result"));
            if (null != playBtn) {
                playBtn.setBackgroundResource(R.drawable.play_start);
            }
        } else {
            playerReady = true;
        }
    }


    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        handleAnchorExit(anchorInfo);
    }

    private void handleAnchorExit(AnchorInfo anchorInfo) {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onRoomDestroy(String roomID) {
        // Stops playback and shows a dialog that cannot be cancelled.
        showErrorDialog("直播已结束");
    }

    @Override
    public void onKickoutJoinAnchor() {
        ToastUtils.showShort("不好意思，您被主播踢开");
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, final String userName, final String headPic, final String textMsg) {
        addChatMessage(new TCSimpleUserInfo(userID, userName, headPic), textMsg);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String headPic, String cmd, String msg) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, headPic);
        LogUtils.d("onRecvRoomCustomMsg=" + userInfo.toString());
    }

    @Override
    public void onWarning(final int errorCode, final String errorMsg, Bundle extraInfo) {
    }

    @Override
    public void onError(final int errorCode, final String errorMsg, final Bundle extraInfo) {

        // This code gets only a toast and returns, so the player is not stopped and no error
        // dialog appears.
        if (errorCode == -7) {
            ToastUtils.showShort("您的账号已在其他地方登录，您被迫下线。");
            return;
        }
        // Every other error code stops and drops the player through showErrorDialog.
        Log.w(logTag, String.format("视频流播放失败, code=%s,error=%s", errorCode, errorMsg));
        showErrorDialog("视频流播放失败");
    }

    @Override
    public void onDebugLog(String debugInfo) {
        Log.d(logTag, debugInfo);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Progress and duration are handled as seconds, so 3725 formats as 01:02:05. The seek bar
        // max is set to the duration, so the bar and the label use the same unit.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {    //视频正在播放
            // Skipped during a drag so the bar keeps the user's position until handleSeekStop
            // seeks.
            if (seeking) {
                return;
            }
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            long curTS = System.currentTimeMillis();
            // 500毫秒内只刷新一次进度
            if (Math.abs(curTS - lastProgressTime) < 500) {
                return;
            }
            // The timestamp is only updated when a refresh actually happens, so skipped ticks do
            // not push the next refresh further away.
            lastProgressTime = curTS;

            if (null != seekBar) {
                seekBar.setProgress(progress);
            }
            if (null != progressText) {

                progressText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d",
                        progress / 3600, (progress % 3600) / 60, progress % 60,
                        duration / 3600, (duration % 3600) / 60, duration % 60));
            }
            if (null != seekBar) {
                seekBar.setMax(duration);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            LogUtils.d("网络异常，请检查网络");
            ToastUtils.setGravity(48, -1, 200);
            // Shows a custom layout toast near the top instead of plain text.
            ToastUtils.showCustomShort(R.layout.view_tipdialog);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Keeps the last frame on screen and clears playerReady, so the next togglePlay
            // restarts from the start through startPlay. paused is reset so that this restart is
            // not treated as a resume.
            stopPlayer(false);
            paused = false;
            if (null != progressText)
                progressText.setText(String.format(Locale.CHINA, "%s", "00:00:00/00:00:00"));
            if (null != seekBar)
                seekBar.setProgress(0);
            if (null != playBtn) {
                playBtn.setBackgroundResource(R.drawable.play_start);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // Hides the cover background once real video is available.
            bgImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
        // 横屏视频旋转显示
        if (status.getInt("VIDEO_WIDTH") > status.getInt("VIDEO_HEIGHT")) {
            // Each status update checks the stream size, so 1280x720 rotates by 270 and 720x1280
            // uses 0. This replaces the portrait rotation set in startPlay.
            vodPlayer.setRenderRotation(270);
        } else {
            vodPlayer.setRenderRotation(0);
        }
    }

    /**
     * Removes the listener before stopping so no further play events reach this fragment. Errors
     * and onDestroy pass true, while the end-of-stream event passes false.
     */
    private void stopPlayer(boolean clearLastFrame) {
        if (null != vodPlayer) {
            vodPlayer.setVodListener(null);
            vodPlayer.stopPlay(clearLastFrame);
            playerReady = false;
        }
    }

    /**
     * When playing, one tap pauses and shows play_start, and the next tap resumes and shows
     * play_pause. Before the first start, or after the stream ends, the tap calls startPlay.
     */
    protected void togglePlay(TXCloudVideoView videoView) {
        if (playerReady) {
            if (paused) {
                vodPlayer.resume();
                if (null != playBtn) {
                    playBtn.setBackgroundResource(R.drawable.play_pause);
                }
            } else {
                vodPlayer.pause();
                if (null != playBtn) {
                    playBtn.setBackgroundResource(R.drawable.play_start);
                }
            }

            paused = !paused;
        } else {
            if (null != playBtn) {
                playBtn.setBackgroundResource(R.drawable.play_pause);
            }
            startPlay(videoView);
        }
    }

    /**
     * Stops and drops the player before showing the dialog. isAdded prevents adding the same
     * dialog twice when several errors arrive, and commitAllowingStateLoss lets the commit go
     * through even after the fragment state is saved.
     */
    private void showErrorDialog(String errorMsg) {
        stopPlayer(true);
        vodPlayer = null;
        // Also skipped while the activity is finishing, since there is no screen left to show it
        // on.
        if (!errorDialog.isAdded() && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            errorDialog.setArguments(args);
            errorDialog.setCancelable(false);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(errorDialog, "loading");
            transaction.commitAllowingStateLoss();
        }
    }

    /******************************
     * UI Process
     ****************************/

    protected void addSystemMessage(String text) {
        // System notices use entity type 4 with an empty sender, while user messages use type 0.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("");
        entity.setContent(text);
        entity.setType(4);
        addMessage(entity);
    }

    public void addChatMessage(final TCSimpleUserInfo userInfo, String msg) {
        TCChatEntity entity = new TCChatEntity();
        // Only the nickname is shown with the text; the user id and avatar are not used here.
        entity.setSenderName(userInfo.nickname);
        entity.setContent(msg);
        entity.setType(0);
        addMessage(entity);
    }

    private void addMessage(TCChatEntity entity) {
        // Every change to the message list in this class goes through this post, so msgAdapter is
        // changed only on the UI thread.
        Utils.runOnUiThread(new ChatAddTask(this,entity));
    }

    /**
     * Holds the fragment weakly, so a posted message is dropped if the fragment has already been
     * collected.
     */
    private static class ChatAddTask implements Runnable{
        private WeakReference<TCBasePlaybackFragment> audienceWeakReference;
        private TCChatEntity entity;

        ChatAddTask(TCBasePlaybackFragment audienceFragment, TCChatEntity entity) {
            this.audienceWeakReference = new WeakReference<>(audienceFragment);
            this.entity = entity;
        }

        @Override
        public void run() {
            TCBasePlaybackFragment audienceFragment = audienceWeakReference.get();
            if (audienceFragment != null) audienceFragment.addEntityToInputAdapter(entity);
        }
    }

    private void addEntityToInputAdapter(TCChatEntity entity) {
        RecyclerView list = msgList;
        // Messages that arrive before initViews has created the list, dialog and adapter are
        // dropped.
        if (list == null || inputDialog == null || msgAdapter == null) return;
        // Past 1000 entries the oldest are removed until 900 remain. For example, 1001 entries
        // drop 101 and then grow to 901 with this one.
        if (msgAdapter.getData().size() > 1000) {
            while (msgAdapter.getData().size() > 900) {
                msgAdapter.getData().remove(0);
            }
        }
        msgAdapter.addData(entity);
        // Scrolls to the entry just added so the newest message stays in view.
        msgList.scrollToPosition(msgAdapter.getItemCount() - 1);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Danmu animation follows the fragment's visibility: paused here, resumed in onResume.
        if (null != danmuMgr)
            danmuMgr.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != danmuMgr)
            danmuMgr.resume();
    }

    @Override
    public void onDestroy() {
        // Releases the danmu manager and the player, nulling both so later calls see them as gone.
        super.onDestroy();
        if (null != danmuMgr) {
            danmuMgr.destroy();
            danmuMgr = null;
        }
        // Clears the last frame, then drops the reference so no event reaches a destroyed
        // fragment.
        stopPlayer(true);
        vodPlayer = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only shows a notice; playback is not changed here.
        if (!NetworkUtils.a()) {
            ToastUtils.showShort("网络异常，请检查网络");
        } else if (NetworkUtils.b()) {
            ToastUtils.setGravity(48, -1, 200);
            ToastUtils.showCustomShort(R.layout.view_tipdialog);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_message_input:
                TCUtils.showInputMsgDialog(getActivity(), inputDialog);
                break;
            case R.id.iv_live_like:
                if (null != heartLayout) {
                    heartLayout.addFavor();
                }
                // Created lazily on the first like tap and reused afterwards.
                if (null == freqControl) {
                    freqControl = new TCFrequeControl();
                    freqControl.init(2, 1);
                }
                // The heart animation plays on every tap, but likeCount grows only when the
                // frequency control allows it.
                if (freqControl.canTrigger()) {
                    likeCount++;
                }
                break;
        }
    }

    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {

        // Empty input is ignored.
        if (msg.length() == 0) return;
        try {
            // The limit counts UTF-8 bytes, not characters. 53 Chinese characters take 159 bytes
            // and pass, while 54 take 162 and are silently dropped.
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If encoding fails the message is dropped rather than shown.
            return;
        }
        TCChatEntity entity = new TCChatEntity();
        // Shown in the local list with the sender "我:". Nothing in this method sends it to the
        // room.
        entity.setSenderName("我:");
        entity.setContent(msg);
        entity.setType(0);
        addMessage(entity);

        // Also shown as danmu with the viewer's own name and avatar when the danmu toggle is on.
        if (tanmuOpen && null != danmuMgr)
            danmuMgr.addDanmu(userAvatar, userName, msg);
    }

    /**
     * SeekBar监听
     */
    private static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Weak reference so the seek bar does not keep the fragment alive.
         */
        private WeakReference<TCBasePlaybackFragment> playbackFragmentRef;

        SeekBarListener(TCBasePlaybackFragment playbackFragment) {
            this.playbackFragmentRef = new WeakReference<>(playbackFragment);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            TCBasePlaybackFragment playbackFragment = playbackFragmentRef.get();
            if (playbackFragment != null) {
                playbackFragment.handleSeekProgressChange(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            TCBasePlaybackFragment playbackFragment = playbackFragmentRef.get();
            if (playbackFragment != null) playbackFragment.handleSeekStart();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            TCBasePlaybackFragment playbackFragment = playbackFragmentRef.get();
            if (playbackFragment != null) playbackFragment.handleSeekStop(seekBar);
        }
    }

    /**
     * Reads the bar itself and ignores fromUser, so the label also follows setProgress calls from
     * onPlayEvent. For example, a max of 5400 shows the total as 01:30:00.
     */
    private void handleSeekProgressChange(SeekBar seekBar, int progress, boolean fromUser) {
        if (null == progressText) return;
        int duration = seekBar.getMax();
        progressText.setText(String.format(Locale.CHINA, "%02d:%02d:%02d/%02d:%02d:%02d",
                seekBar.getProgress() / 3600, (seekBar.getProgress() % 3600) / 60, seekBar.getProgress() % 60,
                duration / 3600, (duration % 3600) / 60, duration % 60));
    }

    /**
     * Freezes progress updates from onPlayEvent while the thumb is held.
     */
    private void handleSeekStart() {
        seeking = true;
    }

    private void handleSeekStop(SeekBar seekBar) {
        // Seeks only while the player is running; otherwise the drag moves the bar and label only.
        if (playerReady && null != vodPlayer) {
            vodPlayer.seek(seekBar.getProgress());
        }
        // Cleared after the seek so progress ticks resume from the new position.
        seeking = false;
    }

}
