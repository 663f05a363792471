// Stand-in for the Tencent IM SDK 4.x TIMGroupMemberInfo: a group member as stored in memory.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final long role;
    private final String nameCard;

    TIMGroupMemberInfo(LocalImStore.Member m) {
        this.user = m.account;
        this.role = m.role;
        this.nameCard = m.nameCard;
    }

    public String getUser() {
        return user;
    }

    /** 200 member, 300 admin, 400 owner. */
    public long getRole() {
        return role;
    }

    public String getNameCard() {
        return nameCard;
    }

    @Override
    public String toString() {
        return "TIMGroupMemberInfo{user='" + user + "', role=" + role + "}";
    }
}
