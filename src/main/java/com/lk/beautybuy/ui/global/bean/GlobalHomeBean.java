/*
 * Data for the global-purchase home page: banner ads plus category, brand and origin lists. getAdv
 * reduces the banners to their image strings. The three filter types each implement a_2 by
 * returning their display name from getPickerViewText.
 */
package com.lk.beautybuy.ui.global.bean;

import com.bigkoo.pickerview.c.a_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 环球购-首页数据
 */
public class GlobalHomeBean implements Serializable {
    private static final long serialVersionUID = -1222395695760610922L;

    public String couponsite;
    public List<AdvBean> adv;
    public List<CategoryBean> category;
    public List<BrandBean> brand;
    public List<OriginBean> origin;

    /**
     * Shares the field's name but returns only each banner's thumb, in banner order, in a new list
     * on each call; a null adv gives an empty list. link and advname are dropped here.
     */
    public List<String> getAdv() {
        List<String> advList = new ArrayList<>();
        if(adv != null) {
            for (int i = 0; i < adv.size(); i++) {
                advList.add(adv.get(i).thumb);
            }
        }
        return advList;
    }

    @Override
    public String toString() {
        return "GlobalHomeBean{" +
                "adv=" + adv +
                ", category=" + category +
                ", brand=" + brand +
                ", origin=" + origin +
                ", couponsite='" + couponsite + '\'' +
                '}';
    }

    /**
     * 轮播图数据
     */
    public static class AdvBean implements Serializable {
        /**
         * Image string collected by getAdv.
         */
        public String thumb;
        public String link;
        public String advname;
    }

    /**
     * 商品分类
     */
    public static class CategoryBean implements Serializable, a_2 {
        public String thumb;
        public String categoryId;
        public String categoryName;

        /**
         * Returns categoryName unchanged, so a null name comes back as null.
         */
        @Override
        public String getPickerViewText() {
            return categoryName;
        }
    }

    /**
     * 品牌分类
     */
    public static class BrandBean implements Serializable, a_2 {
        public String brandId;
        public String brandName;

        /**
         * Returns brandName unchanged.
         */
        @Override
        public String getPickerViewText() {
            return brandName;
        }
    }

    /**
     * 产地分类
     */
    public static class OriginBean implements Serializable, a_2 {
        public String originId;
        public String originName;
        public boolean isCheck;

        /**
         * Returns originName unchanged; isCheck plays no part here.
         */
        @Override
        public String getPickerViewText() {
            return originName;
        }
    }

}
