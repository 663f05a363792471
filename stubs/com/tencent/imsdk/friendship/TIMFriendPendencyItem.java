// Stand-in for the Tencent IM SDK 4.x TIMFriendPendencyItem: one pending friend request.
package com.tencent.imsdk.friendship;

import java.io.Serializable;

public class TIMFriendPendencyItem implements Serializable {
    private final String identifier;
    private final String nickname;
    private final int type;
    private final String addWording;

    /** Built by the stand-in's store; type 1 = a request to me, 2 = a request I sent. */
    public TIMFriendPendencyItem(String identifier, String nickname, int type, String addWording) {
        this.identifier = identifier;
        this.nickname = nickname;
        this.type = type;
        this.addWording = addWording == null ? "" : addWording;
    }

    /** The other user: the sender of a request to me, the receiver of mine. */
    public String getIdentifier() {
        return identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public String getAddWording() {
        return addWording;
    }
}
