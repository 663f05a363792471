/*
 * Shows the chat list so the user can pick a conversation, then sends that conversation the shared
 * content given to this screen. start puts a ChatShareMsgBean in the intent, and the getIntent
 * override reads it back into shareBean. initViews creates a ChatShareDialog with this activity as
 * its listener and gives the list a click listener built with this activity. onShare finds the
 * conversation by type and id, builds a text or image payload from shareBean, turns it into JSON
 * and sends it with the shared sendCallback.
 */
package com.lk.beautybuy.component.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.beans.ChatShareEnum;
import com.lk.beautybuy.component.chat.beans.ChatShareMsgBean;
import com.lk.beautybuy.component.chat.dialog.ChatShareDialog;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.CustomMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

/**
 * 聊天-分享
 */
public class ChatShareMsgActivity extends CommonTitleActivity implements ChatShareDialog.OnShareListener {

    /**
     * Null until getIntent runs. While it is null, onShare sends nothing.
     */
    private ChatShareMsgBean shareBean = null;

    /**
     * Each call reads the bean from the current intent again, so shareBean always matches the
     * intent the activity holds.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        shareBean = (ChatShareMsgBean) intent.getSerializableExtra("extra_sharebean");
        return intent;
    }

    ChatShareDialog shareDialog;
    /**
     * One callback instance, built around this activity, handles the result of every message this
     * screen sends.
     */
    private TIMValueCallBack<TIMMessage> sendCallback = new ShareSendCallback(this);

    /**
     * The extra key must match the one getIntent reads, or shareBean stays null.
     */
    public static void start(Context context, final ChatShareMsgBean bean) {
        Intent intent = new Intent(context, ChatShareMsgActivity.class);
        intent.putExtra("extra_sharebean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initViews(CommonViewHolder holder) {
        // The dialog is created once per view setup and reports the user's choice back through
        // onShare.
        shareDialog = new ChatShareDialog();
        shareDialog.setShareListener(this);

        ConversationLayout layout = (ConversationLayout) holder.getView(R.id.conversation_layout);
        layout.initDefault();
        layout.getTitleBar().setVisibility(View.GONE);

        // List item taps go to a listener that holds this activity, so it can reach the dialog and
        // onShare.
        layout.getConversationList().setOnItemClickListener(new ConversationItemClickListener(this));

    }

    /**
     * Only the target's type and id are used to resolve the conversation. If no conversation is
     * found, nothing is sent.
     */
    @Override
    public void onShare(String id, String name, TIMConversationType type, List<Object> shareData) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(type, id);
        if (conversation == null) {
            return;
        }
        CustomMessageInfo info;
        if (shareBean != null) {

            //分享文字
            if (shareBean.getShareEnum() == ChatShareEnum.TEXT) {
                info = new CustomMessageInfo();
                info.setShareBouncesID(shareBean.shareId);
                info.setShareTitle(shareBean.title);
                info.setShareSubtitle(shareBean.subtitle);
                info.setShareLinker(shareBean.link);
                info.setShareIcon(shareBean.logo);
                info.setShareLng(shareBean.lng);
                info.setShareLat(shareBean.lat);
                // Text shares carry version "8" and image shares carry "9". Each version goes with
                // its own message builder.
                info.setVersion("8");
                // The payload is turned into JSON by Gson and wrapped in a custom share message.
                TIMMessage message = MessageInfoUtil.buildCustomShareMessage(com.blankj.utilcode.util.GsonUtils.toJson(info));
                conversation.sendMessage(message, sendCallback);
            }

            //分享图片
            if (shareBean.getShareEnum() == ChatShareEnum.IMAGE) {
                info = new CustomMessageInfo();
                // Only the poster URL is copied for an image share.
                info.setImagePath(shareBean.posterUrl);
                info.setVersion("9");
                TIMMessage message = MessageInfoUtil.buildCustomImageMessage(com.blankj.utilcode.util.GsonUtils.toJson(info));
                conversation.sendMessage(message, sendCallback);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.conversation_fragment;
    }

    @Override
    public String getTitleText() {
        return "选择一个聊天";
    }

}
