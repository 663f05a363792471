package com.lk.beautybuy.ui.bean;

import java.util.List;

/**
 * One order in full: status (-1 cancelled, 0 unpaid, 1 paid, 2 shipped, 3 done), prices, the
 * address or, for virtual goods, the carrier and the cards, the goods lines and the parcels.
 */
public class OrderDetailsBean {
    public String id;
    public String ordersn;
    public String status;
    public String statusstr;
    public String price;
    public String goodsprice;
    public String dispatchprice;
    public String createtime;
    public String refundid;
    public String refundstate;
    public String sendtype;
    public String expressIcon;
    public String comtent_url;
    public int lv_type;
    public int canrefund;
    public int canreturn;
    public int isVirtualGoods;
    public AddressBean.DataBean address;
    public CarrierBean carrier_new;
    public List<GoodsListBean> goods_list;
    public List<ExpressBean> express;
    public List<OrdervirtualBean> ordervirtual;

    /**
     * Who receives a virtual order (both spellings are sent).
     */
    public static class CarrierBean {
        public String name;
        public String phone;
        public String realname;
        public String mobile;
    }

    /**
     * One goods line; single_refundstate is its own after-sale state ("0" none, "1" refund, "2"
     * return, "8" refused, "9" done).
     */
    public static class GoodsListBean {
        public String id;
        public String goodsid;
        public String title;
        public String thumb;
        public String price;
        public String total;
        public String option_name;
        public String single_refundstate;
        public String single_refundid;

        public String mapThumbInfo() {
            return thumb;
        }

        public String getOption_name() {
            return option_name == null ? "" : option_name;
        }
    }

    /**
     * One parcel.
     */
    public static class ExpressBean {
        public String expresscom;
        public String expresssn;
    }

    /**
     * One card of a virtual order and its page.
     */
    public static class OrdervirtualBean {
        public String title;
        public String url;
    }
}
