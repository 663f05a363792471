// Stand-in for the TUIKit fork's GroupChatManagerKit: create/join groups and manage admins, owner and silence in the in-memory store.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.KitViews;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

import java.util.ArrayList;
import java.util.List;

/** Each change also posts a tips message into the group, as the real groups do. */
public class GroupChatManagerKit {
    private static final GroupChatManagerKit INSTANCE = new GroupChatManagerKit();
    private static final String MODULE = "GroupChatManagerKit";

    public static GroupChatManagerKit getInstance() {
        return INSTANCE;
    }

    /** Creates a group owned by me with info's members; callback.onSuccess gets the new group id. */
    public static void createGroupChat(GroupInfo info, final IUIKitCallBack callback) {
        LocalImStore store = LocalImStore.get();
        try {
            List<String> members = new ArrayList<>();
            for (GroupMemberInfo m : info.getMemberDetails()) {
                members.add(m.getAccount());
            }
            String name = info.getGroupName().isEmpty() ? info.getChatName() : info.getGroupName();
            final String id = store.createGroup(name, info.getGroupType(), info.getJoinType(), members);
            sendTips(id, store.displayName(store.loginUser()) + " 创建了群聊");
            store.post(() -> callback.onSuccess(id));
        } catch (final LocalImStore.Failure f) {
            store.post(() -> callback.onError(MODULE, f.code, f.getMessage()));
        }
    }

    /**
     * userId joins the group. Someone else (let in by the server) is added at once; I myself join at once,
     * wait for approval, or am refused, by the group's join type.
     */
    public static void joinGroupChat(String groupId, String userId) {
        LocalImStore store = LocalImStore.get();
        try {
            if (userId.equals(store.loginUser())) {
                if (store.applyJoin(groupId, "") == LocalImStore.ADD_AUTH) {
                    TUIToastUtil.toastShortMessage("已申请加入群聊，等待管理员同意");
                    return;
                }
            } else {
                store.addMember(groupId, userId);
            }
            sendTips(groupId, store.displayName(userId) + " 加入了群聊");
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }

    public static void addModifyGroupAdmin(String groupId, String account, IUIKitCallBack callback) {
        change(() -> LocalImStore.get().setRole(groupId, account, LocalImStore.ROLE_ADMIN),
                groupId, LocalImStore.get().displayName(account) + " 成为管理员", callback);
    }

    public static void removeModifyGroupAdmin(String groupId, String account, IUIKitCallBack callback) {
        change(() -> LocalImStore.get().setRole(groupId, account, LocalImStore.ROLE_NORMAL),
                groupId, LocalImStore.get().displayName(account) + " 不再是管理员", callback);
    }

    public static void modifyGroupOwner(String groupId, String account, IUIKitCallBack callback) {
        change(() -> LocalImStore.get().transferOwner(groupId, account),
                groupId, LocalImStore.get().displayName(account) + " 成为新群主", callback);
    }

    public static void modifyGroupSilence(String groupId, boolean silence) {
        try {
            LocalImStore.get().setGroupSilence(groupId, silence);
            sendTips(groupId, silence ? "已开启全员禁言" : "已关闭全员禁言");
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }

    private static void change(Runnable action, String groupId, String tips, final IUIKitCallBack callback) {
        LocalImStore store = LocalImStore.get();
        try {
            action.run();
            sendTips(groupId, tips);
            store.post(() -> callback.onSuccess(null));
        } catch (final LocalImStore.Failure f) {
            store.post(() -> callback.onError(MODULE, f.code, f.getMessage()));
        }
    }

    /** Posts a tips line into the group as me; skipped when I may not post (e.g. a muted group). */
    public static void sendTips(String groupId, String text) {
        try {
            LocalImStore.get().send(TIMConversationType.Group, groupId, MessageInfoUtil.buildTipsMessage(text));
        } catch (LocalImStore.Failure ignored) {
            // Tips are best effort: the change itself already happened.
        }
    }
}
