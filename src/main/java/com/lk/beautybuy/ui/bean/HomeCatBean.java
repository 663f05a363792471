package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop category page: its header image (url) and link, and its child categories.
 */
public class HomeCatBean implements Serializable {

    public String url;
    public String link;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String id;
        public String name;
        public String thumb;
        public String link;
    }
}
