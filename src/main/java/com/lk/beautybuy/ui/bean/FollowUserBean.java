/*
 * Holds a followed user's id, nickname, avatar and their follow and fan counts, read only through
 * getters.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A user I follow, with their follow and fan counts.
 */
public class FollowUserBean implements Serializable {
    /**
     * The id is text, while both counts are ints.
     */
    private String id;
    private String nickname;
    private String avatar;
    private int attention_num;
    private int fans_num;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAttention_num() {
        return attention_num;
    }

    public int getFans_num() {
        return fans_num;
    }
}
