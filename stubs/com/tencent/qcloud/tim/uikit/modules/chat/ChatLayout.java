// Stand-in for the TUIKit fork's ChatLayout: title bar, message list and input for one conversation, kept current from the in-memory store.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.listener.OnC2CGroupClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar's right icon opens the peer's profile (C2C) or the group's info through the
 * OnC2CGroupClickListener; admins of a group see a bar for pending join requests. Shown messages count as read.
 */
public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final TextView applyTip;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final LocalImStore.Listener refresher = () -> refresh();
    private ChatInfo chatInfo;
    private OnC2CGroupClickListener c2cGroupClickListener;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        applyTip = KitViews.row(context, "", v -> {
            GroupInfo info = GroupInfoPresenter.loadGroupInfo(chatInfo.getId());
            if (c2cGroupClickListener != null && info != null) {
                c2cGroupClickListener.groupApplyManager(info);
            }
        });
        applyTip.setBackgroundColor(Color.LTGRAY);
        applyTip.setVisibility(GONE);
        addView(applyTip);
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        titleBar.getRightIcon().setVisibility(VISIBLE);
        titleBar.setOnRightClickListener(v -> openInfo());
        LocalImStore.get().addListener(refresher);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        String name = chatInfo.getChatName();
        titleBar.setTitle(name == null || name.isEmpty() ? chatInfo.getId() : name, ITitleBarLayout.POSITION.MIDDLE);
        inputLayout.setChatInfo(chatInfo);
        refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void setOnC2CGroupClickListener(OnC2CGroupClickListener listener) {
        this.c2cGroupClickListener = listener;
    }

    private void openInfo() {
        if (chatInfo == null || c2cGroupClickListener == null) {
            return;
        }
        if (chatInfo.getType() == TIMConversationType.Group) {
            GroupInfo info = GroupInfoPresenter.loadGroupInfo(chatInfo.getId());
            if (info != null) {
                c2cGroupClickListener.groupInfo(info);
            }
        } else {
            c2cGroupClickListener.C2CInfo(chatInfo);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalImStore.get().addListener(refresher);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalImStore.get().removeListener(refresher);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        LocalImStore store = LocalImStore.get();
        if (chatInfo == null || store.loginUser().isEmpty()) {
            return;
        }
        List<MessageInfo> infos = new ArrayList<>();
        try {
            // Rereads the whole conversation from the store on every store change, whereas
            // TUIKit's ChatLayout loads history in pages as the list is scrolled up.
            for (TIMMessage m : store.messages(chatInfo.getType(), chatInfo.getId())) {
                infos.add(MessageInfoUtil.TIMMessage2MessageInfo(m));
            }
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
        messageLayout.setMessages(infos);
        store.markRead(chatInfo.getType(), chatInfo.getId());
        int applies = 0;
        if (chatInfo.getType() == TIMConversationType.Group && store.hasGroup(chatInfo.getId())
                && store.myRole(chatInfo.getId()) >= LocalImStore.ROLE_ADMIN) {
            applies = store.applies(chatInfo.getId()).size();
        }
        applyTip.setText("有 " + applies + " 条入群申请，点击处理");
        applyTip.setVisibility(applies > 0 ? VISIBLE : GONE);
    }
}
