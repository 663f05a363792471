package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * One spec parameter of a circle category or post: its name (key) and its type, "1" meaning
 * required; on a published post the type holds the value entered.
 */
public class SpecBean implements Serializable {
    private String key;
    private String type;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
