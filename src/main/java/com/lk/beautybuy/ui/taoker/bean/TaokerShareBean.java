/*
 * Holds a share response, made of a status code and a result with a share picture and a URL,
 * exposed through two direct getters.
 */
package com.lk.beautybuy.ui.taoker.bean;

import java.io.Serializable;

public class TaokerShareBean implements Serializable {

    private static final long serialVersionUID = -2825949766734676104L;
    public int status;
    public ResultBean result;

    public String getSharePicture() {
        // Assumes result is present. There is no null check, so a response without it throws here
        // and in getUrl.
        return result.sharePicture;
    }

    public String getUrl() {
        return result.url;
    }

    @Override
    public String toString() {
        return "TaokerShareBean{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }

    /**
     * Holds the share image and the share link, which the outer getters return directly.
     */
    public static class ResultBean implements Serializable {
        public String sharePicture;
        public String url;
    }
}
