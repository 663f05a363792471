/*
 * Goods detail data for the global-purchase product page. Beside the fields it receives, it
 * carries buyCount and brandName for the screen's own use. Its helpers turn optional fields into
 * Android View visibility constants or flags, pick the share image, and build comment tab labels
 * in CommentCountBean.
 */
package com.lk.beautybuy.ui.global.bean;

import android.text.TextUtils;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 详情数据
 */
public class GlobalPurchaseBean implements Serializable {
    private static final long serialVersionUID = 2501987244227479213L;

    public String id;
    public String skuName;
    public String price;
    public List<String> mainImages;
    public String detailImages;
    public String originName;
    public List<AttrsBean> attrs;
    public String supplyType;
    public String levelStr;
    public String createordermoney;
    public String memberprice;
    public String recommendmoney;
    public CommentCountBean comment_count;

    public String deliverCity;
    public String virtualWarehouse;
    public String tax;
    public String goods_url;
    public String dispatchprice;

    //额外属性
    public int buyCount = 1;
    public String brandName;

    /**
     * Replaces a null field with an empty list and stores it, so the field is non-null after the
     * first call and later calls return the same instance.
     */
    public List<String> getMainImages() {
        if (mainImages == null) {
            mainImages = new ArrayList<>();
        }
        return mainImages;
    }

    /**
     * Returns View.VISIBLE or View.GONE rather than a boolean, so the result can be passed
     * straight to setVisibility; any non-empty text counts as VISIBLE.
     */
    public int isCreateordermoney() {
        if (!TextUtils.isEmpty(createordermoney)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public boolean isMemberprice(){
        // Same rule as in GlobalGoodsBean: null, empty or the exact string "0" give false.
        return !TextUtils.isEmpty(memberprice) && !memberprice.equals("0");
    }

    public int isRecommendmoney(){
        if(!TextUtils.isEmpty(recommendmoney)){
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Reads the field directly, without calling getMainImages, so it never creates a list; it
     * returns "" when there is no image.
     */
    public String shareImage(){
        String tempImage = "";
        if (mainImages != null && mainImages.size() > 0) {
            tempImage = mainImages.get(0);
        }
        return tempImage;
    }

    public static class AttrsBean implements Serializable{
        public String key;
        public String val;
    }

    public static class CommentCountBean implements Serializable{
        public String goodsid;
        public int all;
        public int good;
        public int normal;
        public int bad;
        public int pic;

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        /**
         * Always returns five labels in a fixed order: all, good, normal, bad, pic. A count
         * appears in parentheses only when it is above zero, so all=12 gives "全部(12)" and bad=0
         * gives "差评".
         */
        public List<String> getCountData(){
            List<String> data = new ArrayList<>();
            data.add(all > 0 ? ("全部(" + all + ")") : "全部");
            data.add(good > 0 ? ("好评(" + good + ")") : "好评");
            data.add(normal > 0 ? ("中评(" + normal + ")") : "中评");
            data.add(bad > 0 ? ("差评(" + bad + ")") : "差评");
            data.add(pic > 0 ? ("晒图(" + pic + ")") : "晒图");

            return data;
        }
    }

}
