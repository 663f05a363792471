package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A task and how far it has got, in tenths (0-10).
 */
public class MissionBean implements Serializable {
    private String type;
    private int schedule;

    public String getType() {
        return type;
    }

    public int getSchedule() {
        return schedule;
    }
}
