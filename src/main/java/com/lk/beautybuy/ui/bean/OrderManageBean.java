package com.lk.beautybuy.ui.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the order list (list, pagesize).
 */
public class OrderManageBean implements Serializable {
    public List<ListBean> list;
    public int pagesize;

    /**
     * One order. status_num: -1 cancelled, 0 unpaid, 1 paid, 2 shipped, 3 done; refundstate is
     * the after-sale state of a paid order ("1" in progress).
     */
    public static class ListBean implements Serializable {
        public String id;
        public String orderno;
        public String price;
        public String status;
        public int status_num;
        public String statusstr;
        public String refundid;
        public String refundstate;
        public String sendtype;
        public String expressIcon;
        public String comtent_url;
        public int lv_type;
        public int layoutPosition;
        public List<GoodsBeanX> goods;

        /**
         * Whether the order was shipped by a carrier, so it can be tracked.
         */
        public boolean getSendtype() {
            return !TextUtils.isEmpty(sendtype) && !"0".equals(sendtype);
        }

        /**
         * Whether the order has an evaluation page.
         */
        public boolean getComtent_url() {
            return !TextUtils.isEmpty(comtent_url);
        }

        public void setLayoutPosition(int layoutPosition) {
            this.layoutPosition = layoutPosition;
        }

        public void setLv_type(int lv_type) {
            this.lv_type = lv_type;
        }

        /**
         * One shop's goods in the order.
         */
        public static class GoodsBeanX implements Serializable {
            public String shopname;
            public String avatar;
            public List<GoodsBean> goods;

            public static class GoodsBean implements Serializable {
                public String goodsid;
                public String title;
                public String thumb;
                public String price;
                public String total;
                public String option_name;

                public String getOption_name() {
                    return option_name == null ? "" : option_name;
                }
            }
        }
    }
}
