/*
 * Defines the two row kinds of the friend selection list: a group that expands into FriendsBean
 * children, and the friend itself. getItemType returns 0 for groups and 1 for friends, which picks
 * the row layout in ChatSelectFriendsAdapter. A group's getPickerViewText supplies its name to the
 * picker interface it implements. Friend getters fall back to defaults: an empty nickname shows
 * the identifier and an empty signature shows a fixed slogan.
 */
package com.lk.beautybuy.component.chat.beans;

import android.text.TextUtils;

import com.bigkoo.pickerview.c.a_2;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.io.Serializable;
import java.util.List;

public class ChatSelectFriendsMultiBean extends AbstractExpandableItem<ChatSelectFriendsMultiBean.FriendsBean> implements Serializable, MultiItemEntity, a_2 {
    private static final long serialVersionUID = 4190869341320674056L;

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public String name = "";
    /**
     * Shown in parentheses on the group row; it is set on its own and is not derived from friends.
     */
    public int friendsCount = 0;
    public boolean isdefault = false;
    public long userCnt;
    /**
     * Null until assigned, and separate from the sub-item list inherited from
     * AbstractExpandableItem that drives expansion.
     */
    public List<FriendsBean> friends;

    public static class FriendsBean implements MultiItemEntity, Serializable {
        public String identifier = "";
        public String nickName = "";
        public String allowType = "";
        public String faceUrl = "";
        public String selfSignature = "";
        public int gender = 0;
        public long birthday = 0L;
        public long language = 0L;
        public String location = "";
        public long role = 0L;
        public long level = 0L;
        /**
         * Check state the adapter draws in selection mode; false by default.
         */
        public boolean ischeck;
        /**
         * Starts as an empty GroupMemberInfo, so getMemberInfo returns non-null unless
         * setMemberInfo(null) is called.
         */
        public GroupMemberInfo memberInfo = new GroupMemberInfo();

        public GroupMemberInfo getMemberInfo() {
            return memberInfo;
        }

        @Override
        public int getItemType() {
            // Type 1 selects the friend row layout in ChatSelectFriendsAdapter.
            return 1;
        }

        public void setLevel(long level) {
            this.level = level;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAllowType(String allowType) {
            this.allowType = allowType;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setSelfSignature(String selfSignature) {
            this.selfSignature = selfSignature;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setLanguage(long language) {
            this.language = language;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setRole(long role) {
            this.role = role;
        }

        public void setMemberInfo(GroupMemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        public String getNickName() {
            // Falls back to identifier when nickName is null or empty, e.g. nickName "" with
            // identifier "u100" gives "u100".
            if (TextUtils.isEmpty(this.nickName)) {
                return identifier;
            } else {
                return this.nickName;
            }
        }

        public String getSelfSignature() {
            // A null or empty signature is replaced by a fixed slogan.
            if (TextUtils.isEmpty(this.selfSignature)) {
                return "美物说，美好的事物和你说";
            } else {
                return this.selfSignature;
            }
        }
    }

    @Override
    public int getItemType() {
        // Type 0 selects the group row layout.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserCnt(long userCnt) {
        this.userCnt = userCnt;
    }
}
