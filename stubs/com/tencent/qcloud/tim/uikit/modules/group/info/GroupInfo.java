// Stand-in for TUIKit 4.x GroupInfo: a group's details and members as a Serializable ChatInfo (type Group).
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends ChatInfo {
    private String groupType = "Public";
    private String groupName = "";
    private String notice = "";
    private String faceUrl = "";
    private int joinType = LocalImStore.ADD_AUTH;
    private boolean allSilence;
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public GroupInfo() {
        setType(TIMConversationType.Group);
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /** 0 = no joining, 1 = needs approval, 2 = anyone may join. */
    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public boolean isAllSilence() {
        return allSilence;
    }

    public void setAllSilence(boolean allSilence) {
        this.allSilence = allSilence;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /** The group's own face when it has one, else its members' avatars. */
    public List<String> getFaceUrlList() {
        List<String> urls = new ArrayList<>();
        if (!faceUrl.isEmpty()) {
            urls.add(faceUrl);
            return urls;
        }
        for (GroupMemberInfo m : memberDetails) {
            TIMUserProfile p = LocalImStore.get().findProfile(m.getAccount());
            if (p != null && !p.getFaceUrl().isEmpty()) {
                urls.add(p.getFaceUrl());
            }
        }
        return urls;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }

    public int getMemberCount() {
        return memberDetails.size();
    }
}
