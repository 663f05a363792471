/*
 * Holds one page of reviews as public fields, with total and pagesize kept beside the list. Only
 * the star rating is converted from text.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods reviews.
 */
public class GoodsEvaluateBean implements Serializable {

    public List<ListBean> list;
    public int total;
    public int pagesize;

    public static class ListBean implements Serializable {
        public String id;
        public String nickname;
        public String headimgurl;
        public String createtime;
        public String content;
        public String option_name;
        public String level;
        public List<String> images;

        /**
         * The star rating, 0 when missing.
         */
        public float getLevel() {
            // A null level throws NullPointerException and bad text throws NumberFormatException,
            // and both are caught below. For example, "4.5" gives 4.5f and "abc" gives 0.
            try {
                return Float.parseFloat(level);
            } catch (RuntimeException e) {
                return 0f;
            }
        }
    }
}
