/*
 * One goods item, which can be shown in either list or grid layout. It implements MultiItemEntity
 * so a multi-type adapter can choose the layout from getItemType. The is* methods turn optional
 * string fields into show/hide flags by testing whether they are empty.
 */
package com.lk.beautybuy.ui.global.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GlobalGoodsBean implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = -3466175543686554352L;

    /**
     * Values returned by getItemType; itemType starts as GRID until setItemType changes it.
     */
    public static final int LIST = 0;
    public static final int GRID = 1;
    private int itemType = GRID;

    public String id;
    public String skuName;
    public String price;
    public String mainImages;
    public String originName;
    public String memberprice;
    public String createordermoney;
    public String recommendmoney;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    /**
     * True for any non-empty text, including "0".
     */
    public boolean isCreateordermoney() {
        return !TextUtils.isEmpty(createordermoney);
    }

    public boolean isMemberprice() {
        // False for null, empty, or the exact string "0"; any other text counts as having a member
        // price.
        return !TextUtils.isEmpty(memberprice) && !memberprice.equals("0");
    }

    public boolean isOriginName() {
        return !TextUtils.isEmpty(originName);
    }

    public boolean isRecommendmoney() {
        return !TextUtils.isEmpty(recommendmoney);
    }

    @Override
    public String toString() {
        return "GlobalGoodsBean{" +
                "id='" + id + '\'' +
                ", skuName='" + skuName + '\'' +
                ", price='" + price + '\'' +
                ", mainImages='" + mainImages + '\'' +
                ", originName='" + originName + '\'' +
                ", memberprice=" + memberprice +
                '}';
    }

}
