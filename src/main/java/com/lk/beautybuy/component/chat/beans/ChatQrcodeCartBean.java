/*
 * Carries a QR card url with an integer type; Serializable with a fixed serialVersionUID.
 */
package com.lk.beautybuy.component.chat.beans;

import java.io.Serializable;

public class ChatQrcodeCartBean implements Serializable {

    private static final long serialVersionUID = 1516244150654093244L;

    public String url;
    public int type;

    @Override
    public String toString() {
        return "ChatQrcodeCartBean{" +
                "url='" + url + '\'' +
                ", type=" + type +
                '}';
    }
}
