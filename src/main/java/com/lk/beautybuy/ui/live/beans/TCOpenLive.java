package com.lk.beautybuy.ui.live.beans;

import android.text.TextUtils;

import java.io.Serializable;

public class TCOpenLive implements Serializable{


    private static final long serialVersionUID = 9079605423905600009L;

    public String msg;
    public String url;

    /**
     * Only a url starting with "http" yields false. An empty or null url, or any other scheme,
     * yields true.
     */
    public boolean isOpenLive(){
        if (TextUtils.isEmpty(url)){
            return true;
        }
        return !url.startsWith("http");
    }

    @Override
    public String toString() {
        return "TCOpenLive{" +
                "msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
