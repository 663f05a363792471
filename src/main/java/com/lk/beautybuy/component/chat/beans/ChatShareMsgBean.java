/*
 * Describes a share: title texts, link, images, the kind of share as a ChatShareEnum, the shared
 * object's id and a location. The fields are public and also have setters.
 */
package com.lk.beautybuy.component.chat.beans;

import java.io.Serializable;

public class ChatShareMsgBean implements Serializable {

    private static final long serialVersionUID = -8644171417054960349L;
    public String title;//分享功能标题
    public String subtitle;//分享功能副标题
    public String link;//分享链接
    public String logo;//分享绑定的图片
    public String posterUrl;//通用活动海报
    /**
     * Null until setShareEnum is called, so getShareEnum can return null, and switching on that
     * null throws.
     */
    public ChatShareEnum shareEnum;//分享的枚举
    public String shareId;//分享对象的id
    /**
     * Latitude and longitude default to 0.0 when never set, which is itself a valid point, so it
     * does not mark them as unset.
     */
    public double lat;//纬度
    public double lng;//经度

    public ChatShareEnum getShareEnum() {
        return shareEnum;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setShareEnum(ChatShareEnum shareEnum) {
        this.shareEnum = shareEnum;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints six fields; shareId, lat and lng are left out.
        return "ChatShareMsgBean{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", link='" + link + '\'' +
                ", logo='" + logo + '\'' +
                ", posterUrl='" + posterUrl + '\'' +
                ", shareEnum=" + shareEnum +
                '}';
    }
}
