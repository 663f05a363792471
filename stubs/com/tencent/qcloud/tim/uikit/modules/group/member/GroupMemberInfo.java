// Stand-in for TUIKit 4.x GroupMemberInfo: a group member for lists (account, shown name, role 200/300/400, check mark).
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMGroupMemberInfo;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String account;
    private String nickname = "";
    private int memberType = LocalImStore.ROLE_NORMAL;
    private boolean check;

    /** Fills this from the SDK member (name card, else the stored nickname) and answers this. */
    public GroupMemberInfo covertTIMGroupMemberInfo(TIMGroupMemberInfo info) {
        account = info.getUser();
        memberType = (int) info.getRole();
        nickname = !info.getNameCard().isEmpty() ? info.getNameCard() : LocalImStore.get().displayName(account);
        return this;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
