// Stand-in for the Tencent IM SDK 4.x TIMGroupManager: group members and details, read from the in-memory store.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        TIMFriendshipManager.answer(() -> {
            List<TIMGroupMemberInfo> list = new ArrayList<>();
            for (LocalImStore.Member m : LocalImStore.get().members(groupId)) {
                list.add(new TIMGroupMemberInfo(m));
            }
            return list;
        }, callback);
    }

    /** Details of the stored groups among groupIds (unknown ids are left out). */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        TIMFriendshipManager.answer(() -> {
            LocalImStore store = LocalImStore.get();
            List<TIMGroupDetailInfoResult> list = new ArrayList<>();
            for (String id : groupIds) {
                if (store.hasGroup(id)) {
                    LocalImStore.Group g = store.group(id);
                    list.add(new TIMGroupDetailInfoResult(g.name, g.members.size()));
                }
            }
            return list;
        }, callback);
    }
}
