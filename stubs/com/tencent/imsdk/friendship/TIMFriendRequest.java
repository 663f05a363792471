// Stand-in for the Tencent IM SDK 4.x TIMFriendRequest: a friend request the app fills in.
package com.tencent.imsdk.friendship;

public class TIMFriendRequest {
    private final String identifier;
    private String addWording = "";
    private String friendGroup = "";
    private String addSource = "";

    public TIMFriendRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public String getAddWording() {
        return addWording;
    }

    /** The friend group the new friend goes into on my side once accepted. */
    public void setFriendGroup(String friendGroup) {
        this.friendGroup = friendGroup;
    }

    public String getFriendGroup() {
        return friendGroup;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
