package com.lk.beautybuy.utils.glide;

import android.graphics.Color;

/**
 * One banner image and the vibrant colour picked from it once it has loaded (white until then).
 */
public class VibrantColorHolder {

    private String imgUrl;
    private int vibrantColor = Color.WHITE;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }
}
