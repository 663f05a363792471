/*
 * Holds a favorite-state response, made of an integer flag and a message, with a toString that
 * prints both.
 */
package com.lk.beautybuy.ui.taoker.bean;

import java.io.Serializable;

public class TaokerCollectBean implements Serializable {

    private static final long serialVersionUID = 5063424157946502223L;
    public int isfavorite;
    public String msg;

    @Override
    public String toString() {
        return "TaokerCollectBean{" +
                "isfavorite=" + isfavorite +
                ", msg='" + msg + '\'' +
                '}';
    }
}
