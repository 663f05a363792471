package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A comment, reply (type 1 or 2) or like that someone left on one of my circle posts.
 */
public class MyCommentBean implements Serializable {
    private int id;
    private int type;
    private String username;
    private String avatarthumb;
    private String replycontent;
    private String contet;
    private String addtime;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarthumb() {
        return avatarthumb;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public String getContet() {
        return contet;
    }

    public String getAddtime() {
        return addtime;
    }
}
