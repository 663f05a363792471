/*
 * Runs the audience side of a live room: it reads the room and anchor details from the fragment
 * arguments, builds the overlay widgets (danmaku, chat list, avatar row, like hearts, gift
 * animations, beauty panel, blurred background) and serves as the MLVBLiveRoom listener. Incoming
 * room messages arrive through onRecvRoomTextMsg and onRecvRoomCustomMsg, where a numeric cmd
 * routes each one to a handler that updates the viewer or like count and overlays, then appends a
 * TCChatEntity through addChatEntity. Outgoing actions send the same codes: 2 when playback
 * starts, 3 on exit, 4 on a like and 5 for danmaku text. Subclasses call enterRoom with their
 * video view, which registers this fragment as listener, and exitLiveRoom, reached from onDestroy
 * or showErrorDialog, unregisters it. loadArguments must run before initView, because initView
 * reads the fields it fills.
 */
package com.lk.beautybuy.ui.live.base;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.adapter.TCChatMsgListAdapter;
import com.lk.beautybuy.ui.live.adapter.TCUserAvatarListAdapter;
import com.lk.beautybuy.ui.live.adapter.LiveGiftAdapter;
import com.lk.beautybuy.ui.live.beans.TCSendGiftBean;
import com.lk.beautybuy.utils.AvatarUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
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
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 基础直播观众端
 *
 */
public abstract class TCBaseAudienceFragment extends LazyLoadFragment implements IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {

    static final         String TAG                   = "TCBaseAudienceFragment";
    /**
     * Own identity, filled in loadArguments through z.a rather than from the bundle; selfName and
     * selfAvatar become the room profile in enterRoom and label locally added danmaku.
     */
    protected            String selfUserId            = "";
    protected            String selfName              = "";
    protected            String selfAvatar            = "";
    /**
     * Cover URL passed with R.drawable.bg_live to TCUtils.blurBgPic to draw the background in
     * initView.
     */
    protected            String coverPic              = "";
    /**************播放参数**********/
    protected            String pusherId;
    protected            String pusherUserId;
    protected            String pusherName;
    protected            String pusherAvatar;
    protected            String groupId               = "";
    protected            String roomTitle             = "";
    /**
     * Taken from the is_switch argument; initView shows the attention button only when it is 0 and
     * hides it for any other value.
     */
    protected            int    switchState           = 0;
    /************美颜**************/
    protected            MLVBLiveRoom            liveRoom;
    protected            BeautyPanel             beautyPanel;
    protected            LiveRoomBeautyKit       beautyKit;
    protected            ImageView               audienceBackgroundView; //直播背景
    /**************弹幕************/
    protected            TCDanmuMgr              danmuMgr;               // 弹幕管理
    /**************礼物**************/
    protected            RewardLayout            rewardLayout;           // 用于显示礼物动画的控件
    protected            RecyclerView            messageListView;        // 消息列表
    protected            TCInputTextMsgDialog    inputMsgDialog;         // 文本输入框
    protected            TCChatMsgListAdapter    chatMsgAdapter;         // 消息数据适配器
    protected            ErrorDialogFragment     errorDialog;            // 错误弹窗
    protected            RecyclerView            avatarListView;         // 头像列表
    protected            TCUserAvatarListAdapter avatarListAdapter;      // 头像列表的Adapter
    protected            TCHeartLayout           heartLayout;            // 点赞动画布局
    protected            TCFrequeControl         frequeControl;          // 点赞频率控制
    /**
     * Raised for each own like that passes frequeControl and for each cmd 4 like received from
     * others.
     */
    protected            long                    likeCount;              // 点赞数量
    /**
     * Seeded from member_count, raised once in initView for this viewer, raised on each cmd 2 and
     * lowered on each cmd 3, never below 0.
     */
    protected            long                    audienceCount;          // 观众数量
    protected            AppCompatTextView       watchNumText;
    protected            AppCompatTextView       nicknameText;           //昵称
    protected            AppCompatImageView      anchorAvatarView;       //主播头像
    protected            AppCompatImageView      attentionView;          //关注按钮
    protected            TCSwipeAnimationController swipeController;
    @Override
    protected void loadArguments() {
        // initView is called last because it reads coverPic, pusherAvatar, pusherName, switchState
        // and audienceCount set here.
        Bundle bundle = getArguments();
        pusherId = bundle.getString("pusher_id");
        pusherUserId = bundle.getString("pusher_user_id");
        pusherName = bundle.getString("pusher_name");
        pusherAvatar = bundle.getString("pusher_avatar");
        groupId = bundle.getString("group_id");
        // Long.decode accepts decimal, 0x or # hex and leading-0 octal text, e.g. "12" gives 12,
        // which initView shows as 13; a null or non-numeric member_count throws here.
        audienceCount = Long.decode(bundle.getString("member_count"));
        roomTitle = bundle.getString("room_title");
        selfUserId = z.a("userId");
        selfName = z.a("userName");
        selfAvatar = z.a("userAvatar");
        coverPic = bundle.getString("cover_pic");
        switchState = bundle.getInt("is_switch");
        initView(rootView, TAG);
    }

