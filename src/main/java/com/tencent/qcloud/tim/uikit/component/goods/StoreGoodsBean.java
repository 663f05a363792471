/*
 * A Serializable goods list carried in an intent extra to the goods picker; each ListBean holds
 * display strings and a mutable ischeck flag.
 */
package com.tencent.qcloud.tim.uikit.component.goods;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsBean implements Serializable {
    private static final long serialVersionUID = 6693476756792693112L;

    public int psize;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "TCVideoGoodsBean{" +
                "psize=" + psize +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 2282873378493734033L;

        public String id;
        public String title;
        public String marketprice;
        public String productprice;
        public String sales;
        public String thumb;

        /**
         * Selection state is stored in the item itself and serialized with it, so a value set
         * before launch shows as checked.
         */
        public boolean ischeck;

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

    }
}
