// Stand-in for TUIKit 4.x ContactItemBean: a friend, black-listed user or group row (passed as a Serializable extra).
package com.tencent.qcloud.tim.uikit.modules.contact;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private final String id;
    private String remark = "";
    private String nickname = "";
    private boolean group;

    public ContactItemBean(String id) {
        this.id = id;
    }

    /** A user id, or a group id when isGroup(). */
    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** The user's nickname, or the group's name. */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}
