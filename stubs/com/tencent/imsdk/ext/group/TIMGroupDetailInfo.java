// Stand-in for the Tencent IM SDK 4.x TIMGroupDetailInfo: the group details the app reads.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private final String groupName;
    private final long memberNum;

    /** Built by the stand-in's group manager from the stored group. */
    public TIMGroupDetailInfo(String groupName, long memberNum) {
        this.groupName = groupName;
        this.memberNum = memberNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
