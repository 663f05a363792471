package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * One wallet record row: what happened, the signed amount and when (unix seconds).
 */
public class RecordBean implements Serializable {
    public String title;
    public String num;
    public String addtime;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getAddtime() {
        return addtime;
    }
}
