package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A member of my team: who, at which level, and how many members are below them.
 */
public class TeamBean implements Serializable {
    public String uid;
    public String name;
    public String avatar;
    public String levelname;
    public String downcount;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getDowncount() {
        return downcount;
    }
}
