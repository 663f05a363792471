// Stand-in for TUIKit 4.x ConversationManagerKit: the logged-in user's conversations and unread total, from the in-memory store.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    /** Told the total unread count after loading and after every change. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();

    private ConversationManagerKit() {
        LocalImStore.get().addListener(() -> updateUnreadTotal());
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** callback.onSuccess gets the List of ConversationInfo (pinned first, then the most recent first). */
    public void loadConversation(final IUIKitCallBack callback) {
        final List<ConversationInfo> list = getConversations();
        updateUnreadTotal();
        if (callback != null) {
            LocalImStore.get().post(() -> callback.onSuccess(list));
        }
    }

    public List<ConversationInfo> getConversations() {
        LocalImStore store = LocalImStore.get();
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation c : store.conversations()) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == TIMConversationType.Group;
            info.setId(c.getPeer());
            info.setGroup(group);
            info.setTop(store.isTop(c.getType(), c.getPeer()));
            info.setUnRead((int) c.getUnreadMessageNum());
            List<Object> icons = new ArrayList<>();
            if (group && store.hasGroup(c.getPeer())) {
                LocalImStore.Group g = store.group(c.getPeer());
                info.setTitle(g.name.isEmpty() ? g.id : g.name);
                if (!g.faceUrl.isEmpty()) {
                    icons.add(g.faceUrl);
                }
            } else {
                info.setTitle(group ? c.getPeer() : store.displayName(c.getPeer()));
                TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(c.getPeer());
                if (p != null && !p.getFaceUrl().isEmpty()) {
                    icons.add(p.getFaceUrl());
                }
            }
            info.setIconUrlList(icons);
            List<TIMMessage> messages = store.messages(c.getType(), c.getPeer());
            if (!messages.isEmpty()) {
                info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(messages.get(messages.size() - 1)));
            }
            list.add(info);
        }
        return list;
    }

    public void setConversationTop(int index, ConversationInfo conversation) {
        LocalImStore.get().setTop(type(conversation), conversation.getId(), !conversation.isTop());
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        LocalImStore.get().deleteConversation(type(conversation), conversation.getId());
    }

    private static TIMConversationType type(ConversationInfo conversation) {
        return conversation.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        unreadWatchers.remove(watcher);
    }

    private void updateUnreadTotal() {
        int total = 0;
        for (TIMConversation c : LocalImStore.get().conversations()) {
            total += c.getUnreadMessageNum();
        }
        for (MessageUnreadWatcher w : new ArrayList<>(unreadWatchers)) {
            w.updateUnread(total);
        }
    }
}
