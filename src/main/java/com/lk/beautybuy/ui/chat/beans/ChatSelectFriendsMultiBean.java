/*
 * Models friend groups and their friends for the expandable list in ChatSelectFriendsAdapter. A
 * group reports item type 0 and level 0, and inherits its expanded state and child list from
 * AbstractExpandableItem, so the adapter's expand and collapse insert and remove those children. A
 * friend reports item type 1. The friend bean supplies display fallbacks for an empty nickname or
 * signature, and carries the member info and check flag that the adapter passes to its selection
 * listener. Every string field starts as an empty string, so the fallbacks also apply to values
 * never set.
 */
package com.lk.beautybuy.ui.chat.beans;

import android.text.TextUtils;

import com.bigkoo.pickerview.c.a_2;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unchecked")
public class ChatSelectFriendsMultiBean extends AbstractExpandableItem<ChatSelectFriendsMultiBean.FriendsBean>
        implements Serializable, MultiItemEntity ,a_2 {

    public String name = "";
    /**
     * This is the count shown in the group title; nothing here keeps it in step with friends or
     * with the sub-items.
     */
    public int friendsCount = 0;
    public long userCnt;
    public boolean isdefault = false;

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

    /**
     * The adapter's expand and collapse use the sub-items kept by AbstractExpandableItem, not this
     * list.
     */
    public List<FriendsBean> friends;

    private static final long serialVersionUID = 4190869341320674056L;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        // Marks groups as the top expandable level, with friends beneath them.
        return 0;
    }

    @Override
    public String getPickerViewText() {
        // Lets a picker built from these beans show each group by its name.
        return name;
    }

    public static class FriendsBean implements Serializable, MultiItemEntity {

        public String identifier = "";
        public String nickName = "";
        public String allowType = "";
        public String faceUrl = "";
        public String selfSignature = "";
        public int gender = 0;
        public long birthday = 0;
        public long language = 0;
        public String location = "";
        public long role = 0;
        public long level = 0;
        /**
         * Starts as an empty GroupMemberInfo, so the adapter passes a non-null object to its
         * listener unless setMemberInfo was given null.
         */
        public GroupMemberInfo memberInfo = new GroupMemberInfo();
        /**
         * The adapter reads this to choose the check icon; it is false for a new bean.
         */
        public boolean ischeck;


        public GroupMemberInfo getMemberInfo() {
            return memberInfo;
        }

        public String getNickName() {
            // TextUtils.isEmpty covers both null and "", so a nickName of "" with identifier "u1"
            // returns "u1".
            if (TextUtils.isEmpty(nickName)) {
                return identifier;
            }
            return nickName;
        }

        public String getSelfSignature() {
            if (TextUtils.isEmpty(selfSignature)) {
                // This fixed default signature is shown under the name when none is set.
                return "美物说，美好的事物和你说";
            }
            return selfSignature;
        }

        public void setAllowType(String allowType) {
            this.allowType = allowType;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setLanguage(long language) {
            this.language = language;
        }

        public void setLevel(long level) {
            this.level = level;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMemberInfo(GroupMemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRole(long role) {
            this.role = role;
        }

        public void setSelfSignature(String selfSignature) {
            this.selfSignature = selfSignature;
        }

        @Override
        public int getItemType() {
            // Must match the friend-row type 1 registered in ChatSelectFriendsAdapter.
            return 1;
        }

    }
}
