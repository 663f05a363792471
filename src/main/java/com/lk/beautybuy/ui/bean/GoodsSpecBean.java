package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The spec picker of one goods (goods.picker): the goods, its spec groups and the options, one per
 * combination of spec items.
 */
public class GoodsSpecBean implements Serializable {

    public GoodsBean goods;
    public List<SpecsBean> specs;
    public List<OptionsBean> options;

    /**
     * A spec group, e.g. colour, with its items.
     */
    public static class SpecsBean implements Serializable {
        public String id;
        public String title;
        public List<SpecsItemsBean> items;
    }

    public static class SpecsItemsBean implements Serializable {
        public String id;
        public String title;
    }

    /**
     * One combination: specs holds its item titles in group order joined by "_", e.g. "红色_L".
     */
    public static class OptionsBean implements Serializable {
        public String id;
        public String title;
        public String specs;
        public String stock;
        public String marketprice;
        public String productprice;
    }
}
