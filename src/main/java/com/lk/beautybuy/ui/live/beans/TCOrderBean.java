/*
 * Holds a page of orders, each with its goods list. Each order derives a cancel deadline and a
 * price line from its string fields.
 */
package com.lk.beautybuy.ui.live.beans;

import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.List;

public class TCOrderBean implements Serializable{


    private static final long serialVersionUID = 7093183622216988814L;

    public int psize;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "TCOrderBean{" +
                "list=" + list +
                ", psize='" + psize + '\'' +
                '}';
    }

    public static class ListBean implements Serializable{

        public String id;
        public String price;
        public String dispatchprice;
        public String roomid;
        public String canceltime;
        public String status;
        public String statusstr;
        public List<GoodsBean> goods;

        public static class GoodsBean implements Serializable{

            public String goodsid;
            public String title;
            public String price;
            public String total;
            public String thumb;
        }

        /**
         * canceltime must hold an integer string, or parseLong throws NumberFormatException. It is
         * scaled by 1000 in long arithmetic, so "120" gives 120000.
         */
        public long getCanceltime() {
            return Long.parseLong(canceltime)*1000;
        }
        /**
         * Uses only the first goods entry: BigDecimalUtils.mul of its price and total, followed by
         * dispatchprice in parentheses. With null or empty goods, the fixed fallback prefix stands
         * in for the computed amount.
         */
        public String getMulTotal_DispatchPrice(){
            String ret = "%￥%(运费："+dispatchprice+")";
            if (goods != null && goods.size() > 0) {
                ret = BigDecimalUtils.mul(goods.get(0).price,goods.get(0).total)+"(运费："+dispatchprice+")";
            }
            return ret;
        }
    }
}
