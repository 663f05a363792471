package com.lk.beautybuy.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Recommendation blocks of the home page: each has an image, a link and a few goods.
 */
public class GoodsRecommendBean implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String thumb;
        public String link;
        public List<GoodsBean> goods;

        public static class GoodsBean implements Serializable {
            public String id;
            public String title;
            public String thumb;
            public String price;
            public String content;
            public String link;

            /**
             * Whether there is a content line to show.
             */
            public boolean isContent() {
                return !TextUtils.isEmpty(content);
            }
        }
    }
}
