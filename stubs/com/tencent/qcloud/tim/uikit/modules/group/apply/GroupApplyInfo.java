// Stand-in for TUIKit 4.x GroupApplyInfo: a request to join a group, with its answer status.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import java.io.Serializable;

public class GroupApplyInfo implements Serializable {
    public static final int UNHANDLED = 0;
    public static final int APPLIED = 1;
    public static final int REFUSED = -1;

    private final String groupId;
    private final String fromUser;
    private final String requestMsg;
    private int status = UNHANDLED;

    public GroupApplyInfo(String groupId, String fromUser, String requestMsg) {
        this.groupId = groupId;
        this.fromUser = fromUser;
        this.requestMsg = requestMsg;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
