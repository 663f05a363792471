/*
 * Holds one red-packet advert slot, an image address and a link address, each set and read through
 * plain accessors and serializable under a fixed version id.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * Function:红包广告位实体类
 *
 */

public class SlideBean implements Serializable {
    private static final long serialVersionUID = 2028151257958034955L;

    private String slide_pic;

    private String slide_url;

    public String getSlide_pic() {
        return slide_pic;
    }

    public String getSlide_url() {
        return slide_url;
    }

    /**
     * 广告图片
     * @param slide_pic
     */
    public void setSlide_pic(String slide_pic) {
        this.slide_pic = slide_pic;
    }

    /**
     * 广告链接
     * @param slide_url
     */
    public void setSlide_url(String slide_url) {
        this.slide_url = slide_url;
    }

    @Override
    public String toString() {
        return "SlideBean{" +
                "slide_pic='" + slide_pic + '\'' +
                ", slide_url='" + slide_url + '\'' +
                '}';
    }
}
