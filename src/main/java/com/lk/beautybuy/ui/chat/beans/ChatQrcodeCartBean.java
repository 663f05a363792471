/*
 * Carries the result of an IM QR code scan as a URL and an integer type, both public fields set
 * from outside without checks.
 */
package com.lk.beautybuy.ui.chat.beans;

import java.io.Serializable;

/***
 * IM 二维码扫描 bean
 */
public class ChatQrcodeCartBean implements Serializable {

    public String url;
    public int type;

    @Override
    public String toString() {
        return "ChatQrcodeCartBean{" +
                "url='" + url + '\'' +
                ", type=" + type +
                '}';
    }

    private static final long serialVersionUID = 1516244150654093244L;

}
