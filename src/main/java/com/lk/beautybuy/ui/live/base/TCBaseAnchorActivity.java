package com.lk.beautybuy.ui.live.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.live.adapter.LiveGiftAdapter;
import com.lk.beautybuy.ui.live.adapter.TCChatMsgListAdapter;
import com.lk.beautybuy.ui.live.beans.TCSendGiftBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.qcloud.xiaozhibo.anchor.music.TCAudioControl;
import com.tencent.qcloud.xiaozhibo.dialog.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.widget.beauty.LiveRoomBeautyKit;
import com.tencent.qcloud.xiaozhibo.widget.gift.RewardLayout;
import com.tencent.qcloud.xiaozhibo.widget.like.TCHeartLayout;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 基础直播主播端: creates the room on the shared live room, shows what the audience sends
 * (chat, danmaku, likes, gifts, enter and exit notices) and counts the broadcast time.
 * Subclasses supply the preview: initViews builds their views and calls initBaseViews, and
 * startLivePreview calls super.startLivePreview once the camera may run.
 */
public abstract class TCBaseAnchorActivity extends BaseActivity implements IMLVBLiveRoomListener,
        View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {

    static final String TAG = "TCBaseAnchorActivity";

    protected String mUserId;
    protected String mNickName;
    protected String mAvatar;
    protected String mCoverPicUrl;
    protected String mTitle;
    protected String mLocation;
    /** The room poster the share dialog shows: the room's cover. */
    protected String mShareImageUrl;
    protected boolean mFrontCamera = true;

    protected MLVBLiveRoom mLiveRoom;
    protected BeautyPanel mBeautyPanel;
    protected TCAudioControl mAudioControl;
    /** The panel shown instead of the bottom bar (the beauty panel); a tap on the preview hides it. */
    public View popupPanel;
    protected RecyclerView messageListView;
    protected TCChatMsgListAdapter chatMsgAdapter;
    protected TCInputTextMsgDialog inputMsgDialog;
    protected TCHeartLayout heartLayout;
    protected RewardLayout rewardLayout;
    protected TextView watchNumText;
    protected TextView liveTimeText;

    protected long audienceCount;
    protected long likeCount;
    /** Seconds on air, counted by the broadcast timer. */
    long launchInfo;
    private Timer broadcastTimer;
    private boolean roomOpen;

    /**
     * Called by initView with the content view: build the subclass views, call initBaseViews,
     * then start the preview.
     */
    protected abstract void initViews(View view);

    @Override
    public void initView() {
        mUserId = getIntent().getStringExtra("user_id");
        mNickName = getIntent().getStringExtra("user_nick");
        mAvatar = getIntent().getStringExtra("user_headpic");
        mCoverPicUrl = getIntent().getStringExtra("cover_pic");
        mTitle = getIntent().getStringExtra("room_title");
        mLocation = getIntent().getStringExtra("user_location");
        mFrontCamera = getIntent().getBooleanExtra("user_camera", true);
        mShareImageUrl = mCoverPicUrl;
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        initViews(findViewById(android.R.id.content));
    }

    /**
     * Wires the views every anchor screen shares: host card, chat list, message input, beauty
     * panel, likes and gift banners.
     */
    protected void initBaseViews(View root, String tag) {
        Log.d(tag, "initBaseViews");
        GlideImageLoader.loadImage(this, mAvatar, (ImageView) root.findViewById(R.id.iv_anchor_avatar));
        ((TextView) root.findViewById(R.id.tv_anchor_nickname)).setText(mNickName);
        watchNumText = root.findViewById(R.id.tv_anchor_watchnum);
        liveTimeText = root.findViewById(R.id.tv_live_time);
        updateWatchNum();

        mBeautyPanel = root.findViewById(R.id.beauty_panel);
        mBeautyPanel.setProxy(new LiveRoomBeautyKit(mLiveRoom));
        popupPanel = mBeautyPanel;
        mAudioControl = root.findViewById(R.id.anchor_music_control);
        heartLayout = root.findViewById(R.id.heart_layout);
        rewardLayout = root.findViewById(R.id.ll_gift_content);
        rewardLayout.setGiftAdapter(new LiveGiftAdapter());

        root.findViewById(R.id.btn_message_input).setOnClickListener(this);
        inputMsgDialog = new TCInputTextMsgDialog(this);
        inputMsgDialog.setmOnTextSendListener(this);

        messageListView = root.findViewById(R.id.im_msg_listview);
        chatMsgAdapter = new TCChatMsgListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        messageListView.setAdapter(chatMsgAdapter);
    }

    /**
     * Opens the room once the preview runs; the result comes to onRoomCreated or handleError.
     */
    protected void startLivePreview() {
        mLiveRoom.setListener(this);
        mLiveRoom.setSelfProfile(mNickName, mAvatar);
        mLiveRoom.setCameraMuteImage(R.drawable.pause_publish);
        mLiveRoom.createRoom("", mTitle, new AnchorCreateRoomCallback(this));
    }

    /**
     * The room is open: the broadcast timer starts.
     */
    protected void onRoomCreated() {
        roomOpen = true;
        launchInfo = 0;
        broadcastTimer = new Timer(true);
        broadcastTimer.schedule(new AnchorLaunchTask(this), 1000, 1000);
    }

    /**
     * Shows the broadcast time; runs on the main thread once a second while on air.
     */
    void launch(long seconds) {
        if (liveTimeText != null) {
            liveTimeText.setText(TCUtils.formattedTime(seconds));
        }
    }

    /**
     * Ends what the start of the live began: the timer, the preview and the room. Viewers get the
     * room's end. Safe to call more than once.
     */
    public void onStartLive() {
        if (broadcastTimer != null) {
            broadcastTimer.cancel();
            broadcastTimer = null;
        }
        if (mLiveRoom != null) {
            mLiveRoom.stopLocalPreview();
            if (roomOpen) {
                roomOpen = false;
                mLiveRoom.exitRoom(new AnchorExitRoomCallback(this));
            }
            mLiveRoom.setListener(null);
        }
    }

    /**
     * Leaves the anchor screen.
     */
    public void exitLive() {
        finish();
    }

    /**
     * Shows the error and ends the live.
     */
    protected void handleError(int errCode, String errMsg) {
        Log.w(TAG, "error " + errCode + ": " + errMsg);
        ToastUtils.showShort(errMsg);
        onStartLive();
        exitLive();
    }

    @Override
    protected void onDestroy() {
        onStartLive();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_message_input) {
            TCUtils.showInputMsgDialog(this, inputMsgDialog);
        }
    }

    /**
     * Sends the host's line: the same 160-byte limit as the audience; danmaku goes out as
     * command 5, plain text as a room text message.
     */
    @Override
    public void onTextSend(String msg, boolean danmuOpen) {
        if (msg.length() == 0) {
            return;
        }
        try {
            if (msg.getBytes("utf8").length > 160) {
                ToastUtils.showShort("请输入内容");
                return;
            }
        } catch (UnsupportedEncodingException e) {
            return;
        }
        addChatEntity("我:", msg, 0);
        if (danmuOpen) {
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new SendDanmuMsgCallback(this));
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new SendTextMsgCallback(this));
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        addChatEntity(userName, message, 0);
    }

    /**
     * The audience's commands: 1 chat, 2 enter, 3 exit, 4 like, 5 danmaku, 10001 gift.
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo user = new TCSimpleUserInfo(userID, userName, userAvatar);
        String name = TextUtils.isEmpty(user.nickname) ? user.userid : user.nickname;
        switch (Integer.valueOf(cmd)) {
            case 1:
            case 5:
                addChatEntity(user.nickname, message, 0);
                break;
            case 2:
                audienceCount++;
                updateWatchNum();
                addChatEntity("通知", name + "加入直播", 1);
                break;
            case 3:
                if (audienceCount > 0) {
                    audienceCount--;
                }
                updateWatchNum();
                addChatEntity("通知", name + "退出直播", 2);
                break;
            case 4:
                likeCount++;
                if (heartLayout != null) {
                    heartLayout.addFavor();
                }
                addChatEntity("通知", name + "点了个赞", 1);
                break;
            case 10001:
                TCSendGiftBean gift = GsonUtils.fromJson(message, TCSendGiftBean.class);
                rewardLayout.put(gift);
                addChatEntity(name, "送了礼物" + gift.giftTitle, 0);
                break;
        }
    }

    private void updateWatchNum() {
        if (watchNumText != null) {
            watchNumText.setText(audienceCount + "人观看");
        }
    }

    private void addChatEntity(String sender, String content, int type) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(sender);
        entity.setContent(content);
        entity.setType(type);
        runOnUiThread(new AddAnchorMessageRunnable(this, entity));
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        handleError(errCode, errMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }

    @Override
    public void onRoomDestroy(String roomID) {
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
    }

    @Override
    public void onKickoutJoinAnchor() {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    /**
     * Counts a second on air and shows it on the main thread.
     */
    static class AnchorLaunchTask extends TimerTask {
        final TCBaseAnchorActivity activity;

        AnchorLaunchTask(TCBaseAnchorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.launchInfo++;
            activity.runOnUiThread(new LaunchRunnable(this));
        }
    }
}
