// Stand-in for the Tencent IM SDK 4.x TIMFriendGroup: a friend group as stored in memory.
package com.tencent.imsdk.friendship;

import java.util.List;

public class TIMFriendGroup {
    private final String name;
    private final List<String> friends;

    /** Built by the stand-in's store: the group's name and its friends' ids. */
    public TIMFriendGroup(String name, List<String> friends) {
        this.name = name;
        this.friends = friends;
    }

    public String getName() {
        return name;
    }

    public long getUserCnt() {
        return friends.size();
    }

    public List<String> getFriends() {
        return friends;
    }

    @Override
    public String toString() {
        return "TIMFriendGroup{name='" + name + "', friends=" + friends + "}";
    }
}