    protected void initView(View rootView, String TAG) {
        // The shared room instance is wrapped in the beauty kit, and beautyPanel gets that kit as
        // its proxy.
        liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        beautyKit = new LiveRoomBeautyKit(liveRoom);
        beautyPanel = rootView.findViewById(R.id.beauty_panel);
        beautyPanel.setProxy(beautyKit);

        // 弹幕
        master.flame.danmaku.controller.j danmakuView = rootView.findViewById(R.id.anchor_danmaku_view);
        danmuMgr = new TCDanmuMgr(getContext());
        danmuMgr.setDanmakuView(danmakuView);

        // 聊天控件
        View btnMessageInput = rootView.findViewById(R.id.btn_message_input);
        btnMessageInput.setOnClickListener(this);

        inputMsgDialog = new TCInputTextMsgDialog(getContext());
        inputMsgDialog.setmOnTextSendListener(this);

        errorDialog = new ErrorDialogFragment();

        ((RelativeLayout) rootView.findViewById(R.id.rl_root))
                .setOnTouchListener((view1, event) -> swipeController.processEvent(event));
        RelativeLayout layout = rootView.findViewById(R.id.anchor_rl_controllLayer);
        swipeController = new TCSwipeAnimationController(getContext());
        // Swipe animations act on the control layer anchor_rl_controllLayer.
        swipeController.setAnimationView(layout);

        //直播背景（采用直播推流封面模糊虚化）
        audienceBackgroundView = rootView.findViewById(R.id.audience_background);
        audienceBackgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TCUtils.blurBgPic(getContext(), audienceBackgroundView, coverPic, R.drawable.bg_live);

        //主播头像
        anchorAvatarView = rootView.findViewById(R.id.iv_anchor_avatar);

        //Glide使用
        GlideImageLoader.loadImage(getContext(), pusherAvatar, anchorAvatarView);


        nicknameText = rootView.findViewById(R.id.tv_anchor_nickname);
        nicknameText.setText(pusherName);
        watchNumText = rootView.findViewById(R.id.tv_anchor_watchnum);
        // Counts this viewer in: a member_count of 12 is shown as "13人观看".
        audienceCount++;
        watchNumText.setText(audienceCount + "人观看");

        //关注按钮
        attentionView = rootView.findViewById(R.id.iv_live_attention);
        attentionView.setVisibility(switchState == 0 ? View.VISIBLE : View.GONE);

        // 大红心
        View liveImageLike = rootView.findViewById(R.id.iv_live_like);
        // Taps on the heart go to onClick's iv_live_like branch.
        liveImageLike.setOnClickListener(this);
        heartLayout = rootView.findViewById(R.id.heart_layout);

        //初始化礼物动画
        rewardLayout = rootView.findViewById(R.id.ll_gift_content);
        rewardLayout.setGiftAdapter(new LiveGiftAdapter());

        // 视聊头像列表
        avatarListView = rootView.findViewById(R.id.anchor_rv_avatar);
        avatarListAdapter = new TCUserAvatarListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal so the avatars form a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        avatarListView.setLayoutManager(layoutManager);
        avatarListView.setAdapter(avatarListAdapter);

        //初始化用户头像
        avatarListAdapter.addData(AvatarUtils.getAvatarList());

        //聊天列表
        messageListView = rootView.findViewById(R.id.im_msg_listview);
        chatMsgAdapter = new TCChatMsgListAdapter();
        messageListView.setAdapter(chatMsgAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        // Items are stacked from the bottom, so the newest chat line sits at the bottom of the
        // view.
        layoutManager1.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager1);

        // The first chat line is the proclamation, added as a type 4 entry via showNotice.
        showNotice(getString(R.string.text_live_proclamat));
    }

