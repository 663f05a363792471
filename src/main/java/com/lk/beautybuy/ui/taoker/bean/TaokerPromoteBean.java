/*
 * Wraps promotion images with a selection flag. getPromoteList builds the starting list with only
 * the first image selected. getFirstImage and getImageArray then read back whichever images are
 * selected, in list order, and the array form can add an extra thumbnail at the end.
 */
package com.lk.beautybuy.ui.taoker.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaokerPromoteBean implements Serializable {

    private static final long serialVersionUID = -1929414587293116567L;

    public String images;
    public String url;
    public String jianjie;
    public boolean isSelect;

    public TaokerPromoteBean(String images, boolean isSelect) {
        this.images = images;
        this.isSelect = isSelect;
    }

    /**
     * [遍历选中的推广图片,返回选中的第一个]
     */
    public static String getFirstImage(List<TaokerPromoteBean> promoteBeans) {
        // The list must not be null. The result is the first selected image, or "" when none is
        // selected or the list is empty.
        for (int i = 0; i < promoteBeans.size(); i++) {
            if (promoteBeans.get(i).isSelect) {
                return promoteBeans.get(i).images;
            }
        }
        return "";
    }

    /**
     * [遍历选中的推广图片,返回选中的集合数组]
     */
    public static String[] getImageArray(List<TaokerPromoteBean> promoteBeans, String thumb) {
        List<String> strings = new ArrayList<>();
        strings.clear();
        for (int i = 0; i < promoteBeans.size(); i++) {
            if (promoteBeans.get(i).isSelect) {
                strings.add(promoteBeans.get(i).images);
            }
        }
        // A non-empty thumb is added after the selected images. For example, two selected images
        // plus a thumb give an array of three, with the thumb last.
        if (!TextUtils.isEmpty(thumb)) {
            strings.add(thumb);
        }
        return strings.toArray(new String[strings.size()]);
    }

    /**
     * [获取推广图片]
     */
    public static List<TaokerPromoteBean> getPromoteList(List<String> thumb) {
        List<TaokerPromoteBean> promoteBeans = new ArrayList<>();
        // Only index 0 starts selected, so ["a","b"] gives a selected and b unselected. An empty
        // input gives an empty list, and a null input throws.
        for (int i = 0; i < thumb.size(); i++) {
            if (i == 0) {
                promoteBeans.add(new TaokerPromoteBean(thumb.get(i), true));
            } else {
                promoteBeans.add(new TaokerPromoteBean(thumb.get(i), false));
            }
        }
        return promoteBeans;
    }

    @Override
    public String toString() {
        return "TaokerPromoteBean{" +
                "images='" + images + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
