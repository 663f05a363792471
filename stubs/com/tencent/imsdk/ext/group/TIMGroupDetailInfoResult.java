// Stand-in for the Tencent IM SDK 4.x TIMGroupDetailInfoResult: one answer of getGroupInfo.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    public TIMGroupDetailInfoResult(String groupName, long memberNum) {
        super(groupName, memberNum);
    }
}