    @Override
    public void onEventReceived(ViewFinder event) { }

    /**
     * 处理用户进入的消息通知
     *
     * @param userInfo 进入的用户信息
     */
    public void handleUserEnter(TCSimpleUserInfo userInfo) {
        // Runs for cmd 2, which each viewer broadcasts from notifyPlayStart; e.g. 41 viewers
        // becomes "42人观看".
        audienceCount++;
        watchNumText.setText(String.format(Locale.CHINA, "%d", audienceCount) + "人观看");

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");

        // TextUtils.isEmpty is true for null and "", so either falls back to the user id.
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "加入直播");
        } else {
            entity.setContent(userInfo.nickname + "加入直播");
        }
        // Type values used in this class: 0 for chat and gift lines, 1 for enter and like notices,
        // 2 for exit notices, 4 for the opening notice.
        entity.setType(1);
        addChatEntity(entity);
    }

    /**
     * 处理用户离开的消息通知
     *
     * @param userInfo 离开的用户信息
     */
    public void handleUserExit(TCSimpleUserInfo userInfo) {
        // The count is floored at 0: a cmd 3 arriving at 0 only logs and leaves 0, but the exit
        // notice is still added.
        if (audienceCount > 0) {
            audienceCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        watchNumText.setText(String.format(Locale.CHINA, "%d", audienceCount) + "人观看");

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "退出直播");
        } else {
            entity.setContent(userInfo.nickname + "退出直播");
        }
        entity.setType(2);
        addChatEntity(entity);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_message_input:
                TCUtils.showInputMsgDialog(getActivity(), inputMsgDialog);
                break;
            case R.id.iv_live_like:// 大红心
                // The heart animation plays on every tap; only taps allowed by canTrigger raise
                // likeCount, increment the room's "praise" field by 1 and broadcast cmd 4, which
                // other viewers handle in handleUserLike.
                if (heartLayout != null) {
                    heartLayout.addFavor();
                }
                if (frequeControl == null) {
                    // Created on the first tap and kept afterwards, so its limit spans all later
                    // taps.
                    frequeControl = new TCFrequeControl();
                    frequeControl.init(2, 1);
                }
                if (frequeControl.canTrigger()) {
                    likeCount++;
                    liveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                    liveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
                }
                break;
        }
    }

    @Override
    public void onDebugLog(String log) { Log.d(TAG, log); }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // danmuMgr is nulled after destroy so the null checks in onPause, onResume, onTextSend and
        // handleDanmuMsg skip it from then on.
        if (danmuMgr != null) {
            danmuMgr.destroy();
            danmuMgr = null;
        }
        exitLiveRoom();
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Code -7 only shows a toast and does not call exitLiveRoom; every other code logs and
        // goes through showErrorDialog, which exits the room.
        if (errCode == -7) {
            ToastUtils.showShort("您的账号已在其他地方登录，您被迫下线。");
        } else {
            Log.w(TAG, String.format("创建直播间错误, code=%s,error=%s", errCode, errMsg));
            showErrorDialog("视频流播放失败");
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) { }

    @Override
    public void onKickoutJoinAnchor() {
        // Only a toast; no field or room state is changed here.
        ToastUtils.showShort("不好意思，您被主播踢开");
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) { }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) { }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) { }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) { }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) { }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {  }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        handleAnchorExit(anchorInfo);
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // The dialog path also calls exitLiveRoom, so a destroyed room is left at once.
        showErrorDialog("直播已结束");
    }

    private void handleAnchorExit(AnchorInfo anchorInfo) { }

    @Override
    public void onPause() {
        super.onPause();
        if (danmuMgr != null) {
            // The danmaku view pauses and resumes with the fragment's lifecycle.
            danmuMgr.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (danmuMgr != null) {
            danmuMgr.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //网络检查
        if( !NetworkUtils.a() ) {
            ToastUtils.showShort("网络异常，请检查网络");
        } else if(  NetworkUtils.b( )  ) {
            ToastUtils.setGravity(Gravity.TOP, -1, 200);
            ToastUtils.showCustomShort(R.layout.view_tipdialog);
        }
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Plain room text is handled exactly like a cmd 1 custom message.
        handleChatMsg(new TCSimpleUserInfo(userID, userName, userAvatar), message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        LogUtils.d("onRecvRoomCustomMsg=" + userInfo.toString());
        // cmd must be a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException; numbers not listed below, e.g. 6, are ignored.
        int type = Integer.valueOf(cmd);
        switch (type) {
            case 1:
                handleChatMsg(userInfo, message);
                break;
            case 2:
                handleUserEnter(userInfo);
                break;
            case 3:
                handleUserExit(userInfo);
                break;
            case 4:
                handleUserLike(userInfo);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            case 13:
                // 显示暂停画面
                audienceBackgroundView.setVisibility(View.VISIBLE);
                // Cmd 13 covers the video with the pause image and cmd 14 hides the background
                // again.
                audienceBackgroundView.setImageResource(R.drawable.pause_publish);
                break;
            case 14:
                audienceBackgroundView.setVisibility(View.GONE);
                break;
            case 10001:
                // Cmd 10001 carries gift JSON in message.
                handleGiftMsg(userInfo, message);
                break;
        }
    }

    /**
     * 通知开始播放
     */
    protected void notifyPlayStart() {
        // Broadcasts cmd 2 so other clients run handleUserEnter, then hides the background so the
        // video shows through.
        liveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
        audienceBackgroundView.setVisibility(View.GONE);
    }

    /**
     * 退出直播间
     */
    protected void exitLiveRoom() {
        // liveRoom is null only until initView has run.
        if (liveRoom != null) {
            // Cmd 3 goes out before exitRoom so other viewers still receive it and run
            // handleUserExit; the listener is cleared afterwards so no later callback reaches this
            // fragment.
            liveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
            liveRoom.exitRoom(new AudienceExitRoomCallback(this));
            liveRoom.setListener(null);
        }
    }

    /**
     * 处理接收到的聊天文本消息
     *
     * @param userInfo 消息来源者信息
     * @param message  消息内容
     */
    public void handleChatMsg(TCSimpleUserInfo userInfo, String message) {
        TCChatEntity entity = new TCChatEntity();
        // The nickname is used as-is here, without the user-id fallback of the enter, exit and
        // like notices.
        entity.setSenderName(userInfo.nickname);
        entity.setContent(message);
        entity.setType(0);
        addChatEntity(entity);
    }

    /**
     * 处理接收到的点赞消息
     *
     * @param userInfo 消息来源者信息
     */
    public void handleUserLike(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");

        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }

        // Received likes animate the heart just like own taps, but send nothing back.
        if (heartLayout != null) {
            heartLayout.addFavor();
        }

        likeCount++;
        entity.setType(1);
        addChatEntity(entity);
    }

    /**
     * 处理接收到的礼物消息
     *
     * @param userInfo   消息来源者信息
     * @param customInfo 消息内容
     */
    protected void handleGiftMsg(TCSimpleUserInfo userInfo, String customInfo) {
        LogUtils.d("handleGiftMsg=" + customInfo);
        // customInfo must be JSON matching TCSendGiftBean; the parsed bean is queued on
        // rewardLayout for the animation, and its giftTitle forms the chat line.
        TCSendGiftBean giftBean = GsonUtils.fromJson(customInfo, TCSendGiftBean.class);
        rewardLayout.put(giftBean);

        TCChatEntity entity = new TCChatEntity();
        if (TextUtils.isEmpty(userInfo.nickname)) {
            //展示用户id
            entity.setSenderName(userInfo.userid);
        } else {
            //展示用户名称
            entity.setSenderName(userInfo.nickname);
        }
        entity.setContent("送了礼物" + giftBean.giftTitle);
        entity.setType(0);
        addChatEntity(entity);
    }

    //显示错误弹窗
    private void showErrorDialog(String error) {
        // The room is exited before the guard below, so every call leaves the room even when no
        // dialog is shown.
        exitLiveRoom();
        // errorDialog is a single reused instance; isAdded keeps it from being added twice, e.g.
        // when onError is followed by onRoomDestroy.
        if (errorDialog.isAdded() || getActivity().isFinishing() ) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("errorMsg", error);
        errorDialog.setArguments(bundle);
        // Not cancelable, so the back key cannot dismiss the dialog.
        errorDialog.setCancelable(false);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(errorDialog, "loading");
        // commitAllowingStateLoss does not throw when the callback arrives after the activity has
        // saved its state, where commit() would throw IllegalStateException.
        ft.commitAllowingStateLoss();
    }

    /**
     * 添加一条聊天消息
     */
    private void addChatEntity(final TCChatEntity message) {
        // Every chat line goes through here: this fragment and the entity are wrapped in
        // AddAudienceMessageRunnable and passed to Utils.a.
        Utils.a(new AddAudienceMessageRunnable(this, message));
    }

    protected void showNotice(String notice) {
        TCChatEntity entity = new TCChatEntity();
        // A type 4 notice has no sender name.
        entity.setSenderName("");
        entity.setContent(notice);
        entity.setType(4);
        addChatEntity(entity);
    }

    // 发送文本消息
    @Override
    public void onTextSend(String msg, boolean danmuOpen) {
        // Empty input is dropped with nothing sent or shown.
        if (msg.length() == 0) {
            return;
        }

        try {
            // The limit counts UTF-8 bytes, not characters: 160 ASCII letters pass, while each CJK
            // character takes 3 bytes, so 53 pass (159 bytes) and 54 (162 bytes) are dropped
            // silently.
            int len = msg.getBytes("utf8").length;
            if (len > 160) {
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // The own line is added as "我:" before sending, whatever the send callback later reports.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContent(msg);
        entity.setType(0);
        addChatEntity(entity);

        // With danmaku on, the text is shown locally and sent as cmd 5, which receivers route to
        // handleDanmuMsg; otherwise it goes as plain room text, received through
        // onRecvRoomTextMsg.
        if (danmuOpen) {
            if (danmuMgr != null) {
                danmuMgr.addDanmu(selfAvatar, selfName, msg);
            }
            liveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new DanmuSendCallback(this));
        } else {
            liveRoom.sendRoomTextMsg(msg, new TextSendCallback(this));
        }
    }

    //处理接收到的弹幕消息
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String customInfo) {
        // Danmaku text also appears as an ordinary chat line.
        handleChatMsg(userInfo, customInfo);
        //弹幕信息
        if (danmuMgr != null) {
            danmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, customInfo);
        }
    }

    /**
     * 进入直播间
     */
    protected void enterRoom(TXCloudVideoView videoView) {
        // The listener and profile are set before enterRoom, so callbacks raised while entering
        // reach this fragment and the room already has the name and avatar; the camera mute image
        // is the same pause_publish picture that cmd 13 shows.
        liveRoom.setListener(this);
        liveRoom.setSelfProfile(selfName, selfAvatar);
        liveRoom.setCameraMuteImage(R.drawable.pause_publish);
        liveRoom.enterRoom(groupId, videoView, new AudienceEnterRoomCallback(this));
    }
}
