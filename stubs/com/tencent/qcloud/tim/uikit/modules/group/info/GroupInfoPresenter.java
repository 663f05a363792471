// Stand-in for TUIKit 4.x GroupInfoPresenter: reads a group from the in-memory store and applies the app's edits to it.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.LocalImStore;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoPresenter {
    public static final int MODIFY_GROUP_NAME = 1;
    public static final int MODIFY_GROUP_NOTICE = 2;
    public static final int MODIFY_GROUP_JOIN_TYPE = 3;

    private final String groupId;

    public GroupInfoPresenter(String groupId) {
        this.groupId = groupId;
    }

    /** The stored group as a GroupInfo, or null when there is no such group. */
    public static GroupInfo loadGroupInfo(String groupId) {
        // This stub reads the in-memory LocalImStore synchronously and returns the result;
        // TUIKit's presenter instead loads a group through the IM service and answers through a
        // callback.
        LocalImStore store = LocalImStore.get();
        if (groupId == null || !store.hasGroup(groupId)) {
            return null;
        }
        LocalImStore.Group g = store.group(groupId);
        GroupInfo info = new GroupInfo();
        info.setId(g.id);
        info.setChatName(g.name);
        info.setGroupName(g.name);
        info.setGroupType(g.type);
        info.setNotice(g.notice);
        info.setFaceUrl(g.faceUrl);
        info.setJoinType(g.addOption);
        info.setAllSilence(g.allSilence);
        List<GroupMemberInfo> members = new ArrayList<>();
        for (LocalImStore.Member m : g.members.values()) {
            GroupMemberInfo member = new GroupMemberInfo();
            member.setAccount(m.account);
            member.setMemberType(m.role);
            member.setNickname(m.nameCard.isEmpty() ? store.displayName(m.account) : m.nameCard);
            members.add(member);
        }
        info.setMemberDetails(members);
        return info;
    }

    public void modifyGroupName(String name) {
        modifyGroupInfo(name, MODIFY_GROUP_NAME);
    }

    public void modifyGroupNotice(String notice) {
        modifyGroupInfo(notice, MODIFY_GROUP_NOTICE);
    }

    public void modifyMyGroupNickname(String nickname) {
        try {
            LocalImStore.get().setMyNameCard(groupId, nickname);
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }

    /** type 1 = name, 2 = notice (value a String), 3 = join type (value 0 forbid, 1 approval, 2 anyone). */
    public void modifyGroupInfo(Object value, int type) {
        // This stub writes the change straight into the in-memory store; TUIKit's presenter
        // instead sends the edit to the IM service asynchronously and reports the outcome through
        // a callback.
        LocalImStore store = LocalImStore.get();
        try {
            switch (type) {
                case MODIFY_GROUP_NAME:
                    store.setGroupName(groupId, String.valueOf(value));
                    GroupChatManagerKit.sendTips(groupId, "群名称改为 " + value);
                    break;
                case MODIFY_GROUP_NOTICE:
                    store.setGroupNotice(groupId, String.valueOf(value));
                    GroupChatManagerKit.sendTips(groupId, "群公告已更新");
                    break;
                case MODIFY_GROUP_JOIN_TYPE:
                    store.setGroupAddOption(groupId, (Integer) value);
                    break;
                default:
                    throw new LocalImStore.Failure(LocalImStore.ERR_INVALID_PARAM, "unknown group field " + type);
            }
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }
}
