package com.lk.beautybuy.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of a goods list (home grid, category, activity, search and live goods).
 */
public class HomeGoodsBean implements Serializable {

    public List<ListBean> list;
    public int total;
    public int page;
    public int pagesize;

    /**
     * Whether a money text is a number above zero (empty or unreadable counts as none).
     */
    static boolean isPositive(String money) {
        try {
            return money != null && new BigDecimal(money.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * One goods item; its item type picks the grid (1) or list (0) row of a search list.
     */
    public static class ListBean implements Serializable, MultiItemEntity {
        public String id;
        public String title;
        public String thumb;
        public String marketprice;
        public String productprice;
        public String memberprice;
        public String recommendmoney;
        public String createordermoney;
        public String sales;
        public String link;
        public String goods_url;
        public String activity_state;
        public String roomid;
        private int itemType = 1;

        public boolean isRecommendmoney() {
            return isPositive(recommendmoney);
        }

        public boolean isCreateordermoney() {
            return isPositive(createordermoney);
        }

        public boolean isMemberprice() {
            return isPositive(memberprice);
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
