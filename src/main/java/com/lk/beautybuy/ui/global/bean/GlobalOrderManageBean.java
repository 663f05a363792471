/*
 * One page of order-management results. Each ListBean order takes its icon and title from its
 * first goods entry and falls back to the expressIcon and expressTitle fields only when goods is
 * null or empty.
 */
package com.lk.beautybuy.ui.global.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 环球购-订单管理数据
 */
public class GlobalOrderManageBean implements Serializable {
    private static final long serialVersionUID = 3061927267695724530L;

    public int pagesize;
    public String total;
    public String isreply;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "GlobalOrderManageBean{" +
                "pagesize=" + pagesize +
                ", total='" + total + '\'' +
                ", isreply='" + isreply + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * goods_num is kept separately from goods.size() and is not compared with it here.
     */
    public static class ListBean implements Serializable{
        public String id;
        public int goods_num;
        public String price;
        public String couponprice;
        public String discountprice;
        public String status;
        public String dispatchprice;
        public String statusstr;
        public String ordersn;
        public String refundstate;
        public String refundid;
        public int iscomment;
        public List<GoodsBean> goods;

        /**
         * Returns the first goods image. For example, with two goods it returns
         * goods.get(0).mainImages, and with an empty list it returns expressIcon.
         */
        public String getExpressIcon() {
            if(goods != null && goods.size()>0){
                return goods.get(0).mainImages;
            }
            else{
                return expressIcon;
            }
        }

        public String expressIcon;

        /**
         * Same fallback rule as getExpressIcon, applied to skuName.
         */
        public String getExpressTitle() {
            if(goods != null && goods.size()>0){
                return goods.get(0).skuName;
            }
            else{
                return expressTitle;
            }
        }

        public String expressTitle;

        /**
         * True when iscomment is 0.
         */
        public boolean getIscomment() {
            return iscomment == 0;
        }

        public static class GoodsBean implements Serializable{
            public String id;
            public String goodsid;
            public String total;
            public String price;
            public String skuName;
            public String mainImages;
            public String status;
        }
    }
}
