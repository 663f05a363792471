package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An activity (category) page: its header (name, image, link) and its child categories.
 */
public class GoodsActivitysBean implements Serializable {

    public ActBean act;
    public List<ChildrenActsBean> childrenActs;

    public static class ActBean implements Serializable {
        public String id;
        public String name;
        public String advimg;
        public String advurl;
    }

    public static class ChildrenActsBean implements Serializable {
        public String id;
        public String name;
        public String thumb;
    }
}
